/*
 * Shows the home-screen card for signed-out users, with sign-up and sign-in buttons and a nested
 * recommended-tools child fragment. It collects auth status events and switches between the
 * anonymous content and a progress view. initUI wires the buttons, and for any frictionless
 * variant other than CONTROL it hides the image, title and description. It also moves the
 * recommended-tools container to the top before the child fragment is added.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import auth.AuthNavigationEvent
import authstate.AuthStateNotifier
import auth.AuthStatusSource.AuthStatus as AuthState
import com.pelnenix.R
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.common.binding.viewBinding
import com.pelnenix.databinding.FragmentAnonymousStateHomeCardBinding
import com.pelnenix.home.fragments.home.cards.anonymousstate.analytics.AnonymousStateCardAnalytics
import com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsFragment
import com.pelnenix.utils.launchRepeatOn
import dagger.hilt.android.AndroidEntryPoint
import app.search.frictionless.FrictionlessVariantResolver as FafConfig
import faf.FafVariant as FafGroup
import routing.router
import javax.inject.Inject

@AndroidEntryPoint
class AnonymousCardFragment : Hilt_AnonymousCardFragment(R.layout.fragment_anonymous_state_home_card) {
    @Inject
    lateinit var authStateNotifier: AuthStateNotifier

    @Inject
    lateinit var anonymousStateCardAnalytics: AnonymousStateCardAnalytics

    @Inject
    lateinit var fafConfig: FafConfig

    private val binding by viewBinding(FragmentAnonymousStateHomeCardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAuthState()
        initUI()
    }

    /**
     * Authorized swaps the content for the progress view and Unauthorized does the reverse. Any
     * other status leaves both views as the last handled event set them, or as the layout defines
     * them before any event.
     */
    private fun handleAuthState(authState: AuthState) {
        when (authState) {
            is AuthState.Authorized -> {
                binding.anonymousContent.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
            }
            is AuthState.Unauthorized -> {
                binding.anonymousContent.visibility = View.VISIBLE
                binding.progressView.visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun initRecommendedTools() {
        // The tag check keeps a second RecommendedToolsFragment from being added when the view is
        // recreated while the child manager still holds the restored one, such as after a
        // configuration change.
        if (childFragmentManager.findFragmentByTag("RecommendedToolsFragment") == null) {
            childFragmentManager.commit {
                add(R.id.recommendedToolsFragment, RecommendedToolsFragment.newInstance(), "RecommendedToolsFragment")
            }
        }
    }

    private fun initUI() {
        binding.signUpButton.setOnClickListener { onSignUpClicked() }
        binding.signInButton.setOnClickListener {
            // The event records the sign-in label's current text, not the button's. Navigation
            // then passes this fragment's name as the source.
            anonymousStateCardAnalytics.trackSignInClicked(binding.signInText.text.toString())
            router().navigateTo(AuthNavigationEvent.SignInNavigation("AnonymousCardFragment"))
        }

        if (fafConfig.resolveVariant() != FafGroup.CONTROL) {
            binding.also {
                it.homeImage.visibility = View.GONE
                it.anonymousHomeTitle.visibility = View.GONE
                it.anonymousHomeDescription.visibility = View.GONE
                // Removing the view and re-adding it at index 0 moves the container that hosts the
                // child fragment above the other children.
                val recommendedToolFragment: View? = it.anonymousLinearContainer.children
                    .lastOrNull { v -> v.id == R.id.recommendedToolsFragment }
                it.anonymousLinearContainer.removeView(recommendedToolFragment)
                it.anonymousLinearContainer.addView(recommendedToolFragment, 0)
            }
        }

        initRecommendedTools()
    }

    private fun observeAuthState() {
        launchRepeatOn(Lifecycle.State.STARTED) {
            authStateNotifier.events.collect {
                handleAuthState(it)
            }
        }
    }

    private fun onSignUpClicked() {
        anonymousStateCardAnalytics.trackOnSignUpClicked(binding.signUpButton.text.toString())
        val intent = Intent(activity, AuthenticateActivity::class.java)
        intent.putExtra(
            "signin_activity_start_state",
            AuthenticateActivity.AuthMode.SIGNUP.name
        )
        startActivity(intent)
    }

    companion object {
        fun newInstance(): AnonymousCardFragment {
            return AnonymousCardFragment()
        }
    }
}
