/*
 * Shows the social sign-in welcome screen and turns its four continue buttons into calls on the
 * auth callback. onCreateView inflates the layout, checks that every required view is present and
 * wraps the root and buttons in a ButtonsBinding. setupViews then attaches the click listeners; it
 * reads the lateinit binding, so it throws if it runs before onCreateView has assigned it. A back
 * press logs, tracks a cancel event with the activity's analytics source and finishes the whole
 * task. Each resume also launches a consent request through ralleTo.
 */
package com.pelnenix.auth.impl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ButtonsBinding
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import com.pelnenix.uicomponents.views.HorizonButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger2
import ralleto.RalleToManager

@AndroidEntryPoint
internal class AuthFragmentSocial : HiltAuthFragment() {

    @Inject
    lateinit var ralleTo: RalleToManager

    lateinit var binding: ButtonsBinding
    override fun consumeBack(enabled: Boolean): Boolean = true

    override fun showError(error: SdkError) {
        showSdkError(error)
    }

    companion object {
        private const val TAG: String = "AuthFragmentSocial"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback starts enabled and uses this fragment as its lifecycle owner, so it acts
        // only while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Logger2.forest.debug(TAG, "handleOnBackPressed")
                // The cast throws ClassCastException if the fragment is hosted by any activity
                // other than AuthenticateActivity.
                val activity = requireActivity() as AuthenticateActivity
                val viewModel = activity.viewModel
                val source = activity.analyticsSource
                val analytics = viewModel.authAnalytics
                // The cancel event is tracked before finishAffinity, so it is recorded before the
                // activity and its task are closed.
                analytics.analyticsService.trackEvent("Sign In/Up.cancel clicked", hashMapOf("source" to source))
                (requireActivity() as AuthenticateActivity).finishAffinity()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // This runs on every resume, not once. The coroutine belongs to the fragment's
            // lifecycleScope and is cancelled when the fragment is destroyed.
            ralleTo.requestConsent(requireActivity(), false)
        }
    }

    override fun setupViews() {
        super.setupViews()

        // callback is nullable, so a click while no callback is set does nothing.
        binding.secondButton.setClickListener {
            callback?.onEmailClick()
        }

        binding.firstButton.setClickListener {
            callback?.onAppleClick()
        }

        binding.fourthButton.setClickListener {
            callback?.onGoogleClick()
        }
        binding.thirdButton.setClickListener {
            callback?.onFacebookClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(R.layout.auth_social_welcome, container, false)
        // Every view of the layout is required; a missing one fails with its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // The backdoor, container, animation and message views are looked up only to check that
        // they exist; the found views are not kept.
        root.findViewById<ImageView>(R.id.backdoor_btn) ?: missingView(R.id.backdoor_btn)
        root.findViewById<LinearLayout>(R.id.btn_containers) ?: missingView(R.id.btn_containers)
        val btContinueApple = root.findViewById<HorizonButton>(R.id.btn_continue_apple)
            ?: missingView(R.id.btn_continue_apple)
        val btContinueEmail = root.findViewById<HorizonButton>(R.id.btn_continue_email)
            ?: missingView(R.id.btn_continue_email)
        val btContinueFacebook = root.findViewById<HorizonButton>(R.id.btn_continue_facebook)
            ?: missingView(R.id.btn_continue_facebook)
        val btContinueGoogle = root.findViewById<HorizonButton>(R.id.btn_continue_google)
            ?: missingView(R.id.btn_continue_google)
        root.findViewById<ImageView>(R.id.welcome_anim) ?: missingView(R.id.welcome_anim)
        root.findViewById<TextView>(R.id.welcome_message) ?: missingView(R.id.welcome_message)
        // The argument order sets which view is firstButton through fourthButton and must match
        // setupViews. The layout root must be a ConstraintLayout, or the cast throws.
        binding = ButtonsBinding(
            root as ConstraintLayout, btContinueApple, btContinueGoogle, btContinueEmail,
            btContinueFacebook
        )
        // This is the same view that was inflated above, now returned through the binding.
        return binding.root
    }
}
