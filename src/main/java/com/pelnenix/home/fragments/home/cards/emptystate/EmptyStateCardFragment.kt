/*
 * Home-page card that records an analytics click and routes to the post-a-question screen when its
 * container is tapped. onViewCreated wires the click listener through initUI, so the binding is
 * only touched after the view exists.
 */
package com.pelnenix.home.fragments.home.cards.emptystate

import android.os.Bundle
import android.view.View
import com.pelnenix.R
import com.pelnenix.common.binding.viewBinding
import com.pelnenix.databinding.FragmentEmptyStateHomeCardBinding
import com.pelnenix.home.fragments.home.cards.emptystate.analytics.EmptyStateCardFragmentAnalytics
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.api.models.PaQParams
import dagger.hilt.android.AndroidEntryPoint
import routing.router
import javax.inject.Inject

@AndroidEntryPoint
class EmptyStateCardFragment : Hilt_EmptyStateCardFragment(R.layout.fragment_empty_state_home_card) {

    @Inject
    lateinit var emptyStateCardFragmentAnalytics: EmptyStateCardFragmentAnalytics

    /**
     * Bound lazily to the fragment's view, so it is valid only between onViewCreated and the
     * destruction of that view.
     */
    private val binding by viewBinding(FragmentEmptyStateHomeCardBinding::bind)

    private fun initUI() {
        binding.emptyStateCard.emptyStateCardContainer.setOnClickListener(::onPostQuestionClick)
    }

    private fun onPostQuestionClick(v: View) {
        // Tracking runs before navigation, so the tap is recorded before routing starts.
        emptyStateCardFragmentAnalytics.trackPostNewQuestionClicked()
        router().navigateTo(
            QnaRoute.PaqWrapperActivity(
                PaQParams(
                    analyticsSource = "home_page_recommended_post_question",
                )
            )
        )
    }

    companion object {
        fun newInstance() = EmptyStateCardFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }
}
