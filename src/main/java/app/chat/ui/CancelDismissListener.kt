/*
 * Finishes the fragment's current screen when its dialog is cancelled, but only if finishOnCancel
 * is true.
 */
package app.chat.ui

import android.content.DialogInterface
import com.pelnenix.feature.chat.impl.ui.ChatFragment

internal class CancelDismissListener(private val fragment: ChatFragment, private val finishOnCancel: Boolean) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        if (finishOnCancel) fragment.finishCurrentScreen()
    }
}
