/*
 * An input filter that rejects any insertion containing a surrogate char, as used by most emoji,
 * and calls the callback.
 */
package com.pelnenix.utils

import android.text.InputFilter
import android.text.Spanned

class EmojiExcludeFilter(private val emojiClicked: () -> Unit) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (index in start until end) {
            val type = Character.getType(source[index]).toByte()
            if (type == Character.SURROGATE) {
                emojiClicked.invoke()
                // Drops the whole inserted range, not only the surrogate.
                return ""
            }
        }
        // Null keeps the input unchanged.
        return null
    }
}
