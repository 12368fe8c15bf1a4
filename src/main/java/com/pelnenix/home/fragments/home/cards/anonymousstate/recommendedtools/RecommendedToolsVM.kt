/*
 * The only event the view model consumes: a clicked call-to-action carrying a tool type and an
 * optional activity.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools

import android.app.Activity

class RecommendedToolsVM {
    sealed class Event {
        data class CtaClicked(val toolsType: String, val activity: Activity?) : Event()
    }
}
