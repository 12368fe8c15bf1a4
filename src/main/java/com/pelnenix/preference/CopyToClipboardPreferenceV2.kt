/*
 * Base preference that shows a subclass-supplied value as its summary. On click it copies that
 * value to the clipboard under clipboardLabel, then shows a short toast. The listener returns
 * true, which marks the click as handled.
 */
package com.pelnenix.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.preference.Preference
import com.pelnenix.utils.copyToClipboard

abstract class CopyToClipboardPreferenceV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    :
    Preference(context, attrs, defStyleAttr) {

    abstract val clipboardLabel: String
    abstract val value: String

    init {
        summary = value
        onPreferenceClickListener = Preference.OnPreferenceClickListener {
            context.copyToClipboard(clipboardLabel, value)
            Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
            true
        }
    }
}
