/*
 * Hosts the onboarding screens. On first creation it gives the view model the router and sends
 * Start, which chooses the first destination. A lifecycle-bound navigator shows router commands as
 * fragments in onboarding_container. Each resume asks the privacy SDK for consent, and back
 * presses are ignored.
 */
package com.pelnenix.feature.onboarding.impl.ui

import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope

import com.pelnenix.feature.onboarding.impl.R

import dagger.hilt.android.AndroidEntryPoint

import features.FeatureLibraryAPI

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.router.RouterProvider as NavigationLibraryAPI
import navigation.getCicerone as getRouterHolder
import app.navigation2.RootNavigatorStateManager as LifecycleAwareNavigator
import prefs.OnboardingPreferences
import ralleto.RalleToManager as PrivacySDK
import navigation3.Router
import navigation3.RouterProvider

@AndroidEntryPoint
class BEOnboardingActivity : Hilt_BEOnboardingActivity(), RouterProvider {

    @Inject
    lateinit var navigationLibraryAPI: NavigationLibraryAPI

    @Inject
    lateinit var featureLibrary: FeatureLibraryAPI

    /**
     * Looked up from the registry on every read instead of being cached.
     */
    override val router: Router
        get() = getRouterHolder(navigationLibraryAPI.getRouterRegistry()).router as Router

    /**
     * Creates the view model lazily on the first .value and reuses it from viewModelStore across
     * configuration changes.
     */
    private val viewModelDelegate = ViewModelLazy(
        BEOnboardingViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    @Inject
    lateinit var preferences: OnboardingPreferences

    @Inject
    lateinit var ralleTo: PrivacySDK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onb_activity_onboarding)

        val onboardingRouter = navigationLibraryAPI.getRouterRegistry()
        // Set up before Start is sent below, because Start may navigate at once.
        LifecycleAwareNavigator(lifecycle, onboardingRouter, this, supportFragmentManager, R.id.onboarding_container)

        viewModelDelegate.value.apply {
            router = this@BEOnboardingActivity.router
            // Only on a fresh start; after recreation the fragments are restored, and a second
            // Start would repeat the status write and navigation.
            if (savedInstanceState == null) {
                consumeEvent(BEOnboardingEvent.Start)
            }
        }

        // The collector is empty; it only holds a subscriber on the shared flow while
        // lifecycleScope lives.
        lifecycleScope.launch {
            viewModelDelegate.value.stateFlow.collect { }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Runs on every resume, so coming back from any other screen asks again.
            ralleTo.requestConsent(this@BEOnboardingActivity, false)
        }
    }

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onBackPressed() {
        // Intentionally left blank to prevent users from pressing back.
    }
}
