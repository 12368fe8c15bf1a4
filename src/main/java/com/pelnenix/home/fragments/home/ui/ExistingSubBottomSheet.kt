/*
 * Shows a bottom sheet that cannot be dragged, whose Compose content reports its button press and
 * every dismissal to a callback held in the companion object. The callback must be registered
 * through registerCallbacks before the button is pressed or the sheet is dismissed, or reading the
 * lateinit field throws. A press calls onCtaClicked and then dismiss(), so onDismiss follows it.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExistingSubBottomSheet : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(): ExistingSubBottomSheet {
            return ExistingSubBottomSheet()
        }

        const val TAG = "ExistingSubBottomSheet"

        /**
         * Shared by all instances and outliving any one sheet; a later registration replaces the
         * earlier callback.
         */
        lateinit var callBack: ExistingSubBottomSheetCallBack
        fun registerCallbacks(callBack: ExistingSubBottomSheetCallBack) {
            this.callBack = callBack
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, rather
            // than when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HorizonTheme {
                    MainContent(
                        onCTAClicked = {
                            callBack.onCtaClicked()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the sheet container, so its parent is the view that
        // carries the BottomSheetBehavior.
        val bottomSheet = ((requireView() as ViewGroup).parent as View)

        // The sheet can only be closed through its own actions, not by dragging
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.setDraggable(false)
    }
}
