/*
 * Shows a full-screen dialog over a dimmed background, with a title, a message and up to two
 * optional buttons. Constructor values are read only in onCreate, so changes to the var properties
 * after the first onCreate don't reach the views. An empty button text hides that button, and show
 * sets the window animation before the dialog appears.
 */
package com.pelnenix.uicomponents.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelnenix.uicomponents.R

class PelnenixDialog @JvmOverloads constructor(
    context: Context,
    private val titleText: String,
    private val messageText: String,
    var actionBtnText: String = "",
    var actionBtnAction: () -> Unit = {},
    var linkBtnText: String = "",
    var linkBtnAction: () -> Unit = {},
    var showCloseButton: Boolean = false,
    var cancelOnOutsideTouch: Boolean = false,
    var onCanceledListener: (() -> Unit)? = null
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.horizon_neutral_900_60_alpha))
        )

        // Full-screen dialog window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        setContentView(R.layout.dialog_pelnenix)

        // The listener is registered only if one was given by onCreate; the safe call reads the
        // property again when cancel fires.
        if (onCanceledListener != null) {
            setOnCancelListener { onCanceledListener?.invoke() }
        }

        setCanceledOnTouchOutside(cancelOnOutsideTouch)

        val titleTextView: TextView = findViewById(R.id.dialog_title)
        val messageTextView: TextView = findViewById(R.id.dialog_message)
        val actionBtn: Button = findViewById(R.id.dialog_action_btn)
        val linkBtn: TextView = findViewById(R.id.dialog_link_text_btn)

        titleTextView.text = titleText
        messageTextView.text = messageText
        actionBtn.text = actionBtnText

        actionBtn.setOnClickListener {
            actionBtnAction()
        }
        // Visibility follows the text: the default empty string hides the button, so an action
        // given without text is never shown.
        actionBtn.isVisible = actionBtnText.isNotEmpty()

        linkBtn.text = linkBtnText

        linkBtn.setOnClickListener { linkBtnAction() }
        linkBtn.isVisible = linkBtnText.isNotEmpty()

    }

    override fun show() {
        // Set before super.show so the animation style applies to the window as it appears.
        window?.attributes?.windowAnimations = R.style.transparentDialogAnimation
        super.show()
    }
}
