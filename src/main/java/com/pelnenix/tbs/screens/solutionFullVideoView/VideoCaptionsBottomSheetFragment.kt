/*
 * Shows a bottom sheet that switches captions between English and off, and keeps the choice in the
 * host SolutionFullScreenVideoActivity's isCaptionsEnabled flag. Once the view exists, the current
 * flag decides which label is highlighted. After that, click listeners are attached. Each option
 * writes the flag, recolours both labels and dismisses the sheet. The fragment must be hosted by
 * SolutionFullScreenVideoActivity, because every flag access casts activity to that type.
 */
package com.pelnenix.tbs.screens.solutionFullVideoView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelnenix.R.id
import com.pelnenix.qna.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VideoCaptionsBottomSheetFragment: BottomSheetDialogFragment() {
    companion object {
        /**
         * Each read constructs a new fragment, so callers never share one instance.
         */
        val INSTANCE: VideoCaptionsBottomSheetFragment
            get() = VideoCaptionsBottomSheetFragment()
    }

    private fun setCloseButton() {
        val closeIcon = view!!.findViewById<AppCompatImageButton>(R.id.closeCaptionsView)

        closeIcon.setOnClickListener { dismiss() }
    }

    private fun setEnglishButton() {
        val captionsEnglish = view!!.findViewById<AppCompatTextView>(R.id.captionsEnglish)

        // The flag is stored on the activity, not in this fragment, so a sheet opened later starts
        // from this choice through setInitState.
        captionsEnglish.setOnClickListener {
            (activity as SolutionFullScreenVideoActivity).isCaptionsEnabled = true
            setUIOnState()
            dismiss()
        }
    }

    private fun setInitState() {
        // Reading the flag here lets the highlight match the host's current state each time the
        // sheet is opened.
        if((activity as SolutionFullScreenVideoActivity).isCaptionsEnabled){
            setUIOnState()
        } else {
            setUIOffState()
        }
    }

    private fun setOffButton() {
        val captionsOff = view!!.findViewById<AppCompatTextView>(R.id.captionsOff)

        captionsOff.setOnClickListener {
            (activity as SolutionFullScreenVideoActivity).isCaptionsEnabled = false
            setUIOffState()
            dismiss()
        }
    }

    /**
     * The selected option is coloured pelnenixPrimary and the other black; setUIOnState swaps the
     * two colours.
     */
    private fun setUIOffState() {
        val context = activity
        // activity is null once the fragment is detached; the colours are then left
        // unchanged instead of failing.
        context?.let {
            view!!.findViewById<AppCompatTextView>(R.id.captionsOff).setTextColor(ContextCompat.getColor(it, R.color.pelnenixPrimary))
            view!!.findViewById<AppCompatTextView>(R.id.captionsEnglish).setTextColor(ContextCompat.getColor(it, R.color.black))
        }
    }

    private fun setUIOnState() {
        val context = activity
        context?.let {
            view!!.findViewById<AppCompatTextView>(R.id.captionsOff).setTextColor(ContextCompat.getColor(it, R.color.black))
            view!!.findViewById<AppCompatTextView>(R.id.captionsEnglish).setTextColor(ContextCompat.getColor(it, R.color.pelnenixPrimary))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Open the bottom sheet fully expanded once the dialog is shown
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(R.layout.fragment_captions_bottom_sheet , container ,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These helpers call view!!, so they can run only from here on; the initial highlight is
        // set before any listener can change the flag.
        setInitState()
        setCloseButton()
        setEnglishButton()
        setOffButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
