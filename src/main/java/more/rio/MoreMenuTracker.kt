/*
 * Records taps on the More menu through two channels. Each public method first sets the inherited
 * analyticsService screen name to a dotted key, then asks rioEventFactory to build the matching
 * clickstream event and hands it to rioSDK.addListener. The same string key drives both calls. A
 * key with no branch in RioEventFactory.buildEvent yields a logged warning and
 * ClickstreamEvent.noOp instead of a menu event.
 */
package more.rio

import app.analytics.AnalyticsSession
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker
import javax.inject.Inject

/**
 * analyticsService used below is inherited from BaseAnalyticsTracker; only the two vals are held
 * here.
 */
class MoreMenuTracker @Inject constructor(
    analytics: AnalyticsTracker,
    val rioEventFactory: RioEventFactory,
    val rioSDK: AnalyticsSession
) : BaseAnalyticsTracker(analytics) {

    fun trackAboutTap() {
        analyticsService.setScreenName("more.about.tap")
        rioSDK.addListener(rioEventFactory.buildEvent("more.about.tap"))
    }

    fun trackLanguageTap() {
        analyticsService.setScreenName("more.language.tap")
        rioSDK.addListener(rioEventFactory.buildEvent("more.language.tap"))
    }

    fun trackAppearanceTap(uiMode: String?) {
        analyticsService.setScreenName("more.appearance.tap")
        // uiMode ends up in the element text under the name ui_mode; for example, "dark" produces
        // name ui_mode with text "dark".
        rioSDK.addListener(rioEventFactory.buildEvent("more.appearance.tap",uiMode = uiMode))
    }

    fun trackDeleteAccountTap() {
        analyticsService.setScreenName("more.delete_account.tap")
        rioSDK.addListener(rioEventFactory.buildEvent("more.delete_account.tap"))
    }

    fun trackGiveFeedbackTap() {
        analyticsService.setScreenName("more.give_feedback.tap")
        rioSDK.addListener(rioEventFactory.buildEvent("more.give_feedback.tap"))
    }

    fun trackHelpTap() {
        analyticsService.setScreenName("more.help.tap")
        rioSDK.addListener(rioEventFactory.buildEvent("more.help.tap"))
    }

    fun trackJoinNowTap(joinNowTitle: String?) {
        analyticsService.setScreenName("more.join_now.tap")
        // Only this tap forwards a value. The title lands in the element's value field, paired
        // with the name menu and the fixed text upgrade.
        rioSDK.addListener(rioEventFactory.buildEvent("more.join_now.tap", value = joinNowTitle))
    }

    fun trackMyAccountTap() {
        analyticsService.setScreenName("more.my_account.tap")
        rioSDK.addListener(rioEventFactory.buildEvent("more.my_account.tap"))
    }

    fun trackMyDevicesTap() {
        analyticsService.setScreenName("more.my_devices.tap")
        rioSDK.addListener(rioEventFactory.buildEvent("more.my_devices.tap"))
    }

    fun trackMyOrdersTap() {
        analyticsService.setScreenName("more.my_orders.tap")
        rioSDK.addListener(rioEventFactory.buildEvent("more.my_orders.tap"))
    }

    fun trackSignOutTap() {
        analyticsService.setScreenName("more.sign_out.tap")
        rioSDK.addListener(rioEventFactory.buildEvent("more.sign_out.tap"))
    }
}
