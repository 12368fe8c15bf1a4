/*
 * Gives a view's click action a spoken label: whenever node info is built for the host view, a
 * click action carrying label is added.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * A custom accessibility delegate that adds a click action labelled with [label].
 */
class AccessibilityLabelDelegate(
    val label: String
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Added after the base call so the default node info is filled in first, and the labelled
        // click action is added on top of it.
        info.addAction(
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                label
            )
        )
    }
}
