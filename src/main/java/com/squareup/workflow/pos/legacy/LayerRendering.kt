package com.squareup.workflow.pos.legacy

/** Marks a rendering shown as a layer of the PoS container. */
interface LayerRendering
