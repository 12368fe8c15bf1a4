/*
 * A no-argument callable that, when invoked, shows a short toast with the emoji warning text from
 * the activity's resources.
 */
package uae.editor

import android.widget.Toast
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

class EmojiWarningToast(private val activity: UaeEditorActivity) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, activity.getString(R.string.emoji_warning_text), Toast.LENGTH_SHORT)
            .show()
    }
}
