/*
 * Shows one banner at a time over a given view. Each show method hides any banner currently shown,
 * builds a fresh Banner from its layout, names it, marks it shown and displays it on the parent
 * view. currentBanner and isBannerShown are the shared state. hideBanner needs a show call first,
 * because reading an uninitialized lateinit currentBanner throws.
 */
package com.pelnenix.qna_old

import android.content.Context
import android.view.View

import com.pelnenix.R

import banner.Banner

class QnaBanner(private var context: Context) {
    private lateinit var currentBanner: Banner
    /**
     * Set only by the show methods and cleared only by hideBanner.
     */
    var isBannerShown: Boolean = false
        private set

    private fun makeNeedsToBeUpdatedBanner(): Banner {
        return Banner.make(context, R.layout.banner_needs_to_be_updated, -1L)
    }

    private fun makeQnaPostQuestionSuccessBanner(): Banner {
        return Banner.make(context, R.layout.toast_success_qna_post_question, 3000L)
    }

    private fun makeUpdateSuccessBanner(): Banner {
        return Banner.make(context, R.layout.banner_status_update_success, 3000L)
    }

    fun hideBanner() {
        this.currentBanner.setVisible(false)
        this.isBannerShown = false
    }

    fun showNeedsToBeUpdatedBanner(parentView: View) {
        // Hiding first matters because currentBanner is about to be replaced, and the old banner
        // could not be reached afterwards.
        if (this.isBannerShown) {
            hideBanner()
        }

        this.currentBanner = makeNeedsToBeUpdatedBanner()
        this.currentBanner.setName("NeedsToBeUpdatedBanner")
        this.isBannerShown = true
        this.currentBanner.show(parentView)
        // Only this banner wires a cancel button to hideBanner; if view is null, no listener is
        // attached.
        val cancelButton = this.currentBanner.view?.findViewById<View>(R.id.cancelButton)
        cancelButton?.setOnClickListener { hideBanner() }
    }

    fun showQnaPostQuestionSuccessBanner(parentView: View) {
        if (this.isBannerShown) {
            hideBanner()
        }

        this.currentBanner = makeQnaPostQuestionSuccessBanner()
        this.currentBanner.setName("QnaPostQuestionSuccessBanner")
        this.isBannerShown = true
        this.currentBanner.show(parentView)
    }

    fun showUpdateSuccessBanner(parentView: View) {
        if (this.isBannerShown) {
            hideBanner()
        }

        this.currentBanner = makeUpdateSuccessBanner()
        this.currentBanner.setName("UpdateSuccessBanner")
        this.isBannerShown = true
        this.currentBanner.show(parentView)
    }
}
