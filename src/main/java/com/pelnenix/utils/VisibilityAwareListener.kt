/*
 * Reports changes in a view's visibility. Creating the listener registers it on the view's tree
 * observer. On each global layout it compares the visibility with the last value it saw and, only
 * when it differs, calls back with whether the view is VISIBLE. detach unregisters it.
 */
package com.pelnenix.utils

import android.view.View
import android.view.ViewTreeObserver

/**
 * Generic view visibility listener
 */
class VisibilityAwareListener(private val view: View, private val callback: (visible: Boolean) -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {

    private var lastVisibility: Int = view.visibility

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun detach() = view.viewTreeObserver.removeOnGlobalLayoutListener(this)

    override fun onGlobalLayout() {
        if (lastVisibility != view.visibility) {
            lastVisibility = view.visibility
            callback.invoke(view.visibility == View.VISIBLE)
        }
    }
}
