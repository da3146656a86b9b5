package com.squareup.sdk.mobilepayments.builder

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.squareup.container.inversion.PosViewEnvironment
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.WorkflowLayout

/**
 * The program's start: runs the root workflow and shows its renderings.
 */
class MainActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AppGraph.of(application).runSecurityRules(this)
    val renderings = renderWorkflowIn(RootWorkflow(), lifecycleScope)
    setContentView(WorkflowLayout(this).apply { take(lifecycle, renderings, PosViewEnvironment) })
  }
}
