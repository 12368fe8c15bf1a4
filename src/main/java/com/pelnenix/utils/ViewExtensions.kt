package com.pelnenix.utils

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner

private const val DEFAULT_DEBOUNCE = 1000L

fun View.clickWithDebounce(debounceTime: Long = DEFAULT_DEBOUNCE, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            // Clicks inside the window are dropped, not deferred. The time is stored after action
            // runs, so the window starts when action finishes.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun View.showSoftKeyboard(shouldRequestFocus: Boolean = false) {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // requestFocus can fail, so focus is checked again before showing the keyboard.
    if (shouldRequestFocus && !this.hasFocus()) {
        this.requestFocus()
    }
    if (this.hasFocus()) {
        imm.showSoftInput(this, 0)
    }
}

fun View.animateAlpha() {
    // This only fades toward full opacity; the caller must lower alpha first for a visible effect.
    this.animate()
        .alpha(1F)
        .setDuration(700)
        .setInterpolator(LinearInterpolator())
        .start()
}

/**
 * The listener registers itself on creation; keep the result and call detach to stop callbacks.
 */
fun View.onVisibilityChanged(callback: (Boolean) -> Unit) = VisibilityAwareListener(this, callback)

/**
 * This safe-post is used to avoid calling [action] on a view that's being post
 * after its lifecycle already moved passed the wanted lifecycle to call the safePost at.
 *
 * @param targetLifeCycle if is defined, will post safely using the given lifecycle
 * otherwise default lifecycle is Lifecycle.State.STARTED.
 * The view's lifecycle owner is used to decide if calling action is safe.
 *
 * @param action is the lambda you want to wrap in safePost
 */
fun View.postActionSafe(
    targetLifeCycle: Lifecycle.State = Lifecycle.State.STARTED,
    action: () -> Unit
) {
    post { runActionSafe(this, targetLifeCycle, action) }
}

private fun runActionSafe(
    view: View,
    targetLifeCycle: Lifecycle.State,
    action: () -> Unit
) {
    // The state is read when the runnable runs, not when it is posted. With no lifecycle owner,
    // action is skipped.
    val isActive = view.findViewTreeLifecycleOwner()
        ?.lifecycle
        ?.currentState
        ?.isAtLeast(targetLifeCycle) == true
    if (isActive) action.invoke()
}

/**
 * This safe-post-delayed is used to avoid calling [action] on a view that's being post
 * after its lifecycle already moved passed the wanted lifecycle to call the safePost at.
 *
 * @param delayMillis is the delay arguments to be passed to the post-delayed method
 * @param targetLifeCycle if is defined, will post safely using the given lifecycle
 * otherwise default lifecycle is Lifecycle.State.STARTED.
 * The view's lifecycle owner is used to decide if calling action is safe.
 * @param action is the lambda you want to wrap in safePostDelayed
 */
fun View.postActionSafeWithDelay(
    delayMillis: Long,
    targetLifeCycle: Lifecycle.State = Lifecycle.State.STARTED,
    action: () -> Unit
) {
    postDelayed({ runActionSafeWithDelay(this, targetLifeCycle, action) }, delayMillis)
}

private fun runActionSafeWithDelay(
    view: View,
    targetLifeCycle: Lifecycle.State,
    action: () -> Unit
) {
    val isActive = view.findViewTreeLifecycleOwner()
        ?.lifecycle
        ?.currentState
        ?.isAtLeast(targetLifeCycle) == true
    if (isActive) action()
}
