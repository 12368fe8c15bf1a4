/*
 * Launch screen that keeps the system splash up until SplashViewModel leaves Loading, then routes
 * to the home screen or to sign-in. It also receives deep links through DeepLinkListener.
 * onDeepLink stops the view model's pending init job, logs how long the link took, and writes the
 * link into uiState, which feeds splashState. When splashState becomes Ready, the collector
 * started in onCreate launches the next activity and finishes this one.
 */
package com.pelnenix.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.branch.DeepLinkListener
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.splash.SplashBranchData
import startup.ActivityInitializer

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), DeepLinkListener {
    private val viewModel: SplashViewModel by viewModels()
    companion object {
        const val initialValue = 0
    }
    init {
        ActivityInitializer()
    }

    /**
     * Elapsed time is measured from the view model's creation. For example, if the view model was
     * created at 1000 ms and this callback runs at 1750 ms, it reports 750.
     */
    override fun onDeepLink(uri: Uri?) {
        val branchResult = BranchEvent.BranchResult(uri= uri)
        viewModel.initJob?.cancel()
        val elapsedTime = System.currentTimeMillis() - viewModel.startTimeMillis
        with(viewModel.analyticsHandler) {
            analyticsService.trackEvent(
                "splash.branch.init",
                SplashAnalyticsEvent.BranchInit(
                    elapsedTime
                ).params
            )
        }
        viewModel.uiState.update {
            it.copy(branchData = SplashBranchData(branchResult.uri))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen rechecks this condition while it is shown, so the system splash stays
        // up as long as the state is Loading.
        installSplashScreen().setKeepOnScreenCondition {
            viewModel.splashState.value is SplashState.Loading
        }
        super.onCreate(savedInstanceState)

        // A launcher tap on an app whose task already exists can start a second copy of this
        // activity on top of it; finishing here returns the user to the existing task.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action.equals(Intent.ACTION_MAIN, ignoreCase = false)) {
            finish()
            return
        }

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when the
            // activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.splashState.collect {
                    if(it is SplashState.Ready) {
                        // A deep link from the DeepLinkListener callback takes priority over the
                        // URI the activity was started with.
                        val deepLinkData = it.branchData.deeplink ?: intent.data
                        if (it.signedIn) {
                            startActivity(Intent(this@SplashActivity, HomeActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                data = deepLinkData
                                action = intent.action
                            })
                            finish()
                        } else {
                            startActivity(
                                AuthenticateActivity.createIntent(
 context= this@SplashActivity,
                                    startState= AuthenticateActivity.AuthMode.WELCOME_SOCIAL, analyticsSource= "Onboarding"
                                )
                            )
                            finish()
                        }
                    }
                }
            }
        }
    }
}
