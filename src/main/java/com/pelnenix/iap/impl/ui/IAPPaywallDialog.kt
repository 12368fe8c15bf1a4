/*
 * Paywall dialog whose window is a full-screen dimmed backdrop. A wrapper layout inflated at
 * construction becomes the real content view, and any view passed to setContentView is placed
 * centered inside it at full width. Tapping the wrapper cancels the dialog while
 * cancel-on-touch-outside is on, and show applies a custom window animation.
 */
package com.pelnenix.iap.impl.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.FrameLayout
import com.pelnenix.sdk.R

internal class IAPPaywallDialog(context: Context) :
    Dialog(context, R.style.transparentDialog) {

    /**
     * Created along with the dialog, so setContentView can be called before onCreate and its child
     * is kept until onCreate installs the wrapper.
     */
    private val contentViewWrapper =
        layoutInflater.inflate(R.layout.dialog_iap_contrainer, null) as ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.fanta_black_60_alpha)))
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        // onCreate always turns tap-to-cancel on, which replaces any earlier false setting.
        setCanceledOnTouchOutside(true)
        super.setContentView(contentViewWrapper)
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        if (cancel) {
            contentViewWrapper.setOnClickListener { this.cancel() }
        } else {
            contentViewWrapper.setOnClickListener(null)
        }
    }

    override fun setContentView(view: View) {
        with(contentViewWrapper) {
            removeAllViews()
            addView(
                view,
                FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    .apply {
                        gravity = Gravity.CENTER
                    }
            )
        }
    }

    override fun show() {
        window?.attributes?.windowAnimations = R.style.transparentDialogAnimation
        super.show()
    }
}
