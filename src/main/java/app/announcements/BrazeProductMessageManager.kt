/*
 * Wraps the Braze SDK as an EngagementManager: it configures Braze, decides which in-app messages
 * may show, and turns Braze content cards into ContentCard models exposed through a StateFlow.
 * Setup runs through initialize, which calls clearData, and only takes effect once the public
 * enabled flag is true and config.brazeEnabled holds; configured then blocks any repeat. Card
 * updates flow from the subscriber built during setup into productMessagesState, but resume
 * attaches that subscriber and pause detaches it. The in-app listener reads inAppSourceTypes,
 * which setCardTypes sets and flushEvents clears, and writes inAppMessageVisible, which isEnabled
 * returns.
 */
package app.announcements

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.braze.models.cards.TextAnnouncementCard
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.braze.R
import com.pelnenix.braze.model.BrazeManagerConfig
import com.pelnenix.core.privacy.api.SDKId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ralleto.RalleToManager
import app.config3.InitializationListener
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, every injection point shares the flags, subscriber and card state held below;
 * construction only runs the init block.
 */
@Singleton
class BrazeProductMessageManager @Inject constructor(
    val context: Context,
    private val application: Application,
    private val config: BrazeManagerConfig,
    private val productAnnouncementsRepository: BrazeInitializer,
    private val oneTrustSdk: RalleToManager
) : EngagementManager, InitializationListener {

    /**
     * Set once clearData passes its guards and never reset in this class, so Braze.configure runs
     * at most once per instance.
     */
    private var configured: Boolean = false
    /**
     * Must be true before initialize or clearData does anything; this class reads it but never
     * writes it.
     */
    var enabled: Boolean = false

    /**
     * Null means no source type is allowed yet, so every recognised in-app message is deferred
     * with DISPLAY_LATER rather than shown.
     */
    private var inAppSourceTypes: List<InAppSourceType>? = null
    /**
     * Created only in clearData when content cards are enabled; until then pause and resume return
     * early.
     */
    private var contentCardsListener: IEventSubscriber<ContentCardsUpdatedEvent>? = null
    /**
     * Kept so resetSession can unregister the previous listener before adding a new one.
     */
    private var sessionCallbackListener: BrazeActivityLifecycleCallbackListener? = null
    /**
     * The in-app listener sets this to true when a message view opens and to false on dismissal.
     */
    private var inAppMessageVisible: Boolean = false

    /**
     * Holds the latest mapped card list; it starts empty and each Braze content card update
     * replaces it whole.
     */
    private val productMessagesState: MutableStateFlow<List<ContentCard>> = MutableStateFlow(
        emptyList()
    )
    /**
     * Read-only view returned by getCardFlow, so callers cannot write the state.
     */
    private val productMessagesFlow: StateFlow<List<ContentCard>> =
        productMessagesState.asStateFlow()

    init {
        // Asks oneTrustSdk for the status of the Braze and FirebaseMessaging SDK ids, each time
        // passing a listener built around this manager.
        oneTrustSdk.checkStatus(SDKId.Braze, BrazeToggleListener(this))
        oneTrustSdk.checkStatus(SDKId.FirebaseMessaging, FirebaseTokenDeleter(this))
    }

    override fun setCardTypes(inAppMessageSourceTypes: List<InAppSourceType>) {
        this.inAppSourceTypes = inAppMessageSourceTypes
        // Requesting display again lets messages held with DISPLAY_LATER be checked against the
        // new list; for example, a COURSE message held while only SIHP was allowed can show once
        // COURSE is added.
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
    }

    /**
     * Returns the list of cards that are currently cached. If Braze is disabled, it returns an empty
     * list.
     *
     * @return A list of [ContentCard] objects.
     */
    override fun getContentCards(): List<ContentCard> {
        // The mapping can fall back to a product message and write the didShowWelcomeMessageKey
        // preference, so this getter has that side effect too.
        return if (isBrazeEnabled()) {
            mapToProductAnnouncements(Braze.getInstance(context).getCachedContentCards())
        } else emptyList()
    }

    /**
     * Reports whether an in-app message view is open right now, not whether Braze is enabled.
     */
    override fun isEnabled(): Boolean {
        return inAppMessageVisible
    }

    /**
     * Registers an activity to receive in-app messages. If in-app messaging is disabled, it does nothing.
     *
     * @param activity The activity to register.
     */
    override fun registerActivity(activity: Activity) {
        if (!isInAppMessagingEnabled()) return
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(activity)
    }

    override fun refreshCards() {
        if (!isBrazeEnabled()) return
        // The refreshed cards arrive through the ContentCardsUpdatedEvent subscriber and reach
        // productMessagesState only while resume has it subscribed.
        Braze.getInstance(context).requestContentCardsRefresh(false)
    }

    override fun getCardFlow(): StateFlow<List<ContentCard>> = productMessagesFlow

    override fun resetSession() {
        // Unregistering first means repeated calls leave at most one such listener registered on
        // the application.
        sessionCallbackListener?.let { application.unregisterActivityLifecycleCallbacks(it) }
        val callbackListener =
            BrazeActivityLifecycleCallbackListener(true, false)

        application.registerActivityLifecycleCallbacks(callbackListener)
        sessionCallbackListener = callbackListener
    }

    /**
     * Does nothing when the cache is null or no cached card has this id. The flag is set on
     * Braze's own card object, so later mappings see it and filter the card out.
     */
    override fun dismissCard(contentCardId: String) {
        val cachedCards = Braze.getInstance(context).getCachedContentCards() ?: return
        val card = cachedCards.find { it.id == contentCardId } ?: return
        card.isDismissed = true
    }

    /**
     * Uses the same lookup as dismissCard; an unknown id logs nothing.
     */
    override fun logContentCardImpression(contentCardId: String) {
        val cachedCards = Braze.getInstance(context).getCachedContentCards() ?: return
        val card = cachedCards.find { it.id == contentCardId } ?: return
        card.logImpression()
    }

    /**
     * All setup lives in clearData, so this has no effect once configured is true or while enabled
     * is false.
     */
    override fun initialize() {
        clearData()
    }

    /**
     * Clears the in-app message source types that were set.
     */
    override fun flushEvents() {
        // Afterwards beforeInAppMessageDisplayed returns DISPLAY_LATER for every recognised
        // message until setCardTypes runs again.
        inAppSourceTypes = null
    }

    override fun pause() {
        // Removes only the content card subscription, so the card state keeps its last value while
        // paused.
        val listener = contentCardsListener ?: return
        Braze.getInstance(context)
            .removeSingleSubscription(listener, ContentCardsUpdatedEvent::class.java)
    }

    override fun resume() {
        // Has no effect until clearData has built the listener, so cards flow only when resume is
        // called after setup.
        val listener = contentCardsListener ?: return
        Braze.getInstance(context)
            .subscribeToContentCardsUpdates(listener)
    }

    /**
     * Configures Braze once, if it has been enabled and the Braze service is turned on.
     */
    override fun clearData() {
        // Because enabled is checked first, a call made while disabled leaves configured false,
        // and a later call can still set Braze up.
        if (configured || !enabled) return
        if (!isBrazeEnabled()) return
        // configured is set before Braze.configure, so no later call repeats setup even if a step
        // below throws.
        configured = true
        AnalyticsLogger.info("Braze service is enabled")

        // The sender id falls back to an empty string when config.googleToken() returns null.
        val brazeConfig = BrazeConfig.Builder()
            .setDefaultNotificationChannelName("AccountChannel")
            .setPushDeepLinkBackStackActivityEnabled(true)
            .setApiKey(config.apiKey)
            .setCustomEndpoint(config.customEndpoint)
            .setPushDeepLinkBackStackActivityClass(config.backStackOnDeepLinkActivityClass)
            .setInAppMessageTestPushEagerDisplayEnabled(true)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(config.googleToken() ?: "")
            .setHandlePushDeepLinksAutomatically(true)
            .setPushHtmlRenderingEnabled(true)
            .build()

        Braze.configure(context, brazeConfig)

        if (isInAppMessagingEnabled()) {
            BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(context)
        }

        // Show in-app messages only for the requested source types and track their visibility
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(
            object : DefaultInAppMessageManagerListener() {
                override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
                    // Checked on every message, so a false config.inAppMessagingEnabled drops the
                    // message outright.
                    if (!isInAppMessagingEnabled()) return InAppMessageOperation.DISCARD

                    // Looks up the in_app_message_source_type extra; a message with no extras or
                    // without this key gives null here and is discarded below.
                    val sourceType =
                        inAppMessage.extras?.entries?.find { it.key == "in_app_message_source_type" }
                    // Only these nine source types are recognised. A value that matches none of
                    // them, or a missing value, returns DISCARD, while a value equal to
                    // COURSE_ANDROID's passes on.
                    val inAppSourceType = listOf(
                        InAppSourceType.SIHP_ANDROID,
                        InAppSourceType.SOHP_ANDROID,
                        InAppSourceType.COURSE_ANDROID,
                        InAppSourceType.MYFOLDER_ANDROID,
                        InAppSourceType.DRATANIX_ANDROID,
                        InAppSourceType.SIHP,
                        InAppSourceType.SOHP,
                        InAppSourceType.COURSE,
                        InAppSourceType.MYFOLDER
                    ).find { it.value == sourceType?.value }
                        ?: return InAppMessageOperation.DISCARD

                    // Example: with inAppSourceTypes set to [SIHP], a SIHP message shows now and a
                    // COURSE message is held for later; with no list set, every recognised message
                    // is held.
                    return inAppSourceTypes?.let {
                        if (!it.contains(inAppSourceType)) return@let InAppMessageOperation.DISPLAY_LATER
                        return@let InAppMessageOperation.DISPLAY_NOW
                    } ?: InAppMessageOperation.DISPLAY_LATER
                }

                override fun beforeInAppMessageViewOpened(
                    inAppMessageView: View,
                    inAppMessage: IInAppMessage
                ) {
                    super.beforeInAppMessageViewOpened(inAppMessageView, inAppMessage)
                    inAppMessageVisible = true
                }

                override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
                    super.onInAppMessageDismissed(inAppMessage)
                    inAppMessageVisible = false
                }
            }
        )

        // User change and push token registration happen only with push enabled, and a flush is
        // requested only if at least one of them ran.
        if (config.pushNotificationServiceEnabled) {
            var forceSync = false
            val braze = Braze.getInstance(context)
            val userIdentifier = config.userIdentifierProvider()

            if (!userIdentifier.isNullOrEmpty()) {
                braze.changeUser(userIdentifier)
                forceSync = true
            }

            // googleToken() is called again here instead of reusing an earlier result.
            if (config.googleToken().isNullOrEmpty().not()) {
                braze.registeredPushToken = config.googleToken()
                forceSync = true
            }

            if (forceSync) braze.requestImmediateDataFlush()
        }

        if (config.contentCardServiceEnabled) {
            // The listener replaces the whole card state with the mapped list on every update. It
            // is subscribed only in resume and removed in pause.
            contentCardsListener = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
                productMessagesState.value = mapToProductAnnouncements(event.allCards)
            }
            // Fresh cards are requested right away, but they reach productMessagesState only
            // through the subscriber that resume attaches.
            refreshCards()
        }

    }

    /**
     * Unregisters an activity from receiving in-app messages. If in-app messaging is disabled, it does nothing.
     *
     * @param activity The activity to unregister.
     */
    override fun unregisterActivity(activity: Activity) {
        if (!isInAppMessagingEnabled()) return
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(activity)
    }

    override fun setCustomAttribute(contentCardId: String, boolean: Boolean) {
        val cachedCards = Braze.getInstance(context).getCachedContentCards() ?: return
        val card = cachedCards.find { it.id == contentCardId } ?: return
        // The click is always logged; when boolean is true the card is also marked dismissed
        // through dismissCard.
        card.logClick()
        if (boolean) dismissCard(contentCardId)
    }

    /**
     * Keeps only TextAnnouncementCard entries and reads most display fields from card extras. It
     * sorts the cards with the newest update first and drops duplicates, then removes dismissed
     * cards and cards with no known feed type. When nothing is left it falls back to a configured
     * product message. A null input behaves like an empty list.
     */
    fun mapToProductAnnouncements(contentCards: List<Card>?): List<ContentCard> {
        val productCards = mutableListOf<ContentCard>()

        contentCards?.forEach { card ->
            if (card is TextAnnouncementCard) {
                val id = card.id
                // Extras take precedence over the card's own fields, and the title ends as an
                // empty string when both are null.
                val title = card.extras["title"] ?: card.title ?: ""
                val subtitle = card.extras["body"] ?: card.description
                val imageUrl = card.extras["image_url"]
                // FLAME is used when the badge_icon extra is absent or the lookup gives null.
                val badgeIcon =
                    card.extras["badge_icon"]?.let { BadgeIcon.fromKey(it) } ?: BadgeIcon.FLAME
                val domain = card.domain
                val url = card.url
                val isDismissed = card.isDismissed
                // Only the exact string true makes a card dismissible; True or 1 count as false.
                val isDismissible = card.extras["is_dismissible"] == "true"
                // Only six feed types map. Any other or missing feed_type gives null, and such
                // cards are removed before display.
                val feedType =
                    card.extras.entries.find { it.key == "feed_type" }?.value.let { feedType ->
                        when (feedType) {
                            FeedType.SIHP.value -> FeedType.SIHP
                            FeedType.SIHP_NATIVE.value -> FeedType.SIHP_NATIVE
                            FeedType.COURSE.value -> FeedType.COURSE
                            FeedType.DRATANIX_CAMERA.value -> FeedType.DRATANIX_CAMERA
                            FeedType.DRATANIX_SOLUTION.value -> FeedType.DRATANIX_SOLUTION
                            FeedType.DRATANIX_KEYBOARD.value -> FeedType.DRATANIX_KEYBOARD
                            else -> null
                        }
                    }
                // A violator_label extra is used as is, even when empty. Without it, a banner_type
                // extra alone yields the default badge title string.
                val violator =
                    card.extras.entries.find { it.key == "violator_label" }.let { violatorEntry ->
                        when {
                            violatorEntry != null -> violatorEntry.value
                            card.extras["banner_type"] != null -> context.getString(R.string.braze_default_badge_title)
                            else -> null
                        }
                    }
                // Any value other than TYPE1's, including a missing banner_type, becomes TYPE2.
                val bannerType = card.extras["banner_type"]
                    .let { if (it == BannerType.TYPE1.value) BannerType.TYPE1 else BannerType.TYPE2 }
                // A missing or non-numeric priority, such as 3a, becomes 0.
                val priority = card.extras["priority"]?.toIntOrNull() ?: 0
                val updatedTimeStamp = card.updated
                val createdTimeStamp = card.created

                // The unnamed last argument is false for cards mapped from Braze and true for the
                // fallback cards built below.
                productCards.add(
                    ContentCard(
                        id = id,
                        title = title,
                        subtitle = subtitle,
                        imageUrl = imageUrl,
                        badgeIcon = badgeIcon,
                        urlTitle = domain,
                        url = url,
                        isDismissed = isDismissed,
                        isDismissible = isDismissible,
                        feedType = feedType,
                        violator = violator,
                        bannerType = bannerType,
                        priority = priority,
                        updatedTimestamp = updatedTimeStamp,
                        createdTimestamp = createdTimeStamp,
                        false
                    )
                )
            }
        }

        // Sort by most recently updated first
        val finalList = productCards.sortedWith(CardPriorityComparator())

        // Create a set to hold seen cards based on fields other than updatedTimestamp
        val seenCards = mutableSetOf<List<String>>()

        // Filter out duplicates and build final list
        val deduplicatedCardList = finalList.filter { card ->

            // Create a unique key excluding updatedTimestamp
            val cardKey = listOf(
                card.title,
                card.subtitle,
                card.imageUrl ?: "",
                card.urlTitle ?: "",
                card.url ?: "",
                card.isDismissed.toString(),
                card.isDismissible.toString(),
                card.feedType?.value ?: "",
                card.violator ?: "",
                card.priority?.toString() ?: ""
            )

            // If the card hasn't been seen before, add it to the set and a final list
            seenCards.add(cardKey)
        }

        // Deduplication keeps the first card for each key, which after sorting is the most
        // recently updated one. Example: cards A updated at 200 and B updated at 100 with equal
        // keys leave only A. id, createdTimestamp, badgeIcon and bannerType are not part of the
        // key, so cards that differ only in those collapse into one.
        val cardsToDisplay = deduplicatedCardList
            .filter { !it.isDismissed && it.feedType != null }
            .ifEmpty {
                // Fall back to a configured product message when no content card is left to show
                val repositoryConfig = productAnnouncementsRepository.brazeManagerConfig
                // When product messages are off, ifEmpty yields null, and the return turns that
                // into an empty list.
                if (repositoryConfig.productMessageEnabled) {
                    // This flag is written before showWelcomeMessage is read, and on every
                    // call that reaches the fallback.
                    productAnnouncementsRepository.sharedPreferences.edit()
                        .putBoolean("didShowWelcomeMessageKey", true).apply()
                    // Both branches build one SIHP card with a fresh random id and the current
                    // time as both stamps, so each call produces a new id. They differ only in
                    // whether the welcome or the regular message config is read.
                    if (productAnnouncementsRepository.showWelcomeMessage) {
                        listOf(
                            ContentCard(
                                id = UUID.randomUUID().toString(),
                                title = repositoryConfig.welcomeProductMessage?.title ?: "",
                                subtitle = repositoryConfig.welcomeProductMessage?.body ?: "",
                                imageUrl = repositoryConfig.welcomeProductMessage?.imageUrl,
                                badgeIcon = repositoryConfig.welcomeProductMessage?.badgeIconName
                                    ?.let { BadgeIcon.fromKey(it) },
                                urlTitle = repositoryConfig.welcomeProductMessage?.deepLinkTitle,
                                url = repositoryConfig.welcomeProductMessage?.deepLinkUrl,
                                isDismissed = false,
                                isDismissible = false,
                                feedType = FeedType.SIHP,
                                violator = repositoryConfig.welcomeProductMessage?.badgeTitle,
                                bannerType = null,
                                priority = null,
                                updatedTimestamp = System.currentTimeMillis(),
                                createdTimestamp = System.currentTimeMillis(),
                                true
                            )
                        )
                    } else {
                        listOf(
                            ContentCard(
                                id = UUID.randomUUID().toString(),
                                title = repositoryConfig.regularProductMessage?.title ?: "",
                                subtitle = repositoryConfig.regularProductMessage?.body ?: "",
                                imageUrl = repositoryConfig.regularProductMessage?.imageUrl,
                                badgeIcon = repositoryConfig.regularProductMessage?.badgeIconName
                                    ?.let { BadgeIcon.fromKey(it) },
                                urlTitle = repositoryConfig.regularProductMessage?.deepLinkTitle,
                                url = repositoryConfig.regularProductMessage?.deepLinkUrl,
                                isDismissed = false,
                                isDismissible = false,
                                feedType = FeedType.SIHP,
                                violator = repositoryConfig.regularProductMessage?.badgeTitle,
                                bannerType = null,
                                priority = null,
                                updatedTimestamp = System.currentTimeMillis(),
                                createdTimestamp = System.currentTimeMillis(),
                                true
                            )
                        )
                    }
                } else null
            }

        // cardsToDisplay is null only when the fallback is disabled; otherwise it holds the
        // filtered cards or the single fallback card.
        return cardsToDisplay ?: emptyList()
    }

    /**
     * Logs on every false result, so each skipped call from getContentCards, refreshCards or
     * clearData writes a log line.
     */
    fun isBrazeEnabled(): Boolean {
        if (!config.brazeEnabled) {
            AnalyticsLogger.info("Braze service is disabled")
            return false
        }
        return true
    }

    /**
     * Logs each time it returns false, which includes every message that
     * beforeInAppMessageDisplayed checks while in-app messaging is off.
     */
    fun isInAppMessagingEnabled(): Boolean {
        if (!config.inAppMessagingEnabled) {
            AnalyticsLogger.info("Braze inAppMessagingEnabled is disabled")
            return false
        }
        return true
    }


    private class CardPriorityComparator : Comparator<ContentCard> {
        override fun compare(first: ContentCard, second: ContentCard): Int {
            // Comparing second to first puts larger, newer updatedTimestamp values first, and
            // because sortedWith is stable, equal stamps keep their input order.
            return second.updatedTimestamp.compareTo(first.updatedTimestamp)
        }
    }

    companion object {
        const val DEFAULT_SOURCE_INDEX = 0
    }

}
