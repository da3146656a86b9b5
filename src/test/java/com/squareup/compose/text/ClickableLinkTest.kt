/*
 * Checks that ClickableLink resolves its text from either a literal string or a string resource.
 * It also checks that Modifier.autofill registers its AutofillNode in the composition's
 * LocalAutofillTree and fills in its bounding box. Composition only runs once the main looper is
 * idled, so the tree and bounds are read afterwards.
 */
package com.squareup.compose.text

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalAutofillTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickableLinkTest {
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

  @Test fun linkTextComesFromStringOrResource() {
    assertEquals("Terms", ClickableLink("Terms") {}.text(activity))
    // Comparing against activity.getString keeps the check independent of the resource's actual
    // text.
    assertEquals(activity.getString(android.R.string.ok), ClickableLink(android.R.string.ok) {}.text(activity))
  }

  @Test fun autofillRegistersTheNodeAndItsBounds() {
    val node = AutofillNode(listOf(AutofillType.EmailAddress), onFill = {})
    var tree: AutofillTree? = null
    activity.setContentView(ComposeView(activity).apply {
      setContent {
        tree = LocalAutofillTree.current
        Box(Modifier.autofill(node))
      }
    })
    shadowOf(Looper.getMainLooper()).idle()
    // The tree keys its children by node id, so looking up that id must return the same node.
    assertEquals(node, tree!!.children[node.id])
    assertNotNull(node.boundingBox)
  }
}
