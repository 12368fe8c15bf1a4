/*
 * Shows a dialog built from a layout with a header image, an image, a title, a message and two
 * text buttons, each found by a fixed view id. The nested Builder only stores drawables, strings,
 * resource ids, listeners and flags. build creates the dialog and passes the Builder to
 * setDialogParams, which sets the content view and then feeds each value to the public setters.
 * Every setter looks up its view in the current content view and does nothing if that view is
 * missing. Null or empty content hides the view.
 */
package com.pelnenix.uicomponents.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible

import com.pelnenix.uicomponents.R

import androidx.core.content.ContextCompat

class PelnenixGenericDialog : AppCompatDialog {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(
        context,
        cancelable,
        cancelListener
    )

    override fun onStart() {
        resizeDialogWidth(0.9f)
        super.onStart()
    }

    fun setActionButton(@StringRes labelId: Int, listener: DialogInterface.OnClickListener?) {
        setActionButton(context.getString(labelId), listener)
    }

    fun setCancelButton(@StringRes labelId: Int, listener: DialogInterface.OnClickListener?) {
        setCancelButton(context.getString(labelId), listener)
    }

    fun setHeader(@DrawableRes headerRes: Int) {
        setHeader(ContextCompat.getDrawable(context, headerRes))
    }

    fun setImage(@DrawableRes imageRes: Int) {
        setImage(ContextCompat.getDrawable(context, imageRes))
    }

    /**
     * Only the background changes, not visibility. setDialogParams calls setImage first, so a
     * background given without an image ends up on a hidden view.
     */
    fun setImageBackground(drawable: Drawable?) {
        findViewById<View?>(R.id.generic_dialog_image)?.apply {
            background = drawable
        }
    }

    fun setMessage(@StringRes messageRes: Int) {
        setMessage(context.getString(messageRes))
    }

    /**
     * This resolves to the String overload below rather than Dialog's CharSequence one, so only
     * the layout's title view changes.
     */
    override fun setTitle(@StringRes titleRes: Int) {
        setTitle(context.getString(titleRes))
    }

    internal fun setDialogParams(params: Builder) {
        // This must run first, because every setter below searches this layout; a layout lacking
        // the expected ids turns those setters into no-ops.
        setContentView(params.layoutId)
        // A direct Drawable beats its resource id. If both headerDrawable and headerDrawableId are
        // set, headerDrawable is shown; if both are null, the header is hidden.
        setHeader(params.headerDrawable ?: params.headerDrawableId?.let { ContextCompat.getDrawable(context, it) })
        setImage(params.imageDrawable ?: params.imageDrawableId?.let { ContextCompat.getDrawable(context, it) })
        setImageBackground(
            params.imageBackgroundDrawable ?: params.imageBackgroundDrawableId?.let {
                ContextCompat.getDrawable(
                    context,
                    it
                )
            })
        setTitle(params.title ?: params.titleId?.let { context.getString(it) })
        // A plain message wins; otherwise the (possibly null) span is applied
        with(params) { message ?: messageId?.let { this@PelnenixGenericDialog.context.getString(it) } }?.apply {
            setMessage(this)
        } ?: setMessage(params.messageSpan)

        // Text beats its id. A null or empty label hides the button, but the listener is still
        // attached.
        setActionButton(
            params.actionButtonText ?: params.actionButtonTextId?.let { context.getString(it) },
            params.actionButtonListener
        )

        setCancelButton(
            params.cancelButtonText ?: params.cancelButtonTextId?.let { context.getString(it) },
            params.cancelButtonListener
        )

        // Order matters: Dialog.setCanceledOnTouchOutside(true) also makes the dialog cancelable,
        // so setCancelable runs last to let cancelable = false take effect.
        setCanceledOnTouchOutside(params.canceledOnTouchOutside)
        setCancelable(params.cancelable)
    }

    fun setActionButton(label: String?, listener: DialogInterface.OnClickListener?) {
        findViewById<TextView?>(R.id.generic_dialog_action_btn)?.apply {
            text = label
            isVisible = !TextUtils.isEmpty(label)
            // The click is only forwarded with BUTTON_POSITIVE; nothing here dismisses the dialog,
            // and a null listener makes the click a no-op.
            setOnClickListener {
                listener?.onClick(this@PelnenixGenericDialog, DialogInterface.BUTTON_POSITIVE)
            }
        }
    }

    fun setCancelButton(label: String?, listener: DialogInterface.OnClickListener?) {
        findViewById<TextView?>(R.id.generic_dialog_cancel_btn)?.apply {
            text = label
            isVisible = !TextUtils.isEmpty(label)
            setOnClickListener {
                // Works like the action button but reports BUTTON_NEGATIVE; the click does not
                // cancel or dismiss the dialog by itself.
                listener?.onClick(this@PelnenixGenericDialog, DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }

    fun setHeader(drawable: Drawable?) {
        findViewById<ImageView?>(R.id.generic_dialog_header)?.apply {
            setImageDrawable(drawable)
            isVisible = drawable != null
        }
    }

    fun setImage(drawable: Drawable?) {
        findViewById<ImageView?>(R.id.generic_dialog_image)?.apply {
            setImageDrawable(drawable)
            isVisible = drawable != null
        }
    }

    fun setMessage(message: String?) {
        findViewById<TextView?>(R.id.generic_dialog_msg)?.apply {
            text = message
            isVisible = !TextUtils.isEmpty(message)
        }
    }

    fun setMessage(message: SpannableStringBuilder?) {
        findViewById<TextView?>(R.id.generic_dialog_msg)?.apply {
            text = message
            isVisible = !TextUtils.isEmpty(message)
            // LinkMovementMethod lets ClickableSpans in the text react to taps, and the
            // transparent highlight hides the tint on a tapped link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        }
    }

    fun setTitle(title: String?) {
        findViewById<TextView?>(R.id.generic_dialog_title)?.apply {
            text = title
            isVisible = !TextUtils.isEmpty(title)
        }
    }

    /**
     * Nothing here is validated. At build time a Drawable or String overrides its id, and any slot
     * left null hides its view.
     */
    class Builder(val context: Context) {
        var headerDrawable: Drawable? = null
        @DrawableRes
        var headerDrawableId: Int? = null

        var imageDrawable: Drawable? = null
        @DrawableRes
        var imageDrawableId: Int? = null

        var imageBackgroundDrawable: Drawable? = null
        var imageBackgroundDrawableId: Int? = null

        var title: String? = null
        @StringRes
        var titleId: Int? = null

        var message: String? = null
        @StringRes
        var messageId: Int? = null
        var messageSpan: SpannableStringBuilder? = null

        var actionButtonText: String? = null
        @StringRes
        var actionButtonTextId: Int? = null
        var actionButtonListener: DialogInterface.OnClickListener? = null

        var cancelButtonText: String? = null
        var cancelButtonTextId: Int? = null
        var cancelButtonListener: DialogInterface.OnClickListener? = null

        var canceledOnTouchOutside: Boolean = false
        var cancelable: Boolean = true

        /**
         * A replacement layout must contain the generic_dialog_* ids used by the setters, or those
         * parts are silently skipped.
         */
        var layoutId: Int = R.layout.uic_pelnenix_generic_dialog_layout

        /**
         * Each call creates a new dialog from the current field values, using the single-argument
         * constructor and its default theme.
         */
        fun build(): PelnenixGenericDialog = PelnenixGenericDialog(context).apply {
            setDialogParams(this@Builder)
        }

        /**
         * Only the id is set, so an earlier non-null actionButtonText still wins. For example,
         * setActionButton("OK", l) followed by this call still shows "OK".
         */
        fun setActionButton(@StringRes labelId: Int, listener: DialogInterface.OnClickListener?) {
            this.actionButtonTextId = labelId
            this.actionButtonListener = listener
        }

        fun setCancelButton(@StringRes labelId: Int, listener: DialogInterface.OnClickListener?) {
            this.cancelButtonTextId = labelId
            this.cancelButtonListener = listener
        }

        fun setActionButton(label: String?, listener: DialogInterface.OnClickListener?) {
            this.actionButtonText = label
            this.actionButtonListener = listener
        }

        fun setCancelButton(label: String?, listener: DialogInterface.OnClickListener?) {
            this.cancelButtonText = label
            this.cancelButtonListener = listener
        }
    }
}
