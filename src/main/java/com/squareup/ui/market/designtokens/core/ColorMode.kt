package com.squareup.ui.market.designtokens.core

/** Light or dark colours. */
enum class ColorMode { LIGHT, DARK }
