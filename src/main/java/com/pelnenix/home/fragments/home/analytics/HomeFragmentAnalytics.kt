/*
 * Turns home screen actions into analytics records on two channels: screen names or named events
 * with string params on analyticsService, and clickstream events handed to rioSDK.addListener.
 * Events with reusable shapes come from rioFactory, and the rest are object expressions that fill
 * authState, currentView and eventData. Some events pin experience to ViewExperience.Core and
 * others read it from clientCommonFactory.eventTracker, so copying one block to make another can
 * change the reported experience. The walkthrough and onboarding-modal methods pair a
 * uae_onboarding named event with a rio event through the shared balloon helpers.
 */
package com.pelnenix.home.fragments.home.analytics

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.rio.events.ComponentViewEvent
import app.rio.events.InteractionEvent
import app.rio.events.NotificationsEvent
import app.rio.events.ViewEvent

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType

import models.SessionEvent
import models.ElementType
import models.InteractionType
import models.NotificationSeverity
import models.PageType
import models.ViewExperience

import content.TutorialContentItem

import java.util.HashMap

import javax.inject.Inject

/**
 * Used as a screen name through setScreenName in trackHomeScreenOpened, not as a trackEvent name.
 */
const val EVT_HOME_VIEW = "home.view"

/** The redesigned home page showed its ask-an-expert block. */
const val EVT_ASK_AN_EXPERT_VIEWED = "home.ask_an_expert.view"
/**
 * A prefix ending in a dot. trackBottomSheetActionTap appends the action name, so name "scan"
 * yields screen name "home.drawer.scan".
 */
const val DRAWER_ACTION_TAP = "home.drawer."
/**
 * Set as the screen name by trackShowAllTap, even though that tap is on the show all link.
 */
const val MY_STUFF_TAP = "home.open_my_stuff"
const val EVT_PULL_TO_REFRESH = "home.pull_to_refresh"
/**
 * Each of the four uae_onboarding names goes to analyticsService.trackEvent with string params,
 * alongside a rio balloon view or tap event.
 */
const val UAE_ONBOARDING_MODEL_VIEW = "uae_onboarding.modal.view"
const val UAE_ONBOARDING_MODEL_TAP = "uae_onboarding.modal.primary_button.tap"
const val UAE_WALKTHROUGH_VIEW = "uae_onboarding.walkthrough.view"
const val UAE_WALKTHROUGH_TAP = "uae_onboarding.walkthrough.next.tap"

/**
 * Each track method sends through analyticsService, rioSDK or both. Rio events come from
 * rioFactory or are built inline as anonymous objects. Inline object properties are evaluated
 * once, when the object is built, so tracker and eventTracker reflect the moment of the
 * call.
 */
class HomeFragmentAnalytics @Inject constructor(
    private val rioFactory: HomeFragmentRioFactory,
    private val clientCommonFactory: AnalyticsProvider,
    analytics: AnalyticsTracker,
    private val rioSDK: AnalyticsSession,
) : BaseAnalyticsTracker(analytics) {

    /**
     * In this class, only this method calls rioSDK.start(), and it does so after the home view
     * event from rioFactory has been added.
     */
    fun trackHomeScreenOpened() {
        analyticsService.setScreenName(EVT_HOME_VIEW)
        rioSDK.addListener(rioFactory.homeViewEvent())
        rioSDK.start()
    }

    fun trackErrorScreen(
        message: String,
    ) {
        // Page type is fixed to HOMEPAGE and the message is forwarded unchanged. The last argument
        // is always true from this call.
        rioSDK.addListener(rioFactory.getErrorBannerViewEvent(PageType.HOMEPAGE, message, true))
    }

    /**
     * name drives both the screen name and the element id, while text is the visible label
     * recorded as element text.
     */
    fun trackBottomSheetActionTap(name: String, text: String) {
        analyticsService.setScreenName("${DRAWER_ACTION_TAP}$name")
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = "home page")
            // The source string is lowercased as a whole, so name "Scan" gives source "home page
            // scan". The screen name set above keeps the case, as "home.drawer.Scan".
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "action sheet item",
                        type = ElementType.BUTTON,
                        text = text,
                        id = name
                    ),
                    type = InteractionType.SELECT,
                ),
                contentEntity = RioContentEntity(
                    contentMetadata = RioContentMetadata(
                        cs = RioCSMetadata(source = "home page $name".lowercase())
                    )
                ),
                eventname = "select action sheet item"
            )
        })
    }

    fun trackTapOrSwipeMyStuffEvent() {
        rioSDK.addListener(rioFactory.tapOrSwipeMyStuffEvent())
    }

    /**
     * Component-view counterpart of trackSubscriptionButtonClicked, with the same element name,
     * region and text. Here experience follows eventTracker, while the click pins Core.
     */
    fun trackSubscriptionButtonAppear() {
        rioSDK.addListener(object : ComponentViewEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "home page"
            )
            override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
                componentView = RioComponentView(
                    component = RioElement(
                        name = "subscribe",
                        type = ElementType.BUTTON,
                        region = "home page top",
                        text = "Subscribe"
                    )
                ),
                eventname = "component view subscribe button"
            )
        })
    }

    fun trackSubscriptionButtonClicked() {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            // Experience is pinned to Core whatever eventTracker currently reports.
            override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = "home page")
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "subscribe",
                        type = ElementType.BUTTON,
                        region = "home page top",
                        text = "Subscribe"
                    ),
                    type = InteractionType.SELECT
                ),
                eventname = "select subscribe button"
            )
        })
    }

    /**
     * ctaText defaults to "Subscribe" but regionName has no default, so a caller relying on the
     * default must pass regionName by name.
     */
    fun trackSubscribeAnalytics(ctaText: String = "Subscribe", regionName: String) {
        rioSDK.addListener(rioFactory.subscribeClickedEvent(ctaText, regionName))
    }

    /**
     * regionName may be null and is passed through unchanged as region.
     */
    fun trackShowAllTap(regionName: String?) {
        analyticsService.setScreenName(MY_STUFF_TAP)
        rioSDK.addListener(object : InteractionEvent() {

            override val authState: SessionEvent = clientCommonFactory.tracker

            override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = "home page")

            // Arguments are positional: the RioElement is the interaction's element and TAP its
            // type. No text is set, and region may be null.
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                RioInteractionData(
                    RioElement(
                        name = "show all",
                        type = ElementType.LINK,
                        region = regionName
                    ),
                    InteractionType.TAP
                ),
                eventname = "tap show all"
            )
        })

    }

    fun trackPullToRefreshIsPulledUp() {
        analyticsService.setScreenName(EVT_PULL_TO_REFRESH)
        val event = object : InteractionEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker

            // Experience follows eventTracker, unlike most tap events in this class, which pin
            // Core.
            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "home page"
            )

            // No eventname is given and the element carries only a name and BUTTON type, so this
            // record has less detail than the other taps.
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(name = "pull to refresh", type = ElementType.BUTTON),
                    type = InteractionType.TAP
                )
            )

        }
        rioSDK.addListener(event)
    }

    /**
     * This view uses viewName "app onboarding". The balloon events report "home page" with the
     * same APP_ONBOARDING page type.
     */
    fun trackMtcNotDialogViewViewed() {
        val event = object : ViewEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView = RioView(
                experience = ViewExperience.Core,
                viewName = "app onboarding",
                feature = PageType.APP_ONBOARDING,
                property = "pelnenix"
            )
            // Only eventname is set. The view data names no element, and the onboarding context
            // comes from currentView.
            override val eventData: ClickstreamViewData = ClickstreamViewData(
                eventname = "view app onboarding"
            )
        }
        rioSDK.addListener(event)
    }

    fun trackMtcNotDialogButtonClick() {
        val event = object : InteractionEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                experience = ViewExperience.Core,
                viewName = "app onboarding",
                feature = PageType.APP_ONBOARDING,
                property = "pelnenix"
            )

            // id and text are both the constant "continue", so every call produces the same
            // element regardless of the dialog's actual button label.
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "app onboarding",
                        type = ElementType.BUTTON,
                        id = "continue",
                        text = "continue"
                    ),
                    type = InteractionType.TAP
                ),
                eventname = "tap app onboarding"
            )

        }
        rioSDK.addListener(event)
    }

    /**
     * Also called by trackWalkthroughBalloonView and trackOnboardingModelView. title becomes the
     * banner element's text, and experience follows eventTracker, while the matching button-click
     * helper pins Core.
     */
    fun trackOnboardingBalloonDialogView(title: String) {
        val componentViewEvent = object : ComponentViewEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "home page",
                feature = PageType.APP_ONBOARDING,
                property = "pelnenix",
            )
            override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
                componentView = RioComponentView(
                    component = RioElement(
                        name = "app onboarding",
                        type = ElementType.BANNER,
                        text = title,
                    )
                ),
                eventname = "component app onboarding",
            )
        }
        rioSDK.addListener(componentViewEvent)
    }

    /**
     * Reached only from trackWalkthroughBalloonNextTapped and trackOnboardingModelTapped. title is
     * stored as the element text and btnTitle as its id, under region "home page top".
     */
    private fun trackOnboardingBalloonDialogButtonClick(title: String, btnTitle: String) {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView = RioView(
                experience = ViewExperience.Core,
                viewName = "home page",
                feature = PageType.APP_ONBOARDING,
                property = "pelnenix",
            )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "app onboarding",
                        type = ElementType.BUTTON,
                        region = "home page top",
                        text = title,
                        id = btnTitle
                    ),
                    type = InteractionType.TAP
                ),
                eventname = "tap app onboarding",
            )
        })
    }

    /**
     * Rio only; no screen name is set for this tap, unlike the drawer and show all taps.
     */
    fun trackMoreMenuTap() {
        rioSDK.addListener(object : InteractionEvent() {

            override val authState: SessionEvent = clientCommonFactory.tracker

            override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = "home page")

            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(name = "main menu", type = ElementType.ICON),
                    type = InteractionType.TAP
                )
            )

        })
    }

    fun trackDrawerStateChanged(state: ExpandedType) {
        // The when is used as an expression with no else, so every ExpandedType value needs a
        // branch here. For example, MEDIUM gives id "Medium".
        val stateText = when(state) {
            ExpandedType.SMALL -> "Minimized"
            ExpandedType.COMPACT -> "Compact"
            ExpandedType.MEDIUM -> "Medium"
            ExpandedType.LARGE -> "Large"
        }
        // Reported as a component view of the action sheet, with the capitalized state label as
        // element id, rather than as an interaction.
        rioSDK.addListener(object : ComponentViewEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker

            // Experience follows eventTracker here.
            override val currentView: RioView = RioView(experience = clientCommonFactory.eventTracker, viewName = "home page")

            override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
                componentView = RioComponentView(
                    component = RioElement(
                        name = "action sheet",
                        type = ElementType.COMPONENT,
                        region = "home page bottom",
                        id = stateText
                    )
                ),
                eventname = "component view action sheet"
            )
        })
    }

    fun trackWalkthroughBalloonView(contentItem: TutorialContentItem, position: Int, title: String) {
        // position is turned into text, so 2 becomes "2", and parent_id is contentItem.key.
        // Neither value reaches the rio event, which gets only title.
        val params = HashMap<String, String>().apply {
            put("parent_id", contentItem.key)
            put("position", "$position")
        }
        // The named event is recorded first, then the rio banner view.
        analyticsService.trackEvent(
            eventName = UAE_WALKTHROUGH_VIEW,
            params = params
        )
        trackOnboardingBalloonDialogView(title)
    }

    fun trackWalkthroughBalloonNextTapped(contentItem: TutorialContentItem, position: Int, title: String, btnTitle: String) {
        // Same params as the walkthrough view. btnTitle goes only to the rio event, as its element
        // id.
        val params = HashMap<String, String>().apply {
            put("parent_id", contentItem.key)
            put("position", "$position")
        }
        analyticsService.trackEvent(
            eventName = UAE_WALKTHROUGH_TAP,
            params = params
        )
        // The rio tap event follows the named event, keeping the same order as the view method.
        trackOnboardingBalloonDialogButtonClick(title, btnTitle)
    }

    fun trackOnboardingModelView(isNewSubscriber: Boolean, modelTitle: String) {
        // Here the rio event comes before the named event, the reverse of the order in the
        // walkthrough methods.
        trackOnboardingBalloonDialogView(modelTitle)
        val params = HashMap<String, String>().apply {
            // The Boolean is sent as the string "true" or "false".
            put("is_new_subscriber", "$isNewSubscriber")
        }
        analyticsService.trackEvent(
            eventName = UAE_ONBOARDING_MODEL_VIEW,
            params = params
        )
    }

    fun trackOnboardingModelTapped(isNewSubscriber: Boolean, modelTitle: String, ctaText: String) {
        // modelTitle becomes the element text and ctaText its id in the rio tap event.
        trackOnboardingBalloonDialogButtonClick(modelTitle, ctaText)
        val params = HashMap<String, String>().apply {
            put("is_new_subscriber", "$isNewSubscriber")
        }
        analyticsService.trackEvent(
            eventName = UAE_ONBOARDING_MODEL_TAP,
            params = params
        )
    }

    /**
     * viewName here is "app home" rather than "home page", and feature is MY_FOLDER.
     */
    fun trackMyFolderPopupView() {
        // Sent as a notification event rather than a view, with INFO severity and a fixed message
        // name and detail text.
        val notificationsEvent = object : NotificationsEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            // No property is set here, unlike the onboarding views, which add "pelnenix".
            override val currentView: RioView = RioView(
                experience = ViewExperience.Core,
                viewName = "app home",
                feature = PageType.MY_FOLDER
            )
            override val eventData = ClickstreamNotificationsData(
                notificationData = RioNotificationData(
                    type = NotificationSeverity.INFO,
                    messageName = "what is my folder tooltip",
                    messageDetail = "Folder is where you can find your answered questions or stuff you bookmarked or created"
                )
            )
        }
        rioSDK.addListener(notificationsEvent)
    }

    fun trackPAQClicked(message: String) {
        // message is passed to rioFactory unchanged. The event's shape is defined there.
        rioSDK.addListener(rioFactory.paqClickedEvent(message))
    }

    /** The redesigned home page's ask-an-expert block was shown. */
    fun trackAskAnExpertViewed() = analyticsService.trackEvent(EVT_ASK_AN_EXPERT_VIEWED)
}
