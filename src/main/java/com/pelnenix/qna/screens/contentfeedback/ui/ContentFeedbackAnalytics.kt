package com.pelnenix.qna.screens.contentfeedback.ui

import android.text.TextUtils
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioQNAMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioTBSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import com.pelnenix.qna.api.models.ReviewEntityType
import rio.RioClientCommonFactory
import rio.RioSdk
import events.InteractionEvent
import events.ViewEvent
import types.ElementType
import types.FeatureType
import types.InteractionType
import types.RioAppArea
import javax.inject.Inject

/**
 * Reports content-feedback actions to two sinks: the AnalyticsService under the EVT_* names, and a
 * Rio clickstream event. The two submit methods send only the Rio event.
 */
class ContentFeedbackAnalytics @Inject constructor(
    private val analytics: AnalyticsService,
    private val clientCommonFactory: RioClientCommonFactory,
    private val rioSDK: RioSdk
) {

    fun trackUserCanceledNegativeFeedback() {
        // No extra properties are attached to the cancel event.
        analytics.trackEvent(EVT_CONTENT_REVIEW_FEEDBACK_FORM_CANCEL, null)

        rioSDK.track(
            object : InteractionEvent {
                // Read when the event object is built, so it is the auth state at the moment of
                // the tap.
                override val authState = clientCommonFactory.getAuthState()
                // Shares the "feedback form" view name with the other tap events. Only the
                // form-seen event uses "feedback form provide reason".
                override val currentView = RioView(
                    name = "feedback form",
                    functionalArea = RioAppArea.Core,
                    featureArea = FeatureType.CONTENT_REVIEW
                )
                override val eventData = ClickstreamInteractionData(
                    data = RioInteractionData(
                        element = RioElement(
                            title = "cancel",
                            type = ElementType.BUTTON
                        ),
                        action = InteractionType.TAP
                    )
                )
            }
        )
    }

    fun trackUserSeenFeedbackForm() {
        analytics.trackEvent(EVT_CONTENT_REVIEW_FEEDBACK_FORM_SEEN)

        rioSDK.track(
            object : ViewEvent {
                override val authState = clientCommonFactory.getAuthState()

                override val currentView: RioView =
                    RioView(
                        name = "feedback form provide reason",
                        functionalArea = RioAppArea.Core,
                        featureArea = FeatureType.CONTENT_REVIEW
                    )

                override val eventData: ClickstreamViewData =
                    ClickstreamViewData(RioViewBase())
            }
        )
    }

    fun trackUserTapNegativeFeedback(eventData: Map<String, String>?) {
        // The caller's map is passed on as-is and may be null.
        analytics.trackEvent(EVT_CONTENT_REVIEW_NEGATIVE_ATTEMPT, eventData)

        rioSDK.track(
            object : InteractionEvent {
                override val authState = clientCommonFactory.getAuthState()

                override val currentView: RioView =
                    RioView(
                        name = "feedback form",
                        functionalArea = RioAppArea.Core,
                        featureArea = FeatureType.CONTENT_REVIEW
                    )

                override val eventData: ClickstreamInteractionData =
                    ClickstreamInteractionData(
                        data = RioInteractionData(
                            element = RioElement(
                                title = "negative attempt",
                                type = ElementType.BUTTON
                            ),
                            action = InteractionType.TAP
                        )
                    )

            }
        )
    }

    /**
     * At most one of qnaAnswerIds and solutionIds is filled, picked by the entity type's value.
     * For example, value "ANSWER" with entityId "123" gives qnaAnswerIds = [123] and solutionIds =
     * null. Any other type, or a non-numeric id, leaves both null.
     */
    fun trackNegativeFeedbackSubmitted(
        entityId: String?,
        reviewReasonId: String?,
        type: ReviewEntityType?
    ) {

        rioSDK.track(
            object : InteractionEvent {
                override val authState = clientCommonFactory.getAuthState()

                override val currentView: RioView =
                    RioView(
                        name = "feedback form",
                        functionalArea = RioAppArea.Core,
                        featureArea = FeatureType.CONTENT_REVIEW
                    )

                override val eventData: ClickstreamInteractionData =
                    ClickstreamInteractionData(
                        data = RioInteractionData(
                            element = RioElement(
                                title = "negative review submit",
                                type = ElementType.BUTTON
                            ),
                            action = InteractionType.TAP
                        ),
                        entity = RioContentEntity(
                            metadata = RioContentMetadata(
                                CS = RioCSMetadata(
                                    qna = RioQNAMetadata(
                                        qnaAnswerIds = getQnaAnswerIds(type?.value, entityId)
                                    ),
                                    tbs = RioTBSMetadata(
                                        solutionIds = getTbsSolutionIds(type?.value, entityId)
                                    ),
                                    negativeFeedbackReasonId = parseStringToInt(reviewReasonId)
                                )
                            )
                        )
                    )
            }
        )
    }

    /**
     * entityType is a raw string matched case-sensitively against "ANSWER" and "SOLUTION". For
     * example, "answer" fills neither list.
     */
    fun trackPositiveFeedbackPosted(entityId: String?, reviewReasonId: String?, entityType: String?) {

        rioSDK.track(
            object : InteractionEvent {
                override val authState = clientCommonFactory.getAuthState()

                override val currentView: RioView =
                    RioView(
                        name = "feedback form",
                        functionalArea = RioAppArea.Core,
                        featureArea = FeatureType.CONTENT_REVIEW
                    )

                override val eventData: ClickstreamInteractionData =
                    ClickstreamInteractionData(
                        data = RioInteractionData(
                            element = RioElement(
                                title = "positive review submit",
                                type = ElementType.BUTTON
                            ),
                            action = InteractionType.TAP
                        ),
                        entity = RioContentEntity(
                            metadata = RioContentMetadata(
                                CS = RioCSMetadata(
                                    qna = RioQNAMetadata(
                                        qnaAnswerIds = getQnaAnswerIds(entityType, entityId)
                                    ),
                                    tbs = RioTBSMetadata(
                                        solutionIds = getTbsSolutionIds(entityType, entityId)
                                    ),
                                    negativeFeedbackReasonId = parseStringToInt(reviewReasonId)
                                )
                            )
                        )
                    )
            }
        )
    }

    /**
     * Null unless the type is exactly "ANSWER", so answer ids never land in the TBS block.
     */
    private fun getQnaAnswerIds(entityType: String?, entityId: String?) =
        if (entityType == "ANSWER") {
            getListFromString(entityId)
        } else {
            null
        }


    /**
     * Null unless the type is exactly "SOLUTION".
     */
    private fun getTbsSolutionIds(entityType: String?, entityId: String?) =
        if (entityType == "SOLUTION") {
            getListFromString(entityId)
        } else {
            null
        }

    /**
     * Wraps the parsed id in a one-element list, e.g. "42" becomes [42]. Returns null rather than
     * an empty list when the id is not numeric.
     */
    private fun getListFromString(entityId: String?) =
        parseStringToInteger(entityId)?.let {
            mutableListOf<Int>().apply {
                add(it)
            }
        }

    /**
     * Null, empty, signed or non-digit input gives null. For example, "-5" and "12a" both give
     * null. A digits-only value above Int.MAX_VALUE, such as "3000000000", still reaches toInt()
     * and throws NumberFormatException.
     */
    private fun parseStringToInt(string: String?): Int? =
        if (!string.isNullOrEmpty() && TextUtils.isDigitsOnly(string)) {
            string.toInt()
        } else {
            null
        }

    /**
     * Same rules as parseStringToInt.
     */
    private fun parseStringToInteger(string: String?): Int? =
        if (!string.isNullOrEmpty() && TextUtils.isDigitsOnly(string)) {
            string.toInt()
        } else {
            null
        }
}
