package com.squareup.ui.mosaic.core

/** Gives [model] its [locals] and returns it. */
fun <T : LateLocals> locals(model: T, locals: Locals): T = model.locals(locals)
