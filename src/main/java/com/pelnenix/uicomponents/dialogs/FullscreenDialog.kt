/*
 * Makes a dialog whose window fills the screen over a transparent background and can be cancelled
 * by tapping its content view. The cancelable and canceledOnTouchOutside flags are also kept in
 * fields, because the base Dialog does not expose them for reading. Each setter, and
 * onContentChanged, calls updateOutsideClickListener. That method puts the cancel listener on the
 * outside view only while both flags are true, and removes it otherwise. Subclasses can override
 * getOutsideView to choose which view reacts.
 */
package com.pelnenix.uicomponents.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager

/**
 * This [Dialog] takes the entire screen and dims what lies behind it.
 *
 * Clicking the outside view cancels it when it is both cancelable and canceled on touch outside.
 */
open class FullscreenDialog(context: Context) : Dialog(context, android.R.style.Theme_Light_NoTitleBar) {
    private var cancelable = true
    /**
     * Starts false, so tapping the outside view does nothing until setCanceledOnTouchOutside(true)
     * is called.
     */
    private var canceledOnTouchOutside = false

    private val outsideClickListener = View.OnClickListener {
        // The click counts only if it came from the view that getOutsideView returns right now.
        if (it == getOutsideView()) cancel()
    }

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(DEFAULT_DIALOG_DIM_AMOUNT)
    }

    protected open fun getOutsideView(): View? {
        return findViewById(android.R.id.content)
    }

    /**
     * Runs after setContentView, so the listener is put back on the new content view. Without it,
     * content set after the flags would have no listener.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        updateOutsideClickListener()
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelable = flag
        updateOutsideClickListener()
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        canceledOnTouchOutside = cancel
        updateOutsideClickListener()
    }

    private fun updateOutsideClickListener() {
        getOutsideView()?.setOnClickListener(
            if (cancelable && canceledOnTouchOutside) outsideClickListener else null
        )
    }
}

const val DEFAULT_DIALOG_DIM_AMOUNT = 0.5F
