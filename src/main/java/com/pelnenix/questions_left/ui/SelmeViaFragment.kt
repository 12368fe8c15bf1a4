/*
 * Hosts the questions-left notification card and turns lifecycle moments and card taps into events
 * for the view model. Each onResume sends Resumed, which asks the view model to reload its state,
 * and the card's CTA and dismiss taps send CtaClicked and Dismissed. observeState runs in a block
 * tied to the STARTED lifecycle state, and handleState reports each banner state back as a
 * BannerEvent for tracking.
 */
package com.pelnenix.questions_left.ui

import android.os.Bundle
import android.view.View
import app.di2.parentRouter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.pelnenix.qna.R
import com.pelnenix.qna.databinding.QnaFragmentSelmeViaBannerBinding
import com.pelnenix.uicomponents.views.HorizonNotificationCard
import com.pelnenix.utils.launchRepeatOn
import com.pelnenix.common.viewBinding
import selmevia.BaseSelmeViaFragment
import app.selmevia.observeState

class SelmeViaFragment : BaseSelmeViaFragment(R.layout.qna_fragment_questions_left_banner) {

    internal val binding by viewBinding(QnaFragmentSelmeViaBannerBinding::bind)
    /**
     * Created lazily on first access, and its init starts the first state load.
     */
    internal val viewModel: SelmeViaViewModel by viewModels()

    internal val notificationCard: HorizonNotificationCard
        get() = binding.notificationCard

    override fun onResume() {
        super.onResume()

        viewModel.onEvent(SelmeViaEvent.Resumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Creates the view model before the card is wired up.
        viewModel
        parentRouter(this)

        notificationCard.ctaClickListener {
            // The view model takes no action for CtaClicked, so this tap is only logged.
            viewModel.onEvent(SelmeViaEvent.CtaClicked("${notificationCard.cta}"))
        }

        notificationCard.dismissClickListener {
            viewModel.onEvent(SelmeViaEvent.Dismissed)
        }

        launchRepeatOn(Lifecycle.State.STARTED) { observeState() }
    }

    /**
     * The loaded state sends the card subtitle with the remaining balance, and the unlimited state
     * sends the title with -1. The view model tracks only the first BannerEvent it receives.
     */
    fun handleState(state: SelmeViaState) {
        when (state) {
            is SelmeViaState.SelmeViaLoaded -> {
                viewModel.onEvent(
                    SelmeViaEvent.BannerEvent(
                        "${notificationCard.subtitle}",
                        state.selmeVia
                    )
                )
            }

            is SelmeViaState.UnlimitedState -> {
                viewModel.onEvent(SelmeViaEvent.BannerEvent("${notificationCard.title}", -1))
            }
        }
    }
}
