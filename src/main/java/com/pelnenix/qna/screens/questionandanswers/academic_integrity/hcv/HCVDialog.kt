/*
 * Shows a dialog whose scrollable message is HTML read from the bundled asset hcv/hcv, plus a
 * close button that dismisses it; onViewCreated fills the body before wiring the button.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.hcv

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.DialogFragment
import com.pelnenix.qna.R
import com.pelnenix.common.FileUtils
import com.pelnenix.common.viewBinding
import com.pelnenix.qna.databinding.HcvDialogBinding
import kotlin.io.use

class HCVDialog : DialogFragment(R.layout.hcv_dialog) {

    private val binding: HcvDialogBinding by viewBinding(HcvDialogBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBody()
        setCloseButton()
    }

    private fun setCloseButton() {
        binding.hcvDialogClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setBody() {
        // Skipped when the fragment has no context, leaving the message text unchanged.
        context?.let {
            binding.hcvDialogMsg.text = Html.fromHtml(getHCVFromFile(it))
            binding.hcvDialogMsg.movementMethod = ScrollingMovementMethod()
        }
    }

    private fun getHCVFromFile(context: Context): String {
        return try {
            context.resources.assets.open("hcv/hcv").use {
                with(FileUtils) { it.readText() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        const val TAG = "HCVDialog"

        /**
         * Each read of INSTANCE builds a new dialog, not a shared one.
         */
        val INSTANCE
                get() = HCVDialog()
    }

}
