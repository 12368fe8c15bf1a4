/*
 * Finishes a loader fade-out: only when the fragment is at least RESUMED does it set the helper's
 * loader to GONE and run onHide; otherwise neither happens.
 */
package com.pelnenix.iap.impl.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

internal class HideLoaderAnimatorListener(
    private val fragment: Fragment,
    private val helper: IAPPaywallFragmentHelper,
    private val onHide: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            helper.loader.visibility = View.GONE
            onHide()
        }
    }
}
