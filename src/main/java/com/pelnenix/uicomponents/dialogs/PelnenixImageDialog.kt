/*
 * Builds a full-screen dialog from constructor values. onCreate inflates the layout and fills in
 * the title, message and image. It shows the action button and the secondary action row only when
 * their texts allow it. The action button dismisses the dialog and then runs actionBtnAction. The
 * link runs linkAction and then dismisses the dialog. The var properties are read only inside
 * onCreate, so changing them after the dialog has been created has no effect on what it shows.
 * show sets the window animation before it calls the base show.
 */
package com.pelnenix.uicomponents.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.databinding.DialogPelnenixImageBinding

/**
 * A dialog showing a title, a message and an image, with an optional action button
 * and an optional secondary action text and link
 */
class PelnenixImageDialog @JvmOverloads constructor(
    context: Context,
    private val titleText: String,
    private val messageText: String,
    var imageResource: Int,
    var actionBtnText: String = "",
    var actionBtnAction: () -> Unit = {},
    var secondaryActionText: String = "",
    var secondaryActionLink: String = "",
    var linkAction: () -> Unit = {},
    var cancelOnOutsideTouch: Boolean = false,
    var onCanceledListener: (() -> Unit)? = null
) : Dialog(context) {

    // This is set only in onCreate. Reading it before the dialog is created throws
    // UninitializedPropertyAccessException.
    lateinit var binding: DialogPelnenixImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.horizon_neutral_900_60_alpha))
        )

        window?.setLayout(MATCH_PARENT, MATCH_PARENT)

        binding = DialogPelnenixImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cancel listener is registered only if onCanceledListener is non-null at creation.
        // The lambda reads the property when a cancel happens, so replacing it later still works.
        // Setting it later when it was null does not.
        onCanceledListener?.let {
            setOnCancelListener { onCanceledListener?.invoke() }
        }
        setCanceledOnTouchOutside(cancelOnOutsideTouch)

        binding.dialogTitle.text = titleText
        binding.dialogMessage.text = messageText
        binding.dialogImage.setImageResource(imageResource)

        binding.dialogActionBtn.apply {
            text = actionBtnText
            setOnClickListener {
                dismiss()
                actionBtnAction()
            }
            isVisible = actionBtnText.isNotEmpty()
        }

        // The secondary action is shown only when both its text and its link are present
        val hasSecondaryAction = secondaryActionText.isNotBlank() && secondaryActionLink.isNotBlank()

        binding.dialogSecondaryActionText.apply {
            text = secondaryActionText
            isVisible = hasSecondaryAction
        }

        binding.dialogSecondaryActionLink.apply {
            text = secondaryActionLink
            // This runs linkAction before dismiss, the reverse of the action button's order.
            setOnClickListener {
                linkAction()
                dismiss()
            }
            isVisible = hasSecondaryAction
        }

        // The spacer follows the same rule as the secondary text and link.
        binding.dialogSecondaryActionMiddleSpace.isVisible = hasSecondaryAction
    }

    override fun show() {
        // This is set on every show and before super.show, so the animation style applies to that
        // show.
        window?.attributes?.windowAnimations = R.style.transparentDialogAnimation
        super.show()
    }
}
