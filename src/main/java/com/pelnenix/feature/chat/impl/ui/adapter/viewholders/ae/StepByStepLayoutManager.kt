/*
 * This vertical LinearLayoutManager never scrolls vertically and has predictive item animations
 * turned off, so it only lays out its items in order.
 */
package com.pelnenix.feature.chat.impl.ui.adapter.viewholders.ae

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class StepByStepLayoutManager(context: Context) : LinearLayoutManager(
    context,
    VERTICAL,
    false
) {

    // Disabled scrolling
    override fun canScrollVertically() = false

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
