package com.squareup.pos.backhandler

/** Marks where back presses in a Market dialog's content go: to the dialog, which cancels. */
class RealPosBackHandlerDispatcher
