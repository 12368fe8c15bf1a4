/*
 * Hilt fragment for the social welcome screen, with continue buttons for Apple, e-mail, Facebook
 * and Google. onCreateView inflates the layout, checks each required child and builds the binding.
 * setupViews, which needs that binding, sets each button's visibility from the arguments, routes
 * clicks to callback, and schedules revealButtons for 3250 ms after the Lottie animation starts,
 * or calls it at once if the buttons were already revealed. A back press logs a cancel event and
 * finishes the activity stack. Each resume asks ralleTo for consent.
 */
package com.pelnenix.auth.impl

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.airbnb.lottie.LottieAnimationView
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.uicomponents.views.HorizonButton
import dagger.hilt.android.AndroidEntryPoint
import databinding.NewAuthSocialWelcomeBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import ralleto.RalleToManager
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
internal class NewAuthSocialFragment : Hilt_NewAuthSocialFragment() {

    @Inject
    lateinit var ralleTo: RalleToManager

    /**
     * Set by revealButtons and never reset, so a later setupViews call on the same instance
     * reveals the buttons at once instead of waiting on the animation.
     */
    private var buttonsRevealed = false

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NewAuthSocialWelcomeBinding

    /**
     * Reports every back event as consumed, whatever value is passed.
     */
    override fun consumeBack(value: Boolean): Boolean = true

    override fun showError(error: ErrorManager.SdkError) {
        showSdkError(error)
    }

    /**
     * Shows the alpha view and re-anchors the button container to the parent's bottom. Because it
     * clones binding.root, the layout root must be a ConstraintLayout.
     */
    private fun revealButtons() {
        binding.alpha.visibility = View.VISIBLE
        val set = ConstraintSet()
        set.clone(binding.root)
        set.connect(
            R.id.btn_containers,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        // Without clearing TOP, the container would be held by its old top anchor as well as the
        // new bottom one.
        set.clear(R.id.btn_containers, ConstraintSet.TOP)
        // Must come before applyTo: the transition records the current layout and animates to the
        // constraints applied next. A null transition uses the default one.
        TransitionManager.beginDelayedTransition(binding.root, null)
        set.applyTo(binding.root)

        buttonsRevealed = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Logger2.debug("NewAuthSocialFragment", "handleOnBackPressed")
                // Assumes the host is AuthenticateActivity; any other host throws
                // ClassCastException here.
                val activity = requireActivity() as AuthenticateActivity
                val viewModel = activity.viewModel
                val source = activity.analyticsSource
                val authAnalytics = viewModel.authAnalytics
                // The source may be null, and the map's value type allows that.
                val params = HashMap<String, String?>()
                params["source"] = source
                // After the cancel event is tracked, finishAffinity closes this activity and the
                // ones below it in the same task.
                authAnalytics.analyticsService.trackEvent("Sign In/Up.cancel clicked", params)
                (requireActivity() as AuthenticateActivity).finishAffinity()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Runs in the fragment's lifecycle scope, so the consent request starts again on every
        // resume and is cancelled if the fragment is destroyed while it is suspended.
        lifecycleScope.launch {
            ralleTo.requestConsent(requireActivity(), false)
        }
    }

    /**
     * Inflates without attaching to the container. Of the nine children checked, six go into the
     * binding. The back-door image, the button container and the welcome text are only checked for
     * presence.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = inflater.inflate(R.layout.new_auth_social_welcome, container, false)
        // every child view is looked up in turn; the first missing one is reported by its id
        var id = R.id.alpha
        val alpha = ViewBindings.findChildViewById(view, id) as View?
        if (alpha != null) {
            id = R.id.backdoor_btn
            if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                id = R.id.btn_containers
                if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                    id = R.id.btn_continue_apple
                    val appleButton = ViewBindings.findChildViewById(view, id) as HorizonButton?
                    if (appleButton != null) {
                        id = R.id.btn_continue_email
                        val emailButton = ViewBindings.findChildViewById(view, id) as HorizonButton?
                        if (emailButton != null) {
                            id = R.id.btn_continue_facebook
                            val facebookButton = ViewBindings.findChildViewById(view, id) as HorizonButton?
                            if (facebookButton != null) {
                                id = R.id.btn_continue_google
                                val googleButton = ViewBindings.findChildViewById(view, id) as HorizonButton?
                                if (googleButton != null) {
                                    id = R.id.welcome_lottie_view
                                    val lottieView = ViewBindings.findChildViewById(view, id) as LottieAnimationView?
                                    if (lottieView != null) {
                                        id = R.id.welcome_message
                                        if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                            // This cast is what lets revealButtons clone and apply
                                            // constraints on binding.root.
                                            val root = view as ConstraintLayout
                                            binding = NewAuthSocialWelcomeBinding(
                                                root,
                                                alpha,
                                                appleButton,
                                                emailButton,
                                                facebookButton,
                                                googleButton,
                                                lottieView
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btn_continue_email is absent, id still holds R.id.btn_continue_email
        // when the chain ends, and that resource's name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Needs binding, so it must run after onCreateView. Each button reads its own argument key,
     * and only an explicit false hides it.
     */
    override fun setupViews() {
        super.setupViews()
        binding.emailButton.apply {
            // Visible unless the arguments turn the e-mail choice off.
            this.visibility = if (arguments?.getBoolean("com.pelnenix.auth.KEY_EXT_IS_EMAIL_SIGNIN_ENABLED", true)
                    ?: true
            ) View.VISIBLE else View.GONE
            // A null callback makes the click do nothing.
            setClickListener {
                callback?.onEmailClick()
            }
        }

        binding.appleButton.apply {
            // With no arguments bundle the expression is null, and null != false counts as
            // visible, the same result as a missing key.
            this.visibility = if (arguments?.getBoolean("com.pelnenix.auth.KEY_EXT_IS_APPLE_SIGNIN_ENABLED", true) != false) View.VISIBLE else View.GONE

            setClickListener {
                callback?.onAppleClick()
            }
        }

        binding.facebookButton.apply {
            this.visibility = if (arguments?.getBoolean("com.pelnenix.auth.KEY_EXT_IS_FACEBOOK_SIGNIN_ENABLED", true) != false) View.VISIBLE else View.GONE
            setClickListener {
                callback?.onFacebookClick()
            }
        }

        binding.googleButton.apply {
            this.visibility = if (arguments?.getBoolean("com.pelnenix.auth.KEY_EXT_IS_GOOGLE_SIGNIN_ENABLED", true) != false) View.VISIBLE else View.GONE
            setClickListener {
                callback?.onGoogleClick()
            }
        }

        // When the buttons are already revealed, the animation is cancelled and the buttons appear
        // without the delay.
        if (buttonsRevealed) {
            binding.lottieView.cancelAnimation()
            revealButtons()
        } else {
            // Otherwise each start of the animation launches its own delayed reveal.
            binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // reveal the social buttons 3250 ms after the animation starts
                    lifecycleScope.launch {
                        // The delay is cancelled along with the lifecycle scope, so a fragment
                        // destroyed within 3250 ms never reveals the buttons.
                        delay(3250)
                        revealButtons()
                    }
                }

                // End, cancel and repeat are ignored; only the start schedules the reveal.
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    companion object
}
