/*
 * Asks the math keyboard bridge for the editor HTML and passes the reply to an InsertImageIntoHtml
 * built for this activity; if there is no bridge, nothing happens.
 */
package uae.editor

import android.view.View
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

/**
 * Requests the current editor HTML content.
 */
class InsertMenuClickHandler(private val editorActivity: UaeEditorActivity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        editorActivity.mathKeyboardListener?.requestHtmlValue(
            InsertImageIntoHtml(
                editorActivity
            )
        )
    }
}
