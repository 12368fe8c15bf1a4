package rateapp

import android.app.Activity
import app.remoteconfig2.ConfigProvider
import com.pelnenix.feature.prep.api.PrepFeatureConfig
import javax.inject.Inject
import logging.Logger2

/** The rate-app prompt after a deck is scored: on when both the app's and prep's rate-app switches are. */
class FeatureRateAppManager @Inject constructor(
    private val rateAppManager: RateAppManager,
    private val prepConfig: ConfigProvider<PrepFeatureConfig>,
) {
    fun interface Feature {
        fun isEnabled(): Boolean
    }

    /** Offers the in-app review when its conditions are met: [onShown] once asked, [onCompleted] when the flow ends. */
    inner class Launcher {
        fun launch(activity: Activity, onShown: () -> Unit, onCompleted: () -> Unit) =
            rateAppManager.rateAppService.showIfMeetConditions(activity, { counters -> (counters["deck_scored_counter"] ?: 0) >= 1 }, { result ->
                rateAppManager.handleResult(result, "deck")
                onShown()
                onCompleted()
            }, null)
    }

    val rateAppFeature = Feature { rateAppManager.rateAppConfig.isEnabled }
    val deckRateAppFeature = Feature { prepConfig.get().rateAppConfig.isEnabled }
    val rateAppLauncher = Launcher()

    fun trackEvent(event: RateAppEvent) = rateAppManager.incrementCounter(event)

    fun onRateAppShown(score: Float) = Logger2.i("rate app offered after a deck scored $score")

    fun onRateAppFlowCompleted(onComplete: () -> Unit) = onComplete()
}
