/*
 * The kinds of toast; each gets its own icon colour in toastStyle.
 */
package com.squareup.ui.market.core.components.toasts

enum class ToastType { WARNING, SUCCESS, ERROR, INFO, INSIGHT }
