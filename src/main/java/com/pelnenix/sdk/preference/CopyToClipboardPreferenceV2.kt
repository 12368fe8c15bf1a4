/*
 * Base preference that shows a subclass-supplied value as its summary and, on click, copies that
 * value to the clipboard under the subclass's label and shows a short toast. The summary is set
 * once at construction.
 */
package com.pelnenix.sdk.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.preference.Preference
import com.pelnenix.sdk.R
import com.pelnenix.sdk.utils.Utils

abstract class CopyToClipboardPreferenceV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Preference(context, attrs, defStyleAttr) {

    abstract val value: String
    abstract val clipboardLabel: String

    init {
        summary = value
        setOnPreferenceClickListener {
            Utils.copyToClipboard(this.context, clipboardLabel, value)
            Toast.makeText(
                this.context,
                R.string.pref_copied_to_clipboard_toast,
                Toast.LENGTH_SHORT
            ).show()

            // Returning true marks the click as handled.
            true
        }
    }
}
