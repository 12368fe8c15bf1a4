/*
 * Shows content full-screen over a semi-transparent dark background, inside a wrapper view
 * inflated from a container layout. Views passed to setContentView are centered in that wrapper at
 * full width and wrapped height. When outside-touch cancelling is on, taps on the wrapper itself
 * cancel the dialog.
 */
package com.pelnenix.iap.impl

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.pelnenix.sdk.R

/**
 * Dialog with faded background
 */
class IAPPaywallDialog(context: Context) : Dialog(context, R.style.transparentDialog) {

  /**
   * Inflated at construction, so setContentView can place content before onCreate runs.
   */
  private val contentViewWrapper: ViewGroup =
    (layoutInflater.inflate(R.layout.dialog_iap_contrainer, null) as ViewGroup)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window?.setBackgroundDrawable(
      ColorDrawable(context.resources.getColor(R.color.fanta_black_60_alpha))
    )
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    setCanceledOnTouchOutside(true)
    // Calls super to install the wrapper itself, because this class's setContentView only places
    // views inside it.
    super.setContentView(contentViewWrapper)
  }

  override fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
    super.setCanceledOnTouchOutside(canceledOnTouchOutside)
    if (canceledOnTouchOutside) {
      contentViewWrapper.setOnClickListener {
        cancel()
      }
    } else {
      contentViewWrapper.setOnClickListener(null)
    }
  }

  override fun setContentView(view: View) {
    contentViewWrapper.removeAllViews()
    contentViewWrapper.addView(view, FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      gravity = Gravity.CENTER
    })
  }

  override fun show() {
    window?.attributes?.windowAnimations = R.style.transparentDialogAnimation
    super.show()
  }
}
