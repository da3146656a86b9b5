package com.squareup.container.inversion

/** Marks a screen that is shown to the buyer, on the buyer display. */
interface BuyerScreen
