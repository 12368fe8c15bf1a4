/*
 * Records content-feedback screen actions in two channels: a named event string sent through
 * analytics.trackEvent, and an anonymous InteractionEvent or ViewEvent passed to
 * rioSDK.addListener. Every event object takes authState from clientCommonFactory.tracker and a
 * RioView with Core experience and the CONTENT_REVIEW feature. The two submit methods send only
 * the event object, and they attach content metadata. In that metadata the entity type string
 * sends a numeric entity id into either the QnA or the TBS solutionIds list through the private
 * parsing helpers. No state is kept between calls.
 */
package com.pelnenix.qna.screens.contentfeedback.ui

import android.text.TextUtils
import com.pelnenix.analytics.api.AnalyticsTracker as AnalyticsService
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
import app.analytics.AnalyticsProvider as RioClientCommonFactory
import app.analytics.AnalyticsSession as RioSdk
import app.rio.events.InteractionEvent
import app.rio.events.ViewEvent
import models.ElementType
import models.PageType as FeatureType
import models.InteractionType
import models.ViewExperience as RioAppArea
import javax.inject.Inject

/**
 * Built by injection; through the import aliases, analytics is an AnalyticsTracker,
 * clientCommonFactory an AnalyticsProvider and rioSDK an AnalyticsSession.
 */
class ContentFeedbackAnalytics @Inject constructor(
    private val analytics: AnalyticsService,
    private val clientCommonFactory: RioClientCommonFactory,
    private val rioSDK: RioSdk
) {

    /**
     * Logs the cancel event string with no properties, then a TAP on a button element named cancel
     * within the feedback form view.
     */
    fun trackUserCanceledNegativeFeedback() {
        analytics.trackEvent(EVT_CONTENT_REVIEW_FEEDBACK_FORM_CANCEL)

        rioSDK.addListener(
            object : InteractionEvent() {
                // This initializer runs when the anonymous object is built, so each call reads the
                // tracker as it is at that moment.
                override val authState = clientCommonFactory.tracker
                override val currentView = RioView(
                    viewName = "feedback form",
                    experience = RioAppArea.Core,
                    feature = FeatureType.CONTENT_REVIEW
                )
                override val eventData = ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        element = RioElement(
                            name = "cancel",
                            type = ElementType.BUTTON
                        ),
                        type = InteractionType.TAP
                    )
                )
            }
        )
    }

    /**
     * Emits a view event rather than an interaction, under the view name "feedback form provide
     * reason", not the "feedback form" name that every interaction in this class uses.
     */
    fun trackUserSeenFeedbackForm() {
        analytics.trackEvent(EVT_CONTENT_REVIEW_FEEDBACK_FORM_SEEN)

        rioSDK.addListener(
            object : ViewEvent() {
                override val authState = clientCommonFactory.tracker

                override val currentView: RioView =
                    RioView(
                        viewName = "feedback form provide reason",
                        experience = RioAppArea.Core,
                        feature = FeatureType.CONTENT_REVIEW
                    )

                override val eventData: ClickstreamViewData =
                    ClickstreamViewData(RioViewBase())
            }
        )
    }

    /**
     * A null map is sent to trackEvent as an empty map, so the named event goes out either way;
     * the map is not copied into the Rio interaction, which records only the negative attempt tap.
     */
    fun trackUserTapNegativeFeedback(eventData: Map<String, String>?) {
        analytics.trackEvent(EVT_CONTENT_REVIEW_NEGATIVE_ATTEMPT, eventData.orEmpty())

        rioSDK.addListener(
            object : InteractionEvent() {
                override val authState = clientCommonFactory.tracker

                override val currentView: RioView =
                    RioView(
                        viewName = "feedback form",
                        experience = RioAppArea.Core,
                        feature = FeatureType.CONTENT_REVIEW
                    )

                override val eventData: ClickstreamInteractionData =
                    ClickstreamInteractionData(
                        interactionData = RioInteractionData(
                            element = RioElement(
                                name = "negative attempt",
                                type = ElementType.BUTTON
                            ),
                            type = InteractionType.TAP
                        )
                    )

            }
        )
    }

    /**
     * At most one of qnaAnswerIds and solutionIds is filled, picked by the entity type's value.
     * For example, value "ANSWER" with entityId "123" gives solutionIds = [123] and solutionIds =
     * null. Any other type, or a non-numeric id, leaves both null.
     */
    fun trackNegativeFeedbackSubmitted(
        entityId: String?,
        reviewReasonId: String?,
        type: ReviewEntityType?
    ) {

        rioSDK.addListener(
            object : InteractionEvent() {
                override val authState = clientCommonFactory.tracker

                override val currentView: RioView =
                    RioView(
                        viewName = "feedback form",
                        experience = RioAppArea.Core,
                        feature = FeatureType.CONTENT_REVIEW
                    )

                // Both metadata branches are always built, and type?.value decides which one gets
                // a list, so a null type leaves both null. reviewReasonId "4" becomes 4, while
                // null, "" or "4a" become null.
                override val eventData: ClickstreamInteractionData =
                    ClickstreamInteractionData(
                        interactionData = RioInteractionData(
                            element = RioElement(
                                name = "negative review submit",
                                type = ElementType.BUTTON
                            ),
                            type = InteractionType.TAP
                        ),
                        contentEntity = RioContentEntity(
                            contentMetadata = RioContentMetadata(
                                cs = RioCSMetadata(
                                    rioQnaMetadata = RioQNAMetadata(
                                        solutionIds = getQnaAnswerIds(type?.value, entityId)
                                    ),
                                    rioTbsMetadata = RioTBSMetadata(
                                        solutionIds = getTbsSolutionIds(type?.value, entityId)
                                    ),
                                    reviewReasonId = parseStringToInt(reviewReasonId)
                                )
                            )
                        )
                    )
            }
        )
    }

    /**
     * Here entityType is a raw string compared exactly against ANSWER and SOLUTION, so "answer"
     * fills neither list; only the Rio interaction is sent.
     */
    fun trackPositiveFeedbackPosted(entityId: String?, reviewReasonId: String?, entityType: String?) {

        rioSDK.addListener(
            object : InteractionEvent() {
                override val authState = clientCommonFactory.tracker

                override val currentView: RioView =
                    RioView(
                        viewName = "feedback form",
                        experience = RioAppArea.Core,
                        feature = FeatureType.CONTENT_REVIEW
                    )

                override val eventData: ClickstreamInteractionData =
                    ClickstreamInteractionData(
                        interactionData = RioInteractionData(
                            element = RioElement(
                                name = "positive review submit",
                                type = ElementType.BUTTON
                            ),
                            type = InteractionType.TAP
                        ),
                        contentEntity = RioContentEntity(
                            contentMetadata = RioContentMetadata(
                                cs = RioCSMetadata(
                                    rioQnaMetadata = RioQNAMetadata(
                                        solutionIds = getQnaAnswerIds(entityType, entityId)
                                    ),
                                    rioTbsMetadata = RioTBSMetadata(
                                        solutionIds = getTbsSolutionIds(entityType, entityId)
                                    ),
                                    reviewReasonId = parseStringToInt(reviewReasonId)
                                )
                            )
                        )
                    )
            }
        )
    }

    /**
     * Matches only the exact string ANSWER; together with getTbsSolutionIds, at most one of the
     * two lists is non-null for any type.
     */
    private fun getQnaAnswerIds(entityType: String?, entityId: String?) =
        if (entityType == "ANSWER") {
            getListFromString(entityId)
        } else {
            null
        }


    /**
     * The SOLUTION counterpart: ("SOLUTION", "77") gives [77] here, while getQnaAnswerIds returns
     * null.
     */
    private fun getTbsSolutionIds(entityType: String?, entityId: String?) =
        if (entityType == "SOLUTION") {
            getListFromString(entityId)
        } else {
            null
        }

    /**
     * Wraps a parsed id in a one-element mutable list; a missing or non-numeric id gives null
     * rather than an empty list.
     */
    private fun getListFromString(entityId: String?) =
        parseStringToInteger(entityId)?.let {
            mutableListOf<Int>().apply {
                add(it)
            }
        }

    /**
     * Accepts only non-empty strings made wholly of digits, so "-3", " 3" and "3.0" give null. The
     * empty check matters because isDigitsOnly is true for "". A digit run beyond Int range, such
     * as "3000000000", still reaches toInt and throws NumberFormatException.
     */
    private fun parseStringToInt(string: String?): Int? =
        if (!string.isNullOrEmpty() && TextUtils.isDigitsOnly(string)) {
            string.toInt()
        } else {
            null
        }

    /**
     * Same rule as parseStringToInt; used only by getListFromString for entity ids, while
     * parseStringToInt handles review reason ids.
     */
    private fun parseStringToInteger(string: String?): Int? =
        if (!string.isNullOrEmpty() && TextUtils.isDigitsOnly(string)) {
            string.toInt()
        } else {
            null
        }
}
