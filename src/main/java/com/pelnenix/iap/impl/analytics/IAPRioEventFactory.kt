/*
 * Turns paywall subscription events and in-app purchase events into clickstream analytics events.
 * Taps become interaction events, paywall displays become view or component-view events, purchase
 * and restore steps become notification events, and subscription activations become purchase
 * events. Two build overloads pick the builder for each event case, and many IAP events map to
 * ClickstreamEvent.noOp. Each builder reads tracker for the auth state and eventTracker for the
 * view's experience from the injected AnalyticsProvider, and the class keeps no state of its own.
 * The purchase and notification builders put the native and Pelnenix order ids into the same
 * metadata fields.
 */
package com.pelnenix.iap.impl.analytics

import app.analytics.AnalyticsProvider
import app.rio.events.ClickstreamEvent
import app.rio.events.ComponentViewEvent
import app.rio.events.EventData
import app.rio.events.InteractionEvent
import app.rio.events.NotificationsEvent
import app.rio.events.ClickstreamPurchase
import app.rio.events.ViewEvent
import app.tos.describe
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.RioPurchaseEventData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioOrderData
import com.pelnenix.core.rio.api.event_contracts.objects.RioProductData
import com.pelnenix.core.rio.api.event_contracts.objects.RioPurchaseMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import com.pelnenix.iap.api.analytics.IAPEvent
import javax.inject.Inject
import models.AppFlow
import models.ElementType
import models.InteractionType
import models.NotificationSeverity
import models.PageType
import models.RioPaymentMethod
import models.ProductType

/**
 * Used as the element name of the purchase button tap and as the view name of every purchase and
 * notification event, so changing it changes both.
 */
private const val IN_APP_PURCHASE_VIEW_NAME = "in app purchase"
/**
 * Upper bound on the characters that take() keeps for a notification's detail and id. A
 * 300-character failure reason is sent as its first 254 characters, and shorter strings pass
 * through unchanged.
 */
private const val RIO_PARAM_MAX_LENGTH = 254

/**
 * Holds only the injected provider. Each build call creates a new event object, and nothing is
 * cached between calls.
 */
class IAPRioEventFactory @Inject constructor(
    private val rioClientCommonFactory: AnalyticsProvider
) {


    /**
     * Maps each paywall event to one builder: taps and the gallery swipe become interactions,
     * PaywallViewed becomes a page view and PaywallSocialViewed becomes a component view. Each
     * branch passes event.source through unchanged into the cs source metadata. The when is used
     * as the result and has no else branch, so it compiles only while it covers every
     * SubscriptionEvent case, and any new case must be given a branch here.
     */
    fun build(event: SubscriptionEvent): ClickstreamEvent<out EventData> =
        when (event) {
            is SubscriptionEvent.AlreadyMemberTap ->
                buildClickStreamInteraction(
                    elementName = "already a member",
                    elementType = ElementType.LINK,
                    source = event.source
                )

            is SubscriptionEvent.IAPButtonTap -> {
                // Only this tap and the gallery swipe carry CTA text, and the other interactions
                // leave text null. The element name is the shared purchase constant rather than a
                // paywall label.
                buildClickStreamInteraction(
                    elementName = IN_APP_PURCHASE_VIEW_NAME,
                    elementType = ElementType.BUTTON,
                    source = event.source,
                    ctaText = event.ctaText
                )
            }

            is SubscriptionEvent.TosButtonTap ->
                buildClickStreamInteraction(
                    elementName = event.mode.describe(),
                    elementType = ElementType.LINK,
                    source = event.source
                )

            is SubscriptionEvent.PaywallDismiss ->
                buildClickStreamInteraction(
                    elementName = "paywall",
                    elementType = ElementType.BUTTON,
                    source = event.source
                )

            is SubscriptionEvent.PaywallViewed ->
                buildClickStreamView(
                    viewName = "app paywall",
                    source = event.source
                )

            is SubscriptionEvent.PaywallSocialViewed ->
                buildClickStreamComponentView(
                    viewName = "app paywall",
                    source = event.source,
                    eventName = "component feedback gallery",
                    componentName = "feedback gallery"
                )
            is SubscriptionEvent.PaywallSocialSwipe ->
                buildClickStreamInteraction(
                    elementName = "swipe gallery",
                    elementType = ElementType.BUTTON,
                    source = event.source,
                    ctaText = "tap swipe gallery"
                )
        }

    /**
     * Maps each purchase-flow event to a notification, a purchase event or ClickstreamEvent.noOp.
     * SubscriptionActivationPurchaseSuccess sends event.priceAnalyticValue with AppFlow.PURCHASE,
     * and the restore variant always sends 0.0 with AppFlow.RESTORE. Like the overload above, this
     * when has no else branch, so the code compiles only after a new IAPEvent case has been given
     * a branch.
     */
    fun build(event: IAPEvent): ClickstreamEvent<out EventData> =
        when (event) {
            is IAPEvent.PurchaseFlowStarted -> ClickstreamEvent.noOp
            // A branch without "is" matches a single object case by equality. A branch with "is"
            // tests the type instead, though most noOp branches read no fields from the matched
            // event.
            IAPEvent.PurchaseUserAlreadySubscriber -> ClickstreamEvent.noOp

            // Fetching previous purchases, the native product details and the purchasing options
            // produces no clickstream event, whether it succeeds or fails.
            IAPEvent.FetchNativePreviousPurchasesStarted -> ClickstreamEvent.noOp
            is IAPEvent.FetchNativePreviousPurchasesSuccess -> ClickstreamEvent.noOp
            is IAPEvent.FetchNativePreviousPurchasesFailure -> ClickstreamEvent.noOp

            // Base product fetches are silent whatever their outcome. The first notification in a
            // purchase comes from NativePurchaseStarted, which records only the event name and the
            // product id.
            IAPEvent.FetchNativeBaseProductStarted -> ClickstreamEvent.noOp
            is IAPEvent.FetchNativeBaseProductFailure -> ClickstreamEvent.noOp
            is IAPEvent.FetchNativeBaseProductSuccess -> ClickstreamEvent.noOp

            is IAPEvent.GetPurchasingOptionsFailure -> ClickstreamEvent.noOp
            is IAPEvent.GetPurchasingOptionsSuccess -> ClickstreamEvent.noOp
            is IAPEvent.GetPurchasingOptionsStarted -> ClickstreamEvent.noOp

            // Events for 'FetchNativeProductDetails' action
            is IAPEvent.FetchNativeProductDetailsStarted -> ClickstreamEvent.noOp
            is IAPEvent.FetchNativeProductDetailsFailure -> ClickstreamEvent.noOp
            is IAPEvent.FetchNativeProductDetailsSuccess -> ClickstreamEvent.noOp

            // ---------------------------------------------------------------------------------------------------------------
            // PURCHASE
            // ---------------------------------------------------------------------------------------------------------------
            is IAPEvent.NativePurchaseStarted ->
                buildNotification(
                    notificationType = NotificationSeverity.INFO,
                    eventName = event.eventName,
                    productId = event.productId
                )
            is IAPEvent.NativePurchaseSuccess ->
                buildNotification(
                    notificationType = NotificationSeverity.INFO,
                    eventName = event.eventName,
                    appOrderId = event.nativeOrderId,
                    productId = event.productId,
                    currency = event.currency
                )
            is IAPEvent.NativePurchaseFailure ->
                buildNotification(
                    notificationType = NotificationSeverity.ERROR,
                    eventName = event.eventName,
                    productId = event.productId,
                    messageId = event.failureCode,
                    messageDetails = event.failureReason.analyticValue
                )

            is IAPEvent.PurchaseFailure ->
                buildNotification(
                    notificationType = NotificationSeverity.ERROR,
                    eventName = event.eventName,
                    productId = event.productId,
                    source = event.source.analyticValue,
                    messageId = event.failureCode,
                    messageDetails = event.failureReason.analyticValue
                )

            is IAPEvent.PurchaseValidationFailure ->
                buildNotification(
                    notificationType = NotificationSeverity.ERROR,
                    eventName = event.eventName,
                    productId = event.productId,
                    appOrderId = event.nativeOrderId,
                    messageDetails = event.failureReason.analyticValue,
                    messageId = event.failureCode
                )

            is IAPEvent.PurchaseValidationSuccess ->
                buildNotification(
                    notificationType = NotificationSeverity.INFO,
                    eventName = event.eventName,
                    productId = event.productId,
                    currency = event.currency,
                    appOrderId = event.nativeOrderId,
                    nativeOrderId = event.pelnenixOrderId,
                )

            is IAPEvent.SubscriptionActivationPurchaseSuccess ->
                buildClickstreamPurchase(
                    pelnenixOrderId = event.pelnenixOrderId,
                    nativeOrderId = event.nativeOrderId,
                    productId = event.productId,
                    price = event.priceAnalyticValue,
                    currency = event.currency,
                    payload = event.payload,
                    appFlow = AppFlow.PURCHASE
                )

            is IAPEvent.SubscriptionActivationRestoreSuccess ->
                buildClickstreamPurchase(
                    pelnenixOrderId = event.pelnenixOrderId,
                    nativeOrderId = event.nativeOrderId,
                    productId = event.productId,
                    price = 0.0,
                    currency = event.currency,
                    payload = event.payload,
                    appFlow = AppFlow.RESTORE
                )

            // ---------------------------------------------------------------------------------------------------------------
            // RESTORE
            // ---------------------------------------------------------------------------------------------------------------
            is IAPEvent.RestorePurchaseValidationSuccess ->
                buildNotification(
                    notificationType = NotificationSeverity.INFO,
                    eventName = event.eventName,
                    productId = event.productId,
                    currency = event.currency,
                    appOrderId = event.nativeOrderId,
                    nativeOrderId = event.pelnenixOrderId
                )

            is IAPEvent.RestorePurchaseValidationFailure ->
                buildNotification(
                    notificationType = NotificationSeverity.ERROR,
                    eventName = event.eventName,
                    productId = event.productId,
                    messageDetails = event.failureReason.analyticValue,
                    messageId = event.failureCode
                )

            is IAPEvent.RestorePurchaseValidationFlowCompleted ->
                buildNotification(
                    notificationType = NotificationSeverity.INFO,
                    eventName = event.eventName,
                    validationSuccessCount = event.validationSuccessCount,
                    validationFailureCount = event.validationFailureCount,
                    productId = null,
                    appOrderId = null,
                    nativeOrderId = null,
                    messageDetails = null,
                    messageId = null
                )

            is IAPEvent.RestorePurchaseValidationFlowStarted ->
                buildNotification(
                    notificationType = NotificationSeverity.INFO,
                    eventName = event.eventName,
                    productId = event.productId,
                    appOrderId = event.nativeOrderId,
                )

            // ---------------------------------------------------------------------------------------------------------------
            // Fetch Subscription Status
            // ---------------------------------------------------------------------------------------------------------------
            IAPEvent.FetchSubscriptionStatusPurchaseSuccess -> ClickstreamEvent.noOp
            // Failures of the purchase-side status fetch are dropped as well, so only the purchase
            // notifications and activation event above record that flow.
            IAPEvent.FetchSubscriptionStatusPurchaseFailure -> ClickstreamEvent.noOp

            // Restore status fetches are silent too. The restore flow is reported by the
            // validation started, success, failure and completed notifications above. The failure
            // notification carries no order ids, and the completed one carries the success and
            // failure counts instead of product or order ids.
            IAPEvent.FetchSubscriptionStatusRestoreSuccess -> ClickstreamEvent.noOp
            IAPEvent.FetchSubscriptionStatusRestoreFailure -> ClickstreamEvent.noOp
        }

    /**
     * Builds a tap interaction on the paywall view. The interaction type is fixed to TAP for every
     * caller, including the gallery swipe. No branch of build that calls this passes eventName, so
     * eventname stays null in these events.
     */
    private fun buildClickStreamInteraction(
        elementName: String,
        elementType: ElementType,
        source: String,
        ctaText: String? = null,
        eventName: String? = null
    ): InteractionEvent {
        // An anonymous subclass overrides the three properties. Their initializers run once, when
        // this object is created, so the provider's tracker and eventTracker values are read at
        // build time and not later, when the event is sent.
        return object : InteractionEvent() {
            /**
             * authState here and the experience below come from two different provider properties,
             * tracker and eventTracker. Every builder in this class uses the same pairing.
             */
            override val authState = rioClientCommonFactory.tracker
            /**
             * The source goes into the content entity's cs metadata. The view and component-view
             * builders put it in the same place, so all paywall events carry it at one path.
             */
            override val eventData = ClickstreamInteractionData(
                eventname = eventName,
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = elementName,
                        type = elementType,
                        text = ctaText
                    ),
                    type = InteractionType.TAP,
                    contentEntity =
                    RioContentEntity(
                        contentMetadata = RioContentMetadata(
                            cs = RioCSMetadata(source = source)
                        )
                    )
                )
            )

            /**
             * The view is the same for all interactions: always "app paywall" with
             * PageType.PAYWALL. Only the element, its text and the source vary between them.
             */
            override val currentView = RioView(
                experience = rioClientCommonFactory.eventTracker,
                viewName = "app paywall",
                feature = PageType.PAYWALL
            )
        }
    }

    /**
     * Unlike the interaction builder, this takes the view name from the caller and sets no feature
     * on the view. PaywallViewed passes "app paywall" and no eventName, so eventname is null.
     */
    private fun buildClickStreamView(
        viewName: String,
        source: String,
        eventName: String? = null
    ): ViewEvent {
        return object : ViewEvent() {
            /**
             * The auth state is read from the provider when the object is created, as in the
             * interaction builder.
             */
            override val authState = rioClientCommonFactory.tracker
            /**
             * The first argument is a default RioViewBase passed by position, and the remaining
             * arguments are named. The source travels in the content entity rather than in the
             * view base.
             */
            override val eventData =
                ClickstreamViewData(
                    RioViewBase(),
                    contentEntity = RioContentEntity(
                        contentMetadata = RioContentMetadata(
                            cs = RioCSMetadata(
                                source = source
                            )
                        )
                    ),
                    eventname = eventName,
                )

            /**
             * The experience comes from eventTracker, as in the other builders. Only viewName
             * changes with the caller.
             */
            override val currentView = RioView(
                experience = rioClientCommonFactory.eventTracker,
                viewName = viewName
            )
        }
    }

    /**
     * Called only for the feedback gallery. componentName becomes a COMPONENT-typed element inside
     * the component view, and viewName names the page it sits on. Unlike the other paywall
     * builders, this one gets an eventName from its caller, "component feedback gallery", which
     * reaches the event.
     */
    private fun buildClickStreamComponentView(
        viewName: String,
        source: String,
        eventName: String? = null,
        componentName: String
    ): ComponentViewEvent {
        // An anonymous subclass again, so every property is fixed at the moment this builder runs.
        return object : ComponentViewEvent() {
            override val authState = rioClientCommonFactory.tracker
            /**
             * The element sits under componentView instead of under interaction data, and it has
             * no text or interaction type.
             */
            override val eventData =
                ClickstreamComponentViewData(
                    componentView = RioComponentView(
                        component = RioElement(
                            name = componentName,
                            type = ElementType.COMPONENT
                        )
                    ),
                    contentEntity = RioContentEntity(
                        contentMetadata = RioContentMetadata(
                            cs = RioCSMetadata(source = source)
                        )
                    ),
                    eventname = eventName
                )

            /**
             * Has the same view shape as buildClickStreamView: the caller's view name and no
             * feature.
             */
            override val currentView = RioView(
                experience = rioClientCommonFactory.eventTracker,
                viewName = viewName
            )
        }
    }

    /**
     * Restore events call this with price 0.0, so every amount field of a restore purchase event
     * reads zero. In metadata, orderId carries the Pelnenix order id and appOrderId carries the
     * native order id.
     */
    private fun buildClickstreamPurchase(
        pelnenixOrderId: String,
        nativeOrderId: String,
        price: Double,
        currency: String?,
        productId: String,
        payload: String,
        appFlow: AppFlow
    ): ClickstreamPurchase {
        // Every amount field gets the same price: total, the single product's price and
        // productPrice. The raw currency, including "N/A", goes into the order. Only the metadata
        // copy drops "N/A" to null.
        return ClickstreamPurchase(
            authState = rioClientCommonFactory.tracker,
            eventData =
            RioPurchaseEventData(
                appOrderId = nativeOrderId,
                transactionId = pelnenixOrderId,
                orderId = pelnenixOrderId,
                order = RioOrderData(
                    total = price,
                    currencyCode = currency
                ),
                products = listOf(
                    RioProductData(
                        productId = "SCP-3",
                        productType = ProductType.PELNENIX_STUDY_SUBSCRIPTION,
                        displayPrice = price
                    )
                ),
                contentEntity = RioContentEntity(
                    contentMetadata = RioContentMetadata(
                        rioPurchaseMetadata = RioPurchaseMetadata(
                            productId = productId,
                            productCurrency = currency.takeIf { it != "N/A" },
                            paymentMethod = RioPaymentMethod.GOOGLE_IAP,
                            productPrice = price,
                            orderId = pelnenixOrderId,
                            appOrderId = nativeOrderId,
                            payload = payload,
                            appFlow = appFlow
                        )
                    )
                )
            ),
            currentView = RioView(
                experience = rioClientCommonFactory.eventTracker,
                viewName = IN_APP_PURCHASE_VIEW_NAME,
                feature = PageType.IAP_SERVICE
            ),
        )
    }

    /**
     * The parameter names cross over with the purchase fields: appOrderId is written to
     * appOrderId and nativeOrderId to orderId. Callers therefore pass the native order id as
     * appOrderId and the Pelnenix order id as nativeOrderId, which puts them in the same fields that
     * buildClickstreamPurchase uses. Keep this pairing when adding callers.
     */
    private fun buildNotification(
        eventName: String,
        productId: String? = null,
        source: String? = null,
        currency: String? = null,
        appOrderId: String? = null,
        nativeOrderId: String? = null,
        paymentMethod: RioPaymentMethod? = null,
        messageDetails: String? = null,
        messageId: Int? = null,
        price: Double? = null,
        payload: String? = null,
        validationFailureCount: Int? = null,
        validationSuccessCount: Int? = null,
        appFlow: AppFlow? = null,
        notificationType: NotificationSeverity
    ): ClickstreamEvent<out EventData> {
        // Each notification is a new NotificationsEvent whose message name is the IAP event's own
        // eventName. For example, a PurchaseValidationSuccess with native id "N1" and Pelnenix id
        // "P1" sends appOrderId "N1" and orderId "P1". A NativePurchaseSuccess with native id "N1"
        // sends appOrderId "N1" and orderId null, because it has no Pelnenix id to pass. Only
        // PurchaseFailure passes a source, which lands in triggerSource. A null currency stays
        // null, because the takeIf test, null != "N/A", holds and returns the null receiver.
        return object : NotificationsEvent() {
            /**
             * The auth state comes from the same provider property that every other builder uses
             * and is read when this object is created.
             */
            override val authState = rioClientCommonFactory.tracker
            /**
             * Only the detail and id are capped at RIO_PARAM_MAX_LENGTH. The message name (the event name)
             * and the purchase metadata strings are sent at full length.
             */
            override val eventData =
                ClickstreamNotificationsData(
                    notificationData = RioNotificationData(
                        type = notificationType,
                        messageName = eventName,
                        messageDetail = messageDetails?.take(RIO_PARAM_MAX_LENGTH),
                        messageId = messageId?.toString()?.take(RIO_PARAM_MAX_LENGTH)
                    ),
                    contentEntity = RioContentEntity(
                        contentMetadata = RioContentMetadata(
                            rioPurchaseMetadata = RioPurchaseMetadata(
                                paymentMethod = paymentMethod,
                                appOrderId = appOrderId,
                                productId = productId,
                                productPrice = price,
                                triggerSource = source,
                                payload = payload,
                                productCurrency = currency.takeIf { it != "N/A" },
                                validationSuccessCount = validationSuccessCount,
                                validationFailureCount = validationFailureCount,
                                orderId = nativeOrderId,
                                appFlow = appFlow
                            )
                        )
                    )
                )

            /**
             * Every notification is placed on the in-app purchase view with no feature set, while
             * the purchase event adds PageType.IAP_SERVICE to the same view name.
             */
            override val currentView = RioView(
                experience = rioClientCommonFactory.eventTracker,
                viewName = IN_APP_PURCHASE_VIEW_NAME
            )
        }
    }
}
