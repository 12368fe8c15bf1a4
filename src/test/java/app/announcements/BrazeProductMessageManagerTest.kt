package app.announcements

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.privacy.consent.ConsentEventListener
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.braze.model.BrazeManagerConfig
import com.pelnenix.braze.model.ProductMessage
import com.pelnenix.core.privacy.api.SDKId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ralleto.RalleToManager

@RunWith(RobolectricTestRunner::class)
class BrazeProductMessageManagerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = app.getSharedPreferences("braze-test", Context.MODE_PRIVATE)

    private object NoConsent : RalleToManager {
        override fun isAvailable(context: Context) = false
        override fun setConfig(config: AnalyticsTracker) = Unit
        override suspend fun initialize() = false
        override suspend fun requestConsent(activity: FragmentActivity, afterChoicesPanelClosed: Boolean) = Unit
        override fun checkStatus(vendor: SDKId, callback: (Boolean) -> Unit) = Unit
        override fun isEnabled(vendor: SDKId) = false
        override fun register(consentListener: ConsentEventListener) = Unit
        override suspend fun shouldShowBanner() = false
    }

    private fun message(title: String) = ProductMessage(title, "body", "link", "https://x", "https://img", null, "flame")

    private fun manager(productMessageEnabled: Boolean): BrazeProductMessageManager {
        val config = BrazeManagerConfig(
            apiKey = "key", customEndpoint = "endpoint", brazeEnabled = false,
            pushNotificationServiceEnabled = false, inAppMessagingEnabled = false,
            contentCardServiceEnabled = false, productMessageEnabled = productMessageEnabled,
            welcomeProductMessage = message("Welcome"), regularProductMessage = message("Regular"),
            userIdentifierProvider = { "" }, googleToken = { "" }, backStackOnDeepLinkActivityClass = Any::class.java
        )
        return BrazeProductMessageManager(app, app, config, BrazeInitializer(config, prefs), NoConsent)
    }

    @Test
    fun withoutContentCardsTheWelcomeMessageShowsOnceThenTheRegularOne() {
        val first = manager(productMessageEnabled = true).mapToProductAnnouncements(null).single()
        assertEquals("Welcome", first.title)
        assertEquals(BadgeIcon.FLAME, first.badgeIcon)
        assertEquals(FeedType.SIHP, first.feedType)
        assertTrue(first.isProductAnnouncement)

        // A later start reads the stored flag and falls back to the regular message.
        assertEquals("Regular", manager(productMessageEnabled = true).mapToProductAnnouncements(null).single().title)
        assertTrue(manager(productMessageEnabled = false).mapToProductAnnouncements(emptyList()).isEmpty())
    }
}
