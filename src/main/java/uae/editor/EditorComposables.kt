/*
 * Holds a composable lambda that renders only the blur loading dialog.
 */
package uae.editor

import androidx.compose.runtime.Composable
import app.compose.effects.BlurLoadingDialog

object EditorComposables {

    val editorContent = @Composable {
        BlurLoadingDialog()
    }
}
