/*
 * Hosts the paywall in a full-screen, non-draggable bottom sheet dialog and serves as its
 * PaywallContainer. On first creation it picks the child by A/B variant: "control" gets
 * IAPPaywallFragment and every other value gets IAPPaywallABTestingFragment, both built from this
 * fragment's own arguments. A child reaches this wrapper through its parent chain and calls
 * dismissPaywall to close it. Back presses in the dialog go to the activity's dispatcher before
 * the sheet's own handling.
 */
package com.pelnenix.iap.impl.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.impl.abtesting.PaywallABTestingFeatureConfiguration
import com.pelnenix.iap.impl.databinding.IapFullscreenDialogContainerBinding
import com.pelnenix.utils.getScreenHeight
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IAPPaywallFullscreenWrapper : Hilt_IAPPaywallFullscreenWrapper(), PaywallContainer {

    /**
     * Assigned in onCreateView.
     */
    private var binding: IapFullscreenDialogContainerBinding? = null

    @Inject
    lateinit var paywallABTestingFeatureConfiguration: PaywallABTestingFeatureConfiguration

    override fun dismissPaywall() {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(params: IAPPaywallConfiguration): IAPPaywallFullscreenWrapper {
            val fragment = IAPPaywallFullscreenWrapper()
            val args = Bundle().apply { putParcelable(IAP_DIALOG_PARAMS_ARG_KEY, params) }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the child fragment manager restores the existing child, so adding one
        // again would create a duplicate.
        if (savedInstanceState == null) {
            val iapDialog: Fragment = when (paywallABTestingFeatureConfiguration.getPaywallABVariant()) {
                "control" -> {
                    IAPPaywallFragment.newInstance(iapDialogParams)
                }

                else -> {
                    IAPPaywallABTestingFragment.newInstance(iapDialogParams)
                }
            }
            childFragmentManager.beginTransaction()
                .replace(com.pelnenix.iap.impl.R.id.paywallContainer, iapDialog)
                .commit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            // The dispatcher runs first, so registered callbacks such as the child's cancel
            // handler get the back press; super then applies the dialog's default back handling.
            override fun onBackPressed() {
                activity?.onBackPressedDispatcher?.onBackPressed()
                super.onBackPressed()
            }
        }

        val window = dialog.window
        val attributes = window?.attributes
        // The window animation style is set while the dialog is created, ahead of its first
        // display.
        attributes?.windowAnimations = com.pelnenix.iap.impl.R.style.BottomSheetAnimation

        dialog.setOnShowListener { showListener ->
            // Expand the bottom sheet to the full screen height
            val bottomSheet = (showListener as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            // With no activity or no known screen height, the sheet keeps its default size.
            activity?.let { act ->
                val screenHeight = act.getScreenHeight()?.toInt() ?: return@setOnShowListener

                if (bottomSheet != null) {
                    bottomSheet.layoutParams.height = screenHeight
                    // Reassigning the same params object makes the view lay out again with the new
                    // height.
                    bottomSheet.layoutParams = bottomSheet.layoutParams
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // A peek height equal to the screen height, the expanded state and disabled
                    // dragging together keep the sheet full height and stop it from being swiped
                    // down.
                    behavior.peekHeight = screenHeight
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout contains paywallContainer, the view the child paywall is placed into in
        // onCreate.
        binding =
            IapFullscreenDialogContainerBinding.inflate(inflater, container, false)
        return binding?.root
    }
}
