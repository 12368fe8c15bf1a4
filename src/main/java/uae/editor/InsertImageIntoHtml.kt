/*
 * Rebuilds the math keyboard's input from HTML, adding an image div when the view model holds an
 * image URL.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

class InsertImageIntoHtml(private val activity: UaeEditorActivity) : (String) -> Unit {
    override fun invoke(html: String) {
        // A null or empty URL rebuilds the HTML unchanged.
        activity.viewModel.imageUrl.takeIf { imagePath ->
            imagePath.isNullOrEmpty().not()
        }?.let { imagePath ->
            activity.mathKeyboardListener?.reconstructInput(
                html + "<div><img src =\"" + imagePath + "\"></div>", false
            )
        } ?: activity.mathKeyboardListener?.reconstructInput(html, false)
    }
}
