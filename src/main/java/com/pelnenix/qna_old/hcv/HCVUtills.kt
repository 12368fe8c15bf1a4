/*
 * Builds a tappable sentence for a TextView and reads a bundled text asset. buildHcvTextView joins
 * a prefix, a link phrase and a suffix from string resources. Only the link phrase is styled bold,
 * coloured and not underlined, and tapping it runs the caller's action. getHCVFromFile reads asset
 * hcv/hcv into memory and decodes it as UTF-8, logging any failure and returning an empty string.
 */
package com.pelnenix.qna_old.hcv

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pelnenix.qna.R
import com.pelnenix.sdk.log.Logger
import com.pelnenix.utils.CustomTypefaceSpan

import androidx.core.content.res.ResourcesCompat as FontCompat

import java.io.ByteArrayOutputStream
import java.io.InputStreamReader

fun buildHcvTextView(textView: TextView, action: () -> Unit) {
    // Does nothing when the view's context is null.
    textView.context?.let {
        val link = it.getString(R.string.hcv_link)
        val builder = SpannableStringBuilder(it.getString(R.string.hcv_link_prefix))
        builder.append(" ")
        builder.append(link)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The range is computed before the suffix is appended, so builder.length - link.length
        // marks exactly the link phrase. For example, a 10-character prefix plus a space puts the
        // link at 11 up to 11 + link.length.
        builder.setSpan(clickableSpan, builder.length - link.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(CustomTypefaceSpan(Typeface.create(FontCompat.getFont(it, com.pelnenix.uicomponents.R.font.roboto_bold), Typeface.BOLD)), builder.length - link.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, com.pelnenix.bookmarksdata.R.color.fanta_link)), builder.length - link.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ")
        builder.append(it.getString(R.string.hcv_link_suffix))
        textView.text = builder
        textView.linksClickable = true
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

internal fun getHCVFromFile(context: Context): String {
    return try {
        val inputStream = context.resources.assets.open("hcv/hcv")
        val reader = InputStreamReader(inputStream, "UTF-8")
        val baos = ByteArrayOutputStream()
        var i: Int
        // Bytes come straight from the raw stream, not through the reader. Closing the reader also
        // closes that stream.
        i = inputStream.read()
        while (i != -1) {
            baos.write(i)
            i = inputStream.read()
        }
        reader.close()

        baos.toString("UTF-8")
    } catch (e: Exception) {
        Logger.e(e)
        ""
    }
}
