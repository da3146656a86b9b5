/*
 * Wraps a Resources object so that it answers string lookups first. For resources whose package
 * name starts with com.squareup, the value then passes in order through a chain of interceptors
 * that may replace it. Each overridden getter fetches the value, checks the package with
 * canIntercept, and hands the value to intercept, which threads it through the chain.
 */
package com.squareup.android.util

import android.content.res.Resources

/**
 * The base constructor gets the wrapped object's assets, metrics and configuration, so getters not
 * overridden here resolve against the same setup.
 */
private class DebugResources(
  private val res: Resources,
  private val interceptorChain: List<ResourceStringInterceptor>
) : Resources(res.assets, res.displayMetrics, res.configuration) {

  override fun getText(id: Int): CharSequence {
    val text = res.getText(id)
    if (!canIntercept(id)) {
      return text
    }
    return intercept(text) { value, interceptor ->
      interceptor.onGetText(id, value)
    }
  }

  override fun getString(id: Int, vararg formatArgs: Any?): String {
    // Formatting happens before interception, so interceptors see the formatted string along with
    // the raw arguments.
    val string = res.getString(id, *formatArgs)
    if (!canIntercept(id)) {
      return string
    }
    return intercept(string) { value, interceptor ->
      interceptor.onGetString(id, *formatArgs, value = value)
    }
  }

  override fun getStringArray(id: Int): Array<String> {
    val stringArray = res.getStringArray(id)
    if (!canIntercept(id)) {
      return stringArray
    }
    return intercept(stringArray) { value, interceptor ->
      interceptor.onGetStringArray(id, value)
    }
  }

  override fun getQuantityText(id: Int, quantity: Int): CharSequence {
    val quantityText = res.getQuantityText(id, quantity)
    if (!canIntercept(id)) {
      return quantityText
    }
    return intercept(quantityText) { value, interceptor ->
      interceptor.onGetQuantityText(id, quantity, value)
    }
  }

  override fun getQuantityString(
    id: Int,
    quantity: Int,
    vararg formatArgs: Any?
  ): String {
    val quantityString = res.getQuantityString(id, quantity, *formatArgs)
    if (!canIntercept(id)) {
      return quantityString
    }
    return intercept(quantityString) { value, interceptor ->
      interceptor.onGetQuantityString(id, quantity, *formatArgs, value = value)
    }
  }

  /**
   * @return the value obtained by running [initialValue] through each [ResourceStringInterceptor]
   * in the chain, using [nextValue] to get the value from each interceptor.
   */
  private fun <T> intercept(
    initialValue: T,
    nextValue: (
      value: T,
      interceptor: ResourceStringInterceptor
    ) -> T
  ): T {
    // With chain [A, B], the result is B applied to A's output; an empty chain returns the initial
    // value.
    return interceptorChain.fold(initialValue) { value, interceptor ->
      nextValue(value, interceptor)
    }
  }

  @Suppress("BooleanMethodIsAlwaysInverted")
  private fun canIntercept(id: Int): Boolean {
    return res.getResourcePackageName(id).startsWith("com.squareup")
  }
}
