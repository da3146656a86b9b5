package com.squareup.sdk.mobilepayments.builder

import com.squareup.container.inversion.BlankScreen
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.ui.Screen

/**
 * The program's root workflow; until the container joins, it shows a [BlankScreen].
 */
class RootWorkflow : StatelessWorkflow<Unit, Nothing, Screen>() {
  override fun render(renderProps: Unit, context: RenderContext<Unit, Nothing>): Screen =
    BlankScreen("root")
}
