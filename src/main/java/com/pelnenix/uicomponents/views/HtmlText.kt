/*
 * Hosts a platform TextView in Compose through AndroidView. The factory builds and styles the view
 * once, and update reassigns only the text on later recompositions. HighlightedText shows a ready
 * Spannable as truncated body text, while HtmlText parses a string as HTML and makes its links
 * tappable.
 */
package com.pelnenix.uicomponents.views

import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.pelnenix.uicomponents.R

@Composable
fun HighlightedText(
    text: Spannable,
    minLines: Int,
    maxLines: Int,
    modifier: Modifier
) {
    // Line limits, style and color are applied only in the factory, so later changes to those
    // arguments do not reach the existing view; only text is refreshed.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                setText(text)
                isClickable = false
                this.maxLines = maxLines
                this.minLines = minLines
                // Text longer than maxLines ends with an ellipsis at its end.
                ellipsize = TextUtils.TruncateAt.END
                setTextAppearance(R.style.Theme_Horizon_Body1)
                // The color is set after the text appearance so that it overrides any color the
                // style defines.
                setTextColor(resources.getColor(R.color.horizon_neutral_900))
                gravity = Gravity.START
            }
        }, update = {
            it.text = text
        }
    )
}

/**
 * Shows [text] parsed as HTML in a centered TextView with clickable links.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier,
    @ColorInt textColor: Int,
    @StyleRes textAppearance: Int,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
                gravity = Gravity.CENTER
                linksClickable = true
                // Without this movement method, the link spans produced by fromHtml would not
                // respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                setTextAppearance(textAppearance)
                setTextColor(textColor)
                setLinkTextColor(resources.getColor(R.color.horizon_secondary))
            }
        }, update = {
            it.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    )
}
