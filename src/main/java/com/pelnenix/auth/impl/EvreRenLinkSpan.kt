package com.pelnenix.auth.impl

import android.text.style.ClickableSpan
import android.view.View

/** The linked words of the block page's message: they open the help page, as its button does. */
class EvreRenLinkSpan(private val activity: EvreRenActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.findViewById<View>(com.pelnenix.sdk.impl.R.id.px_action_btn).performClick()
    }
}
