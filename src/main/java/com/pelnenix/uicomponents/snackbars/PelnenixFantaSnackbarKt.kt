/*
 * Helpers for the snackbar: picking a host ViewGroup by walking up from a view, setting margins
 * and toggling visibility. JvmName fixes the Java class name for these top-level functions.
 */
@file:JvmName("PelnenixFantaSnackbarKt")

package com.pelnenix.uicomponents.snackbars

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Walks up from view, itself included. A CoordinatorLayout or the android.R.id.content frame is
 * returned at once. Other FrameLayouts overwrite fallback, so the outermost is kept. Example:
 * frame A inside frame B, with no match, returns B; with no FrameLayout, null.
 */
internal fun findSuitableParent(view: View): ViewGroup? {
    var fallback: ViewGroup? = null
    var currentView = view

    do {
        if (currentView is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return currentView
        } else if (currentView is FrameLayout) {
            if (currentView.id == android.R.id.content) {
                // The android.R.id.content framelayout is used directly
                return currentView
            } else {
                // Keep a reference for any possible fallback suitable views
                fallback = currentView
            }
        }

        // Go up the hierarchy until we reach the root
        currentView = (currentView.parent as? View) ?: break
    } while (true)

    return fallback
}

/**
 * Each default reads the current margin, so omitted sides stay as they are. With null or
 * non-margin params, the call does nothing.
 */
internal fun View.setViewMargins(
    left: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
) {
    val params = this.layoutParams as? ViewGroup.MarginLayoutParams

    params?.setMargins(left, top, right, bottom)
}

/**
 * Unlike INVISIBLE, GONE also frees the view's layout space, so hidden texts take no room.
 */
internal fun View.hideView() {
    this.visibility = View.GONE
}

internal fun View.showView() {
    this.visibility = View.VISIBLE
}
