/*
 * Shows a ready-made purchase-success dialog. The title, subtitle and button text are read as
 * localized strings from the given Resources. They are combined with a drawable into
 * DialogParameters, which PelnenixDialogFragment.newInstance turns into a fragment that is then
 * shown.
 */
package com.pelnenix.uicomponents.dialogs.predefined

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters

/**
 * The dialog is shown through whatever FragmentManager is passed in, and only a positive button
 * label is supplied.
 */
fun showPurchaseSuccessDialog(childFragmentManager: FragmentManager, resources: Resources){
    // The dialog is added under the fixed tag "PelnenixDialogFragment", so findFragmentByTag with
    // that tag finds it.
    PelnenixDialogFragment.newInstance(
        parameters = DialogParameters(
            title = resources.getString(R.string.uic_purchase_success_title),
            subtitle = resources.getString(R.string.uic_purchase_success_subtitle),
            imageId = R.drawable.horizon_dialog_purchase_success,
            positiveButton = resources.getString(R.string.uic_purchase_success_cta)
        )
    ).show(childFragmentManager, "PelnenixDialogFragment")
}
