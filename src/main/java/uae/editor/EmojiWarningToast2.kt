/*
 * No-argument callback that shows emoji_warning_text as a short Toast; requireContext throws if
 * the fragment is detached.
 */
package uae.editor

import android.widget.Toast
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.EditorFragment

class EmojiWarningToast2(private val fragment: EditorFragment) : () -> Unit {
    override fun invoke() {
        Toast
            .makeText(
                fragment.requireContext(),
                fragment.getString(R.string.emoji_warning_text),
                Toast.LENGTH_SHORT
            ).show()
    }
}
