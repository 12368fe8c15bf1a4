/*
 * Builder exposes a fresh Params for the caller to fill, and create() passes that same object to
 * the dialog. The constructor applies only cancelable. Everything else is read once in onCreate,
 * so Params edits made before the first show still apply, and later edits do not reach the views.
 * Each view is looked up by its horizon_dialog_* id and skipped when the layout lacks it.
 */
package horizon

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.uicomponents.views.MarkdownLinksTextView
import com.pelnenix.uicomponents.views.OnLinkClickListener

/**
 * A dialog in the Horizon style: icon, title, markdown message with tappable links, an optional
 * button and a footer whose spans are clickable. Its layout holds the views under the horizon_dialog_* ids.
 */
class HorizonDialog(context: Context, private val params: Params) : Dialog(context) {

    /**
     * Zero means unset for both resource ids; layoutResId goes straight to setContentView, so
     * callers must set it.
     */
    class Params {
        @LayoutRes
        var layoutResId: Int = 0
        var cancelable: Boolean = true
        @DrawableRes
        var iconResId: Int = 0
        var title: CharSequence? = null
        var message: CharSequence? = null
        var linkClickListener: OnLinkClickListener? = null
        var footerText: CharSequence? = null
        var background: Drawable? = null
        var buttonText: CharSequence? = null
        var buttonClickListener: DialogInterface.OnClickListener? = null

        fun setIcon(@DrawableRes resId: Int) {
            iconResId = resId
        }
    }

    class Builder(private val context: Context) {
        val params = Params()

        fun create(): HorizonDialog = HorizonDialog(context, params)
    }

    init {
        // cancelable is read only here, so changing it on Params after construction has no effect.
        setCancelable(params.cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(params.layoutResId)
        // Only a non-null background replaces the window's drawable.
        params.background?.let { window?.setBackgroundDrawable(it) }
        // An icon id of 0 hides the icon view instead of showing an empty image.
        findViewById<ImageView>(R.id.horizon_dialog_icon)?.let { icon ->
            if (params.iconResId != 0) icon.setImageResource(params.iconResId) else icon.visibility = View.GONE
        }
        findViewById<TextView>(R.id.horizon_dialog_title)?.text = params.title
        findViewById<MarkdownLinksTextView>(R.id.horizon_dialog_message)?.let { message ->
            message.setOnLinkClickListener(params.linkClickListener)
            // A null message becomes empty markdown text.
            message.markdownText = params.message ?: ""
        }
        findViewById<Button>(R.id.horizon_dialog_button)?.let { button ->
            if (params.buttonText == null) {
                button.visibility = View.GONE
            } else {
                button.text = params.buttonText
                button.setOnClickListener {
                    params.buttonClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
                }
            }
        }
        findViewById<TextView>(R.id.horizon_dialog_footer)?.let { footer ->
            footer.text = params.footerText
            // LinkMovementMethod lets ClickableSpans in the footer text react to taps; plain text
            // shows unchanged.
            footer.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
