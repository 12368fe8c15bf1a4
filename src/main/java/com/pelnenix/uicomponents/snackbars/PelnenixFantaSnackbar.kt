/*
 * Builds a custom bottom bar on Material's BaseTransientBottomBar and sets it up without showing
 * it. make finds a host ViewGroup, inflates the layout without attaching it, and wraps it in the
 * bar. It then sets the duration and a dismiss callback, applies the type (which texts show, icon
 * size) and the style (background color, icon), wires the close button and turns off inset
 * handling. makeWithBottomMargin calls make and then adjusts the bottom margin.
 */
package com.pelnenix.uicomponents.snackbars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.utils.dpToPx
import com.pelnenix.uicomponents.utils.setSafeClick
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * content is passed twice, as the view to display and as the base class's content-view callback,
 * so PelnenixFantaSnackbarView has to implement that callback interface.
 */
class PelnenixFantaSnackbar(
    parent: ViewGroup,
    content: PelnenixFantaSnackbarView
) : BaseTransientBottomBar<PelnenixFantaSnackbar>(parent, content, content) {

    /**
     * Clears the background and padding of the base class's wrapper view, so only the inflated
     * content's own background and size are seen.
     */
    init {
        getView().setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        getView().setPadding(0, 0, 0, 0)
    }

    companion object {

        fun make(
            view: View,
            pelnenixSnackbarType: PelnenixFantaSnackbarType,
            pelnenixSnackbarStyle: PelnenixFantaSnackbarStyle,
            displayCloseButton: Boolean = true,
            millisToDismiss: Long = 4000L,
            dismissListener: (() -> Unit)? = null,
            onCloseListener: (() -> Unit)? = null
        ): PelnenixFantaSnackbar {
            // Fails when neither view nor any ancestor is a CoordinatorLayout or FrameLayout,
            // since the base class needs a parent to add the bar to.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            // Not attached here because the base class adds the view to parent itself. The cast
            // fails if the layout's root is not a PelnenixFantaSnackbarView.
            val content = LayoutInflater.from(view.context).inflate(
                R.layout.pelnenix_fanta_snackbar,
                parent,
                false
            ) as PelnenixFantaSnackbarView

            val snackbar = PelnenixFantaSnackbar(parent, content)

            // Duration is an Int in milliseconds; the default 4000L gives about four seconds on
            // screen.
            snackbar.setDuration(millisToDismiss.toInt())
            // onDismissed ignores the event code, so dismissListener runs for every dismissal:
            // timeout, close button or action button.
            snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<PelnenixFantaSnackbar>() {
                override fun onDismissed(transientBottomBar: PelnenixFantaSnackbar?, event: Int) {
                    dismissListener?.invoke()
                }

                override fun onShown(transientBottomBar: PelnenixFantaSnackbar?) {}
            })

            applySnackbarType(snackbar, content, pelnenixSnackbarType)
            applyStyle(content, pelnenixSnackbarStyle)

            content.findViewById<ImageView>(R.id.pelnenix_snackbar_close)?.isVisible = displayCloseButton

            // onCloseListener runs before dismiss(), and dismiss() leads to the callback above, so
            // a close tap calls onCloseListener and then dismissListener.
            content.findViewById<ImageView>(R.id.pelnenix_snackbar_close).setSafeClick {
                onCloseListener?.invoke()
                snackbar.dismiss()
            }

            // Turning off fitsSystemWindows and clearing the view's insets listener stops window
            // insets from reaching the bar through them. Its placement then comes from the parent
            // layout and any margin set by makeWithBottomMargin.
            snackbar.view.apply {
                fitsSystemWindows = false
            }
            ViewCompat.setOnApplyWindowInsetsListener(snackbar.view, null)

            return snackbar
        }

        /**
         * Passes no onCloseListener to make, so a close tap only dismisses and triggers
         * dismissListener.
         */
        fun makeWithBottomMargin(
            margin: Int,
            view: View,
            pelnenixSnackbarType: PelnenixFantaSnackbarType,
            pelnenixSnackbarStyle: PelnenixFantaSnackbarStyle,
            displayCloseButton: Boolean = true,
            millisToDismiss: Long = 4000L,
            dismissListener: (() -> Unit)? = null
        ): PelnenixFantaSnackbar {
            val snackbar = make(
                view,
                pelnenixSnackbarType,
                pelnenixSnackbarStyle,
                displayCloseButton,
                millisToDismiss,
                dismissListener
            )
            // Only the bottom side changes in pixels, and the other sides keep their values.
            // Nothing changes if the bar's layout params are not MarginLayoutParams.
            snackbar.view.setViewMargins(bottom = margin)

            return snackbar
        }

        /**
         * Each branch sets the visibility of the title, message and action button, so the type
         * alone decides what shows. Small shows the message, Medium the message and action button,
         * and Big all three. Action taps run the type's listener and then dismiss, which fires
         * dismissListener too.
         */
        private fun applySnackbarType(
            snackbar: PelnenixFantaSnackbar,
            view: PelnenixFantaSnackbarView,
            type: PelnenixFantaSnackbarType
        ) {
            when (type) {
                is PelnenixFantaSnackbarType.Small -> {
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_title).hideView()
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_message).showView()
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_action_button).hideView()
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_message).text = type.message

                    applyIconSize(view, R.dimen.fanta_banner_icon_small)
                }

                is PelnenixFantaSnackbarType.Medium -> {
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_title).hideView()
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_message).showView()
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_action_button).showView()
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_message).text = type.message
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_action_button).text =
                        type.actionButtonText

                    applyIconSize(view, R.dimen.fanta_banner_icon_small)

                    view.findViewById<TextView>(R.id.pelnenix_snackbar_action_button).setSafeClick {
                        type.actionButtonListener()
                        snackbar.dismiss()
                    }
                }

                is PelnenixFantaSnackbarType.Big -> {
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_title).showView()
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_message).showView()
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_action_button).showView()
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_title).text = type.title
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_message).text = type.message
                    view.findViewById<TextView>(R.id.pelnenix_snackbar_action_button).text =
                        type.actionButtonText

                    applyIconSize(view, R.dimen.fanta_banner_icon_big)

                    view.findViewById<TextView>(R.id.pelnenix_snackbar_action_button).setSafeClick {
                        type.actionButtonListener()
                        snackbar.dismiss()
                    }
                }
            }
        }

        /**
         * findViewById also matches the view it is called on, so this works when the inflated root
         * itself has the pelnenix_snackbar_root id.
         */
        private fun applyStyle(view: PelnenixFantaSnackbarView, style: PelnenixFantaSnackbarStyle) {
            view.findViewById<PelnenixFantaSnackbarView>(R.id.pelnenix_snackbar_root)
                .setBackgroundColor(ContextCompat.getColor(view.context, style.color))
            view.findViewById<ImageView>(R.id.pelnenix_snackbar_icon).apply {
                setImageResource(style.icon)
            }
        }

        /**
         * Makes the icon a square of the given dimension in pixels, truncated by toInt; for
         * example, 24dp at density 2.0 gives 48. The new LayoutParams carry no constraints, so
         * only the start and top links added below place the icon.
         */
        private fun applyIconSize(view: PelnenixFantaSnackbarView, @DimenRes dimenRes: Int) {
            val context = view.context
            val resources = context.resources

            val params = ConstraintLayout.LayoutParams(
                resources.getDimension(dimenRes).toInt(),
                resources.getDimension(dimenRes).toInt()
            )

            val iconView = view.findViewById<ImageView>(R.id.pelnenix_snackbar_icon)
            iconView.layoutParams = params

            val constraintSet = ConstraintSet()
            val root = view.findViewById<PelnenixFantaSnackbarView>(R.id.pelnenix_snackbar_root)
            // clone reads the current layout params of the children, so it must run after the
            // icon's params are replaced, or applyTo would bring back the old size and
            // constraints.
            constraintSet.clone(root)

            // The offsets are the values dpToPx returns for 10 and 12, truncated to Int.
            constraintSet.connect(
                iconView.id,
                ConstraintSet.START,
                root.id,
                ConstraintSet.START,
                dpToPx(context, 10f).toInt()
            )

            constraintSet.connect(
                iconView.id,
                ConstraintSet.TOP,
                root.id,
                ConstraintSet.TOP,
                dpToPx(context, 12f).toInt()
            )

            constraintSet.applyTo(root)
        }
    }
}
