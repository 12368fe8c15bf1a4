/*
 * Wraps an AlertDialog around an inflated binding layout, with setters that fill the title, reveal
 * and fill the subtitle, and label and wire the confirm and cancel buttons; each setter writes
 * straight into the bound views.
 */
package com.pelnenix.uicomponents.dialogs

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.pelnenix.uicomponents.databinding.PelnenixDecisionsDialogBinding

class PelnenixDecisionsDialog(context: Context) :
    AlertDialog(context) {

    private val binding =
        PelnenixDecisionsDialogBinding.inflate(layoutInflater, null, false)

    fun setTitle(text: String) {
        binding.decisionsDialogTitle.text = text
    }

    fun setSubtitle(text: String) {
        binding.decisionsDialogSubtitle.visibility = View.VISIBLE
        binding.decisionsDialogSubtitle.text = text
    }

    /**
     * Replaces the default dismiss handler set in init, so this button no longer closes the dialog
     * unless onClick dismisses it.
     */
    fun setCloseButtonListener(onClick: () -> Unit) {
        binding.decisionsDialogDismissBtn.setOnClickListener {
            onClick()
        }
    }

    fun setPositiveButton(text: String, onClick: (View) -> Unit){
        binding.decisionsDialogConfirm.apply {
            setText(text)
        }.setOnClickListener{
            onClick(it)
        }
    }

    fun setNegativeButton(text: String, onClick: (View) -> Unit){
        binding.decisionsDialogCancel.apply {
            setText(text)
        }.setOnClickListener{
            onClick(it)
        }
    }

    init {
        setView(binding.root)
        binding.decisionsDialogDismissBtn.setOnClickListener { this.dismiss() }
    }
}
