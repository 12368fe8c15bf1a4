/*
 * Events the banner screen sends to its view model: resumed, dismissed, call-to-action tapped, or
 * a banner view with its shown text and a count.
 */
package com.pelnenix.questions_left.ui

sealed class SelmeViaEvent {

    object Resumed : SelmeViaEvent()

    object Dismissed : SelmeViaEvent()

    @Suppress("DataClassPrivateConstructor")
    data class CtaClicked internal constructor(val text: String) : SelmeViaEvent() {
        override fun toString(): String {
            return "PostClicked(text=$text)"
        }
    }

    @Suppress("DataClassPrivateConstructor")
    data class BannerEvent internal constructor(val text: String, val quantity: Int) :
        SelmeViaEvent() {
        /**
         * This text is what onEvent logs for the event; quantity is -1 for the unlimited banner.
         */
        override fun toString(): String {
            return "BannerView(text=$text, quantity=$quantity)"
        }
    }
}
