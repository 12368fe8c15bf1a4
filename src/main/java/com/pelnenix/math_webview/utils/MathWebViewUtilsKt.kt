@file:JvmName("MathWebViewUtilsKt")

package com.pelnenix.math_webview.utils

/**
 * Adds an "onClick" call to every image tag, so that tapping an image calls
 * the given function with the image URL as parameter.
 */
internal fun addOnclickToImages(htmlContent: String, onClickFunction: String) : String{

    // Group 1 holds the tag's attributes, and group 2 holds the src value without its quotes.
    val pattern = "<img([^>]*src=[\"']?([^\"'>]+)[\"']?[^>]*?)>"

    val regex = pattern.toRegex()
    return htmlContent.replace(regex) { matchResult ->
        val imgSrc = matchResult.groupValues[1]
        val imgUrl = matchResult.groupValues[2]
        val updatedSrcTag = "<img$imgSrc onClick=\"$onClickFunction('$imgUrl')\">"
        updatedSrcTag
    }
}

private const val COLOR = 0xffffff

/**
 * Replaces the first hex color found in the HTML with the given color.
 */
internal fun overrideColor(htmlString: String, colorRes: Int): String {
    // The six-digit form is listed first so "#abcdef" is not matched as "#abc".
    val colorRegex = Regex("#[0-9a-fA-F]{6}|#[0-9a-fA-F]{3}")
    // Drops alpha and pads, e.g. 0xFF00FF00 masks to 0x00FF00, "ff00" becomes "#00ff00".
    val newColor = "#${Integer.toHexString(colorRes and COLOR).padStart(6, '0')}"
    val match = colorRegex.find(htmlString, 0) ?: return htmlString
    // range.last is inclusive, hence the +1.
    val newVersion = htmlString.substring(0, match.range.first) + newColor + htmlString.substring(match.range.last + 1)
    return newVersion
}
