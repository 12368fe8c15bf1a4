package com.pelnenix.paq.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.pelnenix.utils.PelnenixImageSpan
import java.io.File

/**
 * The question editor's text field: text with images, each image a PelnenixImageSpan over one
 * placeholder character that opens the image when tapped.
 */
class PelnenixEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var onImageClick: ((String) -> Unit)? = null

    fun setOnImageClick(listener: (String) -> Unit) {
        onImageClick = listener
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setSpannableContent(content: Spannable) = setText(content)

    /**
     * Appends the image at [path]: a file on this device when [isLocal], else the address of an
     * uploaded image (shown as a plain thumbnail).
     */
    fun appendImage(path: String?, isLocal: Boolean) {
        if (path == null) return
        val thumbnail = (if (isLocal) BitmapFactory.decodeFile(path) else null)
            ?.let { Bitmap.createScaledBitmap(it, THUMBNAIL_SIZE, THUMBNAIL_SIZE, true) }
            ?: Bitmap.createBitmap(THUMBNAIL_SIZE, THUMBNAIL_SIZE, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        val span = PelnenixImageSpan(context, thumbnail).apply {
            if (isLocal) localUri = Uri.fromFile(File(path)) else setRemoteUrl(path)
        }
        val editable = text ?: return
        val start = editable.length
        editable.append(" ")
        editable.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onImageClick?.invoke(path)
            }
        }, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editable.append("\n")
    }

    private companion object {
        const val THUMBNAIL_SIZE = 200
    }
}
