package com.squareup.container.marketoverlay

import android.view.View

/** Tears down a dialog's content tree and what else its window holds, once the content is done. */
class DialogHolderContentCleanup(private val contentView: View, private val decorView: View) {
  fun destroyViewTree() {
    contentView.destroyWorkflowViewTree(detachComposeViews = true)
    decorView.destroyWorkflowViewTree(detachComposeViews = true)
  }
}
