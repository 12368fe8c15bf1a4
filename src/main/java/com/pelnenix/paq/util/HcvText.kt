package com.pelnenix.paq.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.pelnenix.qna.R

/** Shows "<prefix> <Honor Code> <suffix>" in [textView], the link part calling [action] when tapped. */
fun buildHcvTextView(textView: TextView, action: () -> Unit) {
    val context = textView.context
    val link = context.getString(R.string.hcv_link)
    val builder = SpannableStringBuilder(context.getString(R.string.hcv_link_prefix)).append(" ").append(link)
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = action()
    }, builder.length - link.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(" ").append(context.getString(R.string.hcv_link_suffix))
    textView.text = builder
    textView.movementMethod = LinkMovementMethod.getInstance()
}

@JvmName("buildHcvTextViewOn")
fun TextView.buildHcvTextView(action: () -> Unit) = buildHcvTextView(this, action)
