/*
 * Embeds a MarkdownLinksTextView in Compose, styles it from resource ids, and forwards each link
 * click to onClick as the link string.
 */
package com.pelnenix.uicomponents.views

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.pelnenix.uicomponents.R

@Composable
public fun MarkdownLinksTextComposeView(
    text: CharSequence,
    modifier: Modifier,
    @StyleRes textAppearance: Int,
    @StyleRes linkStyle: Int,
    gravity: Int = Gravity.CENTER,
    @ColorRes textColor: Int = R.color.horizon_neutral_900,
    onClick: (url: String) -> Unit
) {
    val context = LocalContext.current
    // The color resource is resolved to a color int on every composition, but only the factory
    // reads it.
    val color = context.getColor(textColor)
    // Every setting is applied only in the factory, which AndroidView runs when it creates the
    // view, so new argument values on recomposition do not reach an existing view.
    AndroidView(
        modifier = modifier,
        factory = {
            MarkdownLinksTextView(it).apply {
                setTextAppearance(textAppearance)
                setTextColor(color)
                setLinkStyle(linkStyle)
                setLinkBold()
                markdownText = text
                setGravity(gravity)
                setOnLinkClickListener(object : OnLinkClickListener {
                    override fun onLinkClick(view: MarkdownLinksTextView, link: String) {
                        onClick(link)
                    }
                })
            }
        }
    )
}
