/*
 * Converts between pixels and density-independent units using the system display density,
 * truncating results to Int, and formats color resources as hex strings.
 */
package com.pelnenix.utils

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.Locale

private const val HEX_TEMPLATE = 0xFFFFFF // 24 ones

val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

fun hexColor(context: Context, @ColorRes colorRes: Int): String {
    // Masking with 24 bits drops the alpha byte, so 0x80FF0000 becomes "#FF0000".
    val hexString = String.format(Locale.US, "#%06X", HEX_TEMPLATE and ContextCompat.getColor(context, colorRes))
    return hexString
}
