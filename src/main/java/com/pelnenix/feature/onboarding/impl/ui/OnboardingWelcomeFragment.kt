/*
 * Inflates onb_fragment_welcome and maps taps on its login, continue and skip buttons to the
 * matching BEOnboardingEvent on the view model.
 */
package com.pelnenix.feature.onboarding.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pelnenix.feature.onboarding.impl.R

/** The BE onboarding's welcome page: log in, go on to the app, or skip the onboarding. */
class OnboardingWelcomeFragment : Fragment() {

    /**
     * Taken from the activity, so it outlives this page and is the instance the host activity
     * holds.
     */
    private val viewModel: BEOnboardingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.onb_fragment_welcome, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each id must be in the layout; a missing view fails here, when its listener is set.
        view.findViewById<View>(R.id.onboarding_welcome_login).setOnClickListener {
            viewModel.consumeEvent(BEOnboardingEvent.Login)
        }
        view.findViewById<View>(R.id.onboarding_welcome_continue).setOnClickListener {
            viewModel.consumeEvent(BEOnboardingEvent.Continue)
        }
        view.findViewById<View>(R.id.onboarding_welcome_skip).setOnClickListener {
            viewModel.consumeEvent(BEOnboardingEvent.Skip)
        }
    }
}
