/*
 * Shared helpers for the Mosaic tests. They provide one stylesheet and set of locals, build a
 * single root model from a block, and turn it into views shown in a Robolectric activity. They
 * also flatten a view tree so tests can search it by type in tree order.
 */
package com.squareup.ui.market.ui.mosaic

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.toView
import org.robolectric.Robolectric

/**
 * A single stylesheet is shared by every test, and testLocals wraps it for model building.
 */
internal val stylesheet = MarketStylesheet()
internal val testLocals = Locals(stylesheet)

internal fun model(block: UiModelContext<Unit>.() -> Unit): UiModel<Unit> =
  OneUiModelContext(testLocals) { Unit }.apply(block).model!!

internal fun Activity.show(block: UiModelContext<Unit>.() -> Unit): ViewRef<*, *> =
  model(block).toView(this).also { setContentView(it.androidView) }

internal fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

internal fun View.all(): List<View> =
  listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

internal inline fun <reified T : View> View.find(): List<T> = all().filterIsInstance<T>()
