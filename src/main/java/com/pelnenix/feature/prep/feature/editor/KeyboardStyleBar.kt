/*
 * A row of format buttons whose view tags name a RichTextFormat, optionally followed by a colon
 * and a parameter. Clicking a child works out whether that format is active in formatsList and
 * sends the listener a FormatEntry that turns it off or on. The bar never changes formatsList
 * itself, so the caller must assign an updated list. Each assignment refreshes the selected state
 * of the image children.
 */
package com.pelnenix.feature.prep.feature.editor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import com.pelnenix.feature.prep.feature.richeditor.RichTextFormat
import com.pelnenix.sdk.log.Logger
import formats.FormatEntry
import formats.isActive

class KeyboardStyleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    interface FormatListener {
        fun onFormatSelected(format: FormatEntry)
    }

    var listener: FormatListener? = null

    var formatsList: List<FormatEntry> = emptyList()
        set(value) {
            field = value
            refreshSelection()
        }

    private fun parseTag(view: View): Pair<RichTextFormat, String?>? {
        // A null tag becomes the string "null" here, which fails valueOf below and is logged,
        // giving null.
        val tagData = view.tag.toString().split(":")
        val formatStr = tagData.first()
        // For a tag "NAME:p" this yields the constant NAME with parameter "p"; segments after the
        // second are ignored.
        val param = tagData.getOrNull(1)
        return try {
            val format = RichTextFormat.valueOf(formatStr)
            format to param
        } catch (e: IllegalArgumentException) {
            Logger.e(e, "Unsupported rich text format")
            null
        }
    }

    private fun isFormatActive(format: Pair<RichTextFormat, String?>): Boolean {
        // Only the first entry with a matching format counts; no matching entry means inactive.
        return formatsList.firstOrNull { it.format == format.first }?.isActive() ?: false
    }

    private fun dispatchFormat(format: Pair<RichTextFormat, String?>) {
        val value = formatValue(format)
        listener?.onFormatSelected(FormatEntry(format.first, value))
    }

    private fun formatValue(format: Pair<RichTextFormat, String?>) = run {
        val isActive = isFormatActive(format)
        // An active format maps to false, which turns it off; an inactive one maps to its tag
        // parameter, or to true when the tag has none.
        when (isActive) {
            true -> false
            false -> format.second ?: true
        }
    }

    /**
     * Updates the selected state of the image view children according to the active formats.
     */
    private fun refreshSelection() {
        children.forEach {
            val isActive = parseTag(it)?.let { tab -> isFormatActive(tab) } ?: false
            // Every child is parsed, but only image views take the selected state.
            if (it is AppCompatImageView) {
                it.isSelected = isActive
            }
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Every added child, including inflated ones, gets this listener, and any click listener
        // it already had is replaced.
        child?.setOnClickListener {
            // Parse the child information in order to find the proper format tab
            parseTag(child)?.let { format ->
                dispatchFormat(format)
            }
        }
    }
}
