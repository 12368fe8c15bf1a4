/*
 * A row of format buttons whose view tags name formats: assigning formatsList marks each image
 * child selected when its tag parses to a listed FormatName, and a click on any added child parses
 * its tag as a FormatChoice and passes it to listener. Tags that match no enum constant are logged
 * and ignored.
 */
package com.pelnenix.feature.prep.impl.feature.editor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.feature.prep.impl.feature.richeditor.FormatName
import richtext.FormatChoice

class KeyboardStyleBar : LinearLayout {

    interface FormatSelectionListener{
        fun onFormatSelected(choice : FormatChoice)
    }

    var listener : FormatSelectionListener? = null
    var formatsList : List<FormatName> = emptyList()
        set(value) {
            field = value
            children.forEach {
                // A null tag reads as "null" through Any?.toString(), so it reaches valueOf like
                // any other unmatched text and, unless a constant has that name, is logged here.
                val formatName = try { FormatName.valueOf(it.tag.toString() )}catch (e: IllegalArgumentException) {
                    AnalyticsLogger.logError(e, "Unsupported rich text format")
                    null
                }
                val isFormatSelected = formatName != null && formatsList.contains(formatName)
                // Only the image buttons reflect the selection state
                (it as? AppCompatImageView)?.isSelected = isFormatSelected
            }
        }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        child?.let {imageView ->
            imageView.setOnClickListener {
                val choice = try{
                    FormatChoice.valueOf(imageView.tag.toString())
                }catch (e: IllegalArgumentException) {
                    AnalyticsLogger.logError(e, "Unsupported keyboard style selection")
                    null
                }
                choice?.let {
                    listener?.onFormatSelected(choice)
                }

            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    }
}
