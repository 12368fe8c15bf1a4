/*
 * Shows a Compose bottom sheet inside a Material BottomSheetDialogFragment and reports user
 * actions as fragment results. newInstance stores the BottomSheetDialogParameters in the
 * arguments, and the parameters getter reads them back. onCreateView renders
 * BottomSheetDialogContent in HorizonTheme, with dialogInterface receiving its events. Each event
 * posts a bundle under BOTTOM_SHEET_DIALOG_CALLBACK whose BOTTOM_SHEET_DIALOG_CTA_KEY entry names
 * the action. Button and close events also dismiss the dialog, and onDismiss then posts a dismiss
 * result.
 */
package com.pelnenix.uicomponents.cheggbottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PelnenixBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Renders the content with handlers that do nothing. It still reads parameters, so it throws
     * unless the fragment got its arguments from newInstance.
     */
    @Composable
    fun ComposablePreview() {
        BottomSheetDialogContent(
            Modifier,
            parameters,
            object : BottomSheetDialogInterface {
                override fun onButtonNegativeClicked() {}
                override fun onButtonPositiveClicked() {}
                override fun onButtonLinkClicked() {}
                override fun onLinkClicked(link: String) {}
                override fun onCloseClicked() {}
                override fun onBackPressed() {}
            }
        )
    }

    private val dialogInterface = object : BottomSheetDialogInterface {
        override fun onButtonNegativeClicked() {
            setFragmentResult(
                BOTTOM_SHEET_DIALOG_CALLBACK,
                bundleOf(BOTTOM_SHEET_DIALOG_CTA_KEY to BOTTOM_SHEET_NEGATIVE_CLICK)
            )
            // The click result is posted before dismiss. The BOTTOM_SHEET_DISMISS result that
            // onDismiss then sends comes after it under the same request key.
            dismiss()
        }

        override fun onButtonPositiveClicked() {
            setFragmentResult(
                BOTTOM_SHEET_DIALOG_CALLBACK,
                bundleOf(BOTTOM_SHEET_DIALOG_CTA_KEY to BOTTOM_SHEET_POSITIVE_CLICK)
            )
            dismiss()
        }

        override fun onButtonLinkClicked() {
            setFragmentResult(
                BOTTOM_SHEET_DIALOG_CALLBACK,
                bundleOf(BOTTOM_SHEET_DIALOG_CTA_KEY to BOTTOM_SHEET_LINK_CLICK)
            )
            dismiss()
        }

        // Unlike the button events, a link tap leaves the sheet open. It adds the tapped link
        // under BOTTOM_SHEET_TEXT_LINK_VALUE.
        override fun onLinkClicked(link: String) {
            setFragmentResult(
                BOTTOM_SHEET_DIALOG_CALLBACK,
                bundleOf(
                    BOTTOM_SHEET_DIALOG_CTA_KEY to BOTTOM_SHEET_TEXT_LINK_CHANGE,
                    BOTTOM_SHEET_TEXT_LINK_VALUE to link
                )
            )
        }

        override fun onCloseClicked() {
            setFragmentResult(
                BOTTOM_SHEET_DIALOG_CALLBACK,
                bundleOf(BOTTOM_SHEET_DIALOG_CTA_KEY to BOTTOM_SHEET_DIALOG_CLOSE_CLICK)
            )
            dismiss()
        }

        // Posts the dismiss action without calling dismiss, because onDismiss calls it while the
        // dialog is already closing.
        override fun onBackPressed() {
            setFragmentResult(
                BOTTOM_SHEET_DIALOG_CALLBACK,
                bundleOf(BOTTOM_SHEET_DIALOG_CTA_KEY to BOTTOM_SHEET_DISMISS)
            )
        }
    }

    /**
     * Read from arguments on every access. The key must match the one newInstance writes, and
     * missing arguments or a missing value throw IllegalArgumentException.
     */
    private val parameters: BottomSheetDialogParameters
        get() = arguments?.getParcelable("bottom_sheet_start_params_extra_key")
            ?: throw IllegalArgumentException("BottomSheetDialogParameters can't be null! Did you used PelnenixBottomSheetDialogFragment.newInstance() ?")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            it.setContent {
                HorizonTheme {
                    BottomSheetDialogContent(
                        Modifier,
                        parameters,
                        dialogInterface
                    )
                }
            }
        }
    }

    /**
     * Any dismissal of the dialog is reported the same way as a back press.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The click and close handlers call dismiss, so each of their results is followed by a
        // BOTTOM_SHEET_DISMISS result through this path.
        dialogInterface.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Takes the parent of the fragment's root view as the sheet container, because
        // BottomSheetBehavior.from needs the view that carries the behavior. The view must exist
        // by this point, which requireView enforces.
        val dialog = (requireView() as ViewGroup).parent as View
        BottomSheetBehavior.from(dialog).apply {
            isFitToContents = true
            // Dragging is disabled. The sheet opens collapsed, fits its content, and uses an
            // automatically computed peek height.
            isDraggable = false
            state = BottomSheetBehavior.STATE_COLLAPSED
            peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        }
    }

    companion object {
        const val TAG = "PelnenixBottomSheetDialogFragment"
        /**
         * Request key shared by every result this fragment posts and by the listener removal in
         * BottomSheetDialogFragmentCallback2.
         */
        const val BOTTOM_SHEET_DIALOG_CALLBACK = "bottomsheet_dialog_callback"
        const val BOTTOM_SHEET_DIALOG_CTA_KEY = "bottomsheet_dialog_cta_key"
        const val BOTTOM_SHEET_DIALOG_CLOSE_CLICK = "bottomsheet_dialog_close_click"
        const val BOTTOM_SHEET_NEGATIVE_CLICK = "bottomsheet_dialog_negative_click"
        const val BOTTOM_SHEET_LINK_CLICK = "bottomsheet_dialog_link_click"
        const val BOTTOM_SHEET_TEXT_LINK_VALUE = "bottomsheet_dialog_text_link_value"
        const val BOTTOM_SHEET_TEXT_LINK_CHANGE = "bottomsheet_dialog_text_link_change"
        const val BOTTOM_SHEET_POSITIVE_CLICK = "bottomsheet_dialog_positive_click"
        const val BOTTOM_SHEET_DISMISS = "bottomsheet_dialog_dismiss"

        /**
         * The parameters getter depends on the argument written here. A fragment built any other
         * way throws as soon as its content is composed.
         */
        fun newInstance(
            parameters: BottomSheetDialogParameters
        ) = PelnenixBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("bottom_sheet_start_params_extra_key", parameters)
            }
        }

        /**
         * Creates a BottomSheetDialogFragmentCallback from the manager, lifecycle owner and
         * optional lambdas, and keeps no reference to the created object.
         */
        fun registerCallbacks(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onPositiveClick: (() -> Unit)? = null,
            onNegativeClick: (() -> Unit)? = null,
            onLinkClick: (() -> Unit)? = null,
            onTextLinkChange: ((String) -> Unit)? = null,
            onCloseClick: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ) {
            BottomSheetDialogFragmentCallback(
                fragmentManager,
                lifecycleOwner,
                onPositiveClick,
                onNegativeClick,
                onLinkClick,
                onTextLinkChange,
                onCloseClick,
                onDismiss
            )
        }
    }
}
