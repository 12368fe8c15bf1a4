/*
 * Decides where the app goes after launch, and does so again on every resume. When multiple
 * products are enabled, it registers CurrencyManager as a lifecycle observer and starts an
 * asynchronous currency fetch. Once that fetch's callback returns, it may show onboarding and then
 * finishes. Otherwise it goes straight to the onboarding check, or straight to finishing.
 * Onboarding starts only for a first install with no shown flag and no signed-in extra, and only
 * while this activity is started and not finishing. Finishing also clears the static splash flag
 * on BasePelnenixActivity.
 */
package com.pelnenix.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.pelnenix.R
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.config.ConfigData
import com.pelnenix.globalexpansion.preferences.PreferenceHelper
import com.pelnenix.globalexpansion.managers.CurrencyManager
import com.pelnenix.globalexpansion.onboarding.OnBoardingSlidePagerActivity
import com.pelnenix.sdk.log.Logger
import com.pelnenix.utils.launchMain
import javax.inject.Inject

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var configData: ConfigData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PelnenixStudyApp.getStudyAppInjector().inject(this)
        setContentView(R.layout.activity_splash)
    }

    /**
     * The launch flow runs on each resume, not once in onCreate, so coming back to the splash
     * starts the fetch or finishing path again.
     */
    override fun onResume() {
        super.onResume()
        checkLaunchFlow()
    }

    private fun checkLaunchFlow() {
        if (configData.multipleProductsEnabled) {
            Logger.d("multipleProducts enabled. about to fetch currency.")
            // Observing lets CurrencyManager cancel its pending fetch job when this activity
            // pauses.
            lifecycle.addObserver(currencyManager)
            fetchCurrency()
        } else {
            if (configData.onBoardingEnabled) {
                Logger.d("multipleProducts disabled. show on boarding if needed.")
                showOnboarding()
                // finish follows startActivity at once, so onboarding opens on top and the splash
                // leaves the back stack.
                finishSplash()
            } else {
                Logger.d("multiple products disabled & on boarding disabled. finishing activity.")
                finishSplash()
            }
        }
    }

    private fun fetchCurrency() {
        Logger.d("async call to fetch currency")
        currencyManager.fetchCurrency { handleCurrencyFetched() }
    }

    private fun handleCurrencyFetched() {
        // The callback is invoked from CurrencyManager's launchIO coroutine, so the onboarding
        // check and finishing are wrapped in launchMain.
        launchMain {
            Logger.d("currency fetched. show on boarding if needed.")
            if (configData.onBoardingEnabled) {
                showOnboarding()
            }
            finishSplash()
        }
    }

    private fun showOnboarding() {
        if (shouldShowOnboarding() && !isFinishing) {
            // The callback may arrive after the user has left this screen. In that case
            // startActivity is skipped unless the lifecycle is at least STARTED, but finishSplash
            // still runs.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                Logger.d("about to show onboarding")
                startActivity(OnBoardingSlidePagerActivity.createIntent(this))
            }
        }
    }

    private fun finishSplash() {
        Logger.d("splash no longer needed. finishing splash.")
        BasePelnenixActivity.isSplashScreenNeeded = false
        finish()
    }

    /**
     * Returns false at once when preferenceHelper reports onboarding shown. Otherwise it is true
     * only for a first install, with no stored shown flag and no signed-in extra.
     */
    private fun shouldShowOnboarding(): Boolean {
        if (preferenceHelper.isOnboardingShown()) {
            return false
        }

        val isOnboardingAlreadyShown = PelnenixStudyApp.instance()
            .generalPreferences
            .getBoolean("ONBOARDING_WAS_SHOWN", false)

        val isUserSignedIn = intent.getBooleanExtra("extra.IS_USER_SIGNED_IN", false)
        val isFirstInstall = isFirstInstall()
        Logger.d("isOnboardingAlreadyShown[$isOnboardingAlreadyShown], isUserSignedIn[$isUserSignedIn], isFirstInstall[$isFirstInstall]")
        // Example: no stored flag, not signed in and never updated gives !(false || false ||
        // false) = true. Any one of them true gives false.
        return !(isOnboardingAlreadyShown || isUserSignedIn || !isFirstInstall)
    }

    private fun isFirstInstall(): Boolean {
        var result = true
        try {
            val firstInstallTime =
                packageManager.getPackageInfo(packageName, 0).firstInstallTime
            val lastUpdateTime =
                packageManager.getPackageInfo(packageName, 0).lastUpdateTime
            Logger.d("firstInstallTime == lastUpdateTime : [" + (firstInstallTime == lastUpdateTime) + ']')
            // Equal times mean the app has not been updated since it was installed. A
            // NameNotFoundException leaves the default of true.
            result = firstInstallTime == lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return result
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so back from the splash leaves the app.
        finishAffinity()
    }

    companion object {

        /**
         * This extra is what shouldShowOnboarding reads, and passing true suppresses onboarding.
         */
        fun createIntent(context: Context, isUserSignedIn: Boolean): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                putExtra("extra.IS_USER_SIGNED_IN", isUserSignedIn)
            }
        }
    }
}
