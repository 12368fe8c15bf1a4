/*
 * Builds a custom bottom bar on top of Material's BaseTransientBottomBar from an inflated
 * PelnenixGenericSnackbar layout. make finds a host layout with findSuitableParent and inflates
 * the content. It then chooses from the type which of the title, message and action button are
 * shown, colours the bar and sets its icon from the style, and wires the close and dismiss
 * callbacks. makeWithBottomMargin builds through make and then replaces only the bottom margin.
 */
package com.pelnenix.uicomponents.snackbars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.pelnenix.uicomponents.databinding.PelnenixGenericSnackbarBinding
import com.pelnenix.uicomponents.utils.dpToPx
import com.pelnenix.uicomponents.utils.setSafeOnClickListener
import com.google.android.material.snackbar.BaseTransientBottomBar

public class PelnenixGenericSnackbar(
    parent: ViewGroup,
    content: PelnenixGenericSnackbarView,
) : BaseTransientBottomBar<PelnenixGenericSnackbar>(parent, content, content) {

    init {
        // Clearing the outer bar view's background and padding leaves only the inflated root
        // visible, and make colours that root from the style.
        getView().setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        getView().setPadding(0, 0, 0, 0)
    }

    companion object {
        fun make(
            view: View,
            snackbarType: PelnenixGenericSnackbarType,
            snackbarStyle: PelnenixGenericSnackbarStyle,
            showCloseButton: Boolean = true,
            duration: Long = 4000L,
            onDismissed: (() -> Unit)? = null,
            onCloseClicked: (() -> Unit)? = null
        ): PelnenixGenericSnackbar {
            // If no CoordinatorLayout or FrameLayout sits above the view, make throws instead of
            // returning a snackbar.
            val parent = view.findSuitableParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val binding = PelnenixGenericSnackbarBinding.inflate(
                LayoutInflater.from(view.context),
                parent,
                false
            )
            val content = binding.root
            val snackbar = PelnenixGenericSnackbar(parent, content)
            // Converting with toInt keeps the low 32 bits of the Long; the 4000L default becomes
            // 4000 ms.
            snackbar.setDuration(duration.toInt())
            snackbar.addCallback(object : BaseCallback<PelnenixGenericSnackbar>() {
                // This runs for every dismissal, including the close and action buttons, so a
                // close click calls onCloseClicked first and then this.
                override fun onDismissed(snackbar: PelnenixGenericSnackbar, event: Int) {
                    onDismissed?.invoke()
                }

                override fun onShown(snackbar: PelnenixGenericSnackbar?) {}
            })
            // Every branch sets all three visibilities. Small shows only the message,
            // SmallWithTitle adds the title, Medium shows the message and the action button, and
            // Big shows all three.
            when (snackbarType) {
                is PelnenixGenericSnackbarType.Small -> {
                    binding.pelnenixSnackbarTitle.gone()
                    binding.pelnenixSnackbarMessage.visible()
                    binding.pelnenixSnackbarActionButton.gone()
                    binding.pelnenixSnackbarMessage.text = snackbarType.message
                    applyIconConstraints(binding)
                }

                is PelnenixGenericSnackbarType.SmallWithTitle -> {
                    binding.pelnenixSnackbarTitle.visible()
                    binding.pelnenixSnackbarTitle.text = snackbarType.title
                    binding.pelnenixSnackbarMessage.visible()
                    binding.pelnenixSnackbarMessage.text = snackbarType.message
                    binding.pelnenixSnackbarActionButton.gone()
                    applyIconConstraints(binding)
                }

                is PelnenixGenericSnackbarType.Medium -> {
                    binding.pelnenixSnackbarTitle.gone()
                    binding.pelnenixSnackbarMessage.visible()
                    binding.pelnenixSnackbarActionButton.visible()
                    binding.pelnenixSnackbarMessage.text = snackbarType.message
                    binding.pelnenixSnackbarActionButtonText.text = snackbarType.actionButtonText
                    applyIconConstraints(binding)
                    binding.pelnenixSnackbarActionButton.setSafeOnClickListener {
                        snackbarType.actionButtonListener.invoke()
                        snackbar.dismiss()
                    }
                }

                is PelnenixGenericSnackbarType.Big -> {
                    binding.pelnenixSnackbarTitle.visible()
                    binding.pelnenixSnackbarMessage.visible()
                    binding.pelnenixSnackbarActionButton.visible()
                    binding.pelnenixSnackbarTitle.text = snackbarType.title
                    binding.pelnenixSnackbarMessage.text = snackbarType.message
                    binding.pelnenixSnackbarActionButtonText.text = snackbarType.actionButtonText
                    applyIconConstraints(binding)
                    binding.pelnenixSnackbarActionButton.setSafeOnClickListener {
                        snackbarType.actionButtonListener.invoke()
                        snackbar.dismiss()
                    }
                }

            }

            binding.pelnenixSnackbarRoot.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    snackbarStyle.color
                )
            )
            binding.pelnenixSnackbarIcon.setImageResource(snackbarStyle.icon)
            // Hiding the close button leaves its click listener set.
            binding.pelnenixSnackbarClose.isVisible = showCloseButton

            binding.pelnenixSnackbarClose.setSafeOnClickListener {
                onCloseClicked?.invoke()
                snackbar.dismiss()
            }

            // Turning off fitsSystemWindows and removing the window-insets listener keeps the
            // bar's view from being adjusted for system-bar insets.
            snackbar.view.fitsSystemWindows = false
            ViewCompat.setOnApplyWindowInsetsListener(snackbar.view, null)
            return snackbar
        }

        fun makeWithBottomMargin(
            bottomMarginInPixels: Int,
            view: View,
            pelnenixSnackbarType: PelnenixGenericSnackbarType,
            pelnenixSnackbarStyle: PelnenixGenericSnackbarStyle,
            showCloseButton: Boolean = true,
            duration: Long = 4000L,
            onDismissed: (() -> Unit)? = null,
        ): PelnenixGenericSnackbar {
            // onCloseClicked is not forwarded, so the close button here only dismisses.
            val snackbar =
                make(view, pelnenixSnackbarType, pelnenixSnackbarStyle, showCloseButton, duration, onDismissed)
            // If the params are not MarginLayoutParams, nothing changes. Otherwise margins (16, 0,
            // 16, 8) with bottomMarginInPixels 48 become (16, 0, 16, 48).
            val params = snackbar.view.layoutParams as? ViewGroup.MarginLayoutParams
            val leftMargin = params?.leftMargin ?: 0
            val topMargin = params?.topMargin ?: 0
            val rightMargin = params?.rightMargin ?: 0
            (snackbar.view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                leftMargin,
                topMargin,
                rightMargin,
                bottomMarginInPixels
            )
            return snackbar
        }

        private fun applyIconConstraints(binding: PelnenixGenericSnackbarBinding) {
            val context = binding.root.context
            // Cloning copies every existing constraint first, so the two connects change only the
            // icon's start and top links, and applyTo leaves the rest as inflated.
            val constraintSet = ConstraintSet().apply {
                // Apply initial constraints from the existing XML layout
                clone(binding.pelnenixSnackbarRoot)

                // Define start margin for icon (10dp)
                connect(
                    binding.pelnenixSnackbarIcon.id,
                    ConstraintSet.START,
                    binding.pelnenixSnackbarRoot.id,
                    ConstraintSet.START,
                    context.dpToPx(10f).toInt()
                )

                // Anchor the icon to the top of the root
                connect(
                    binding.pelnenixSnackbarIcon.id,
                    ConstraintSet.TOP,
                    binding.pelnenixSnackbarRoot.id,
                    ConstraintSet.TOP
                )

            }

            // Apply the updated constraint set to the parent layout
            constraintSet.applyTo(binding.pelnenixSnackbarRoot)
        }
    }


}

// Walks up the view hierarchy looking for a layout that can host the snackbar
private fun View.findSuitableParent(): ViewGroup? {
    var current: View? = this
    var fallback: ViewGroup? = null
    do {
        if (current is CoordinatorLayout) {
            return current
        }
        if (current is FrameLayout) {
            // The activity content frame ends the search. Other FrameLayouts are only remembered,
            // each one overwriting the last, so the fallback is the outermost one passed.
            if (current.id == android.R.id.content) {
                return current
            }
            fallback = current
        }
        // A parent that is not a View, as at the top of the hierarchy, makes the cast null and
        // ends the loop.
        current = current?.parent as? View
    } while (current != null)
    // This is null only when no FrameLayout was passed, which make turns into an
    // IllegalArgumentException.
    return fallback
}

/**
 * GONE rather than INVISIBLE, so hidden parts take no space in the layout.
 */
private fun View.gone() {
    visibility = View.GONE
}

private fun View.visible() {
    visibility = View.VISIBLE
}
