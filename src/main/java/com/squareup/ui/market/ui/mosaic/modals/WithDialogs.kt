/*
 * Attaches at most one dialog (popover, sheet or blade) to a wrapped view model. Model collects
 * the wrapped content through add. It collects the dialog content through one of popover, sheet or
 * blade, which also records the runner factory that will build the dialog. Ref creates a
 * DialogData the first time dialog content appears on bind, rebinds it in place after that, and
 * dismisses it when the content is cleared or the view detaches. Saved state nests the dialog
 * content's state inside the wrapped state.
 */
package com.squareup.ui.market.ui.mosaic.modals

import android.app.Dialog
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import com.squareup.ui.market.modal.MarketDialogRunner
import com.squareup.ui.market.modal.runnerForBlade
import com.squareup.ui.market.modal.runnerForPopover
import com.squareup.ui.market.modal.runnerForSheet
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.VirtualUiModel
import com.squareup.ui.mosaic.core.VirtualViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.toView

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public object WithDialogs {

  /**
   * The factories are single shared instances, so canUpdateTo can tell which kind of dialog a
   * model holds by comparing createRunner values.
   */
  @PublishedApi
  internal val CreatePopoverRunner: (Context, View) -> MarketDialogRunner =
    { context: Context, anchorView: View ->
      runnerForPopover(context).apply { this.anchorView = anchorView }
    }

  @PublishedApi
  internal val CreateSheetRunner: (Context, View) -> MarketDialogRunner =
    { context: Context, anchorView: View ->
      runnerForSheet(context).apply { this.anchorView = anchorView }
    }

  @PublishedApi
  internal val CreateBladeRunner: (Context, View) -> MarketDialogRunner = { context: Context, _: View ->
    // Blades ignore the given anchorView.
    runnerForBlade(context)
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  public data class Model<P : Any>
  /**
   * createRunner and dialogContentModel stay null until one of the builders below runs. After
   * that, the model carries a dialog.
   */
  @PublishedApi
  internal constructor(
    public override val params: P,
    public var onDismiss: () -> Unit,
    public override var subModel: UiModel<Unit>? = null,
    @PublishedApi
    internal var dialogContentModel: UiModel<Unit>? = null,
    @PublishedApi
    internal var createRunner: ((context: Context, anchorView: View) -> MarketDialogRunner)? = null
  ) : VirtualUiModel<P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> {
      return Ref(context)
    }

    override fun add(model: UiModel<Unit>) {
      this.subModel = model
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    public inline fun popover(crossinline block: UiModelContext<Unit>.() -> Unit) {
      // Any second builder call throws, because the first call already set createRunner. The same
      // check appears in sheet and blade.
      if (createRunner != null) {
        throw IllegalArgumentException("Two dialogs not supported yet. Talk to UI Systems.")
      }
      createRunner = CreatePopoverRunner
      // The dialog content is built in a separate single-model context that shares this model's
      // locals, so it becomes dialogContentModel rather than subModel.
      val context = OneUiModelContext(locals) { Unit }
      context.block()
      dialogContentModel = context.model
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    public inline fun sheet(crossinline block: UiModelContext<Unit>.() -> Unit) {
      if (createRunner != null) {
        throw IllegalArgumentException("Two dialogs not supported yet. Talk to UI Systems.")
      }
      createRunner = CreateSheetRunner
      val context = OneUiModelContext(locals) { Unit }
      context.block()
      dialogContentModel = context.model
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    public inline fun blade(crossinline block: UiModelContext<Unit>.() -> Unit) {
      if (createRunner != null) {
        throw IllegalArgumentException("Two dialogs not supported yet. Talk to UI Systems.")
      }
      createRunner = CreateBladeRunner
      val context = OneUiModelContext(locals) { Unit }
      context.block()
      dialogContentModel = context.model
    }
  }

  public class Ref(public val context: Context) : VirtualViewRef<Model<*>>(context) {
    private var dialogData: DialogData? = null

    /**
     * True when no dialog exists yet, when the new model has no dialog content, or when the live
     * content ref can take the new content in place.
     */
    public fun DialogData?.canAccept(newContentModel: UiModel<Unit>?): Boolean =
      this == null || newContentModel == null || dialogContentRef.canAccept(newContentModel)

    /**
     * Refuses the update when both models carry runners that differ, for example a popover model
     * followed by a sheet model, or when the live dialog content cannot accept the new content.
     */
    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean = super.canUpdateTo(currentModel, newModel) &&
      (currentModel.createRunner == null ||
          newModel.createRunner == null ||
          currentModel.createRunner == newModel.createRunner) &&
      dialogData.canAccept(newModel.dialogContentModel)

    override fun doBind(oldModel: Model<*>?, newModel: Model<*>) {
      super.doBind(oldModel, newModel)

      // In the builders shown, createRunner is set before dialogContentModel, so the !! on the
      // new-content path holds for models built through them.
      ifChangedOrNew(
          oldModel = oldModel?.dialogContentModel,
          newModel = newModel.dialogContentModel,
          onNewOrChanged = {
            // An existing dialog is rebound; otherwise a new one is created and shown.
            dialogData = dialogData?.apply { update(it) } ?: DialogData(
              context, newModel.createRunner!!(context, androidView), it,
              newModel.onDismiss
            )
          }, onCleared = {
          dialogData?.dismiss()
          dialogData = null
        }
      )
    }

    /**
     * The dialog is dismissed and forgotten before detaching. A later bind that has content
     * therefore creates a fresh DialogData.
     */
    override fun onDetached(view: View) {
      dialogData?.dismiss()
      dialogData = null
      super.onDetached(view)
    }

    override fun saveInstanceState(): Parcelable =
      DialogRefState(super.saveInstanceState(), dialogData?.dialogContentRef?.saveInstanceState())

    override fun restoreInstanceState(parcelable: Parcelable?) {
      // Any other parcelable is ignored, including for the wrapped state. Dialog state is restored
      // only if a DialogData already exists, so it depends on a bind having run first.
      if (parcelable is DialogRefState) {
        super.restoreInstanceState(parcelable.subRefState)
        parcelable.dialogRefState?.let { dialogData?.dialogContentRef?.restoreInstanceState(it) }
      }
    }

    private class DialogRefState(
      val subRefState: Parcelable,
      val dialogRefState: Parcelable?
    ) : Parcelable {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        dest: Parcel,
        flags: Int
      ) {
        // This write order must match the read order in createFromParcel: the non-null wrapped
        // state first, then the nullable dialog state.
        dest.writeParcelable(subRefState, flags)
        dest.writeParcelable(dialogRefState, flags)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogRefState> = object : Parcelable.Creator<DialogRefState> {
          override fun createFromParcel(parcel: Parcel): DialogRefState = DialogRefState(
              parcel.readParcelable(DialogRefState::class.java.classLoader)!!,
              parcel.readParcelable(DialogRefState::class.java.classLoader)
          )

          override fun newArray(size: Int): Array<DialogRefState?> = arrayOfNulls(size)
        }
      }
    }

    /**
     * Field initializers run in declaration order. They build the content view, hand it to the
     * runner along with onDismiss, create the dialog, and show it. So constructing an instance is
     * what displays the dialog.
     */
    public open class DialogData(
      context: Context,
      dialogRunner: MarketDialogRunner,
      initialModel: UiModel<Unit>,
      initialOnDismiss: () -> Unit
    ) {
      public val dialogContentRef: ViewRef<*, *> = initialModel.toView(context)

      public val decorView: MarketDialogRunner = dialogRunner.apply {
        onDismiss = initialOnDismiss
        setContentView(dialogContentRef.androidView)
      }

      public val dialog: Dialog = decorView.createDialog(context).apply {
        // The back key calls the runner's onDismiss and returns true without dismissing the dialog
        // here. Every back key event is consumed.
        setOnKeyListener { _, keyCode, _ ->
          when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
              decorView.onDismiss()
              true
            }
            else -> false
          }
        }
        show()
      }

      public fun dismiss() {
        dialog.dismiss()
      }

      /**
       * Only the content is rebound. The runner and the onDismiss set at construction are kept.
       */
      public fun update(newModel: UiModel<Unit>) {
        dialogContentRef.castAndBind(newModel)
      }
    }
  }
}
