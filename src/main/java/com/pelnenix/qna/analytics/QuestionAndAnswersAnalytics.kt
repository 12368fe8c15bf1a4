/*
 * Records question-and-answer screen analytics through two channels. The first is named events
 * with string property maps, sent through the inherited analyticsService. The second is
 * clickstream events: anonymous ViewEvent, ComponentViewEvent or InteractionEvent objects handed
 * to rioSDK.addListener. Each clickstream object reads authState from clientCommonFactory.tracker
 * and the view's experience from clientCommonFactory.eventTracker, then describes the view, the
 * element touched and, where known, the question as a content entity. trackQuestionViewed is the
 * only method that feeds both channels; it maps the question state string onto QuestionStatus and
 * flushes the named event before building the clickstream one. The nested enum's toString gives
 * the named event that trackEcEvent uses as the screen name, while trackEcEvent itself maps the
 * same values to clickstream element names.
 */
package com.pelnenix.qna.analytics

import access.state.AccessDataSource
import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.rio.events.ComponentViewEvent
import app.rio.events.InteractionEvent
import app.rio.events.ViewEvent
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioQNAMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioSearchMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.sdk.utils.Utils
import models.ContentIdLabel
import models.ElementType
import models.InteractionType
import models.UserRating
import models.PageType
import models.QuestionStatus
import javax.inject.Inject

/**
 * The anonymous event objects read clientCommonFactory while they are being constructed, inside
 * each call. Reassigning that var therefore changes only the events built by later calls.
 */
class QuestionAndAnswersAnalytics @Inject constructor(
    analytics: AnalyticsTracker,
    var clientCommonFactory: AnalyticsProvider,
    var subscriptionManager: AccessDataSource? = null,
    private val rioSDK: AnalyticsSession
) : BaseAnalyticsTracker(analytics) {

    /**
     * Named-event titles and property keys for analyticsService, together with fixed strings for
     * the clickstream element of the transcribed-text toggle. The entries without private are also
     * reachable from outside this class.
     */
    companion object {
        private const val EVT_QUESTION_VIEWED = "qna.Question viewed"
        private const val EVT_QNA_EXPAND_ALL_CLICKED = "qna.ExpandAll.tapped"
        private const val EVT_QNA_ANSWER_ONLY_CLICKED = "qna.AnswerOnly.tapped"
        private const val EVT_QNA_STEP_BY_STEP_CLICKED = "qna.StepByStep.tapped"
        private const val EVT_QNA_INDIVIDUAL_STEP_CLICKED = "qna.IndividualStep.tapped"
        private const val EVT_QNA_GENERAL_GUIDANCE_CLICKED = "qna.GeneralGuidance.tapped"
        private const val EVT_QUESTION_ANSWERS = "qna.Question loaded answers"
        private const val EVT_QUESTION_LOADED = "qna.Question loaded"
        private const val EVT_QNA_COMMENTS = "qna.Comments page"
        private const val EVT_FULL_SCREEN_LAUNCHED = "qna.Full Screen page"
        private const val EVT_QUESTION_STATUS = "Question Status"
        private const val EVT_FULL_SCREEN_QNA_SOURCE_PARAM = "QNA source"
        private const val BRANCH_SOURCE_QUESTION_VIEWED = "QNA viewed"
        private const val PARAM_QUESTION_ID = "question_id"
        private const val PARAM_LEGACY_QUESTION_ID = "legacy_question_id"
        private const val EVT_FULL_SCREEN_QNA_SOURCE_PARAM_QUESTION = "Question"
        const val PARAM_IS_BOOKMARK = "Bookmarked"
        const val ANALYTIC_PAQ_SOURCE_QNA = "qna page"

        private const val TRANSCRIBED_TEXT_ELEMENT_NAME: String = "show transcribed text"
        private const val TRANSCRIBED_TEXT_SHOW_VALUE: String = "show"
        private const val TRANSCRIBED_TEXT_HIDE_VALUE: String = "hide"

    }

    /**
     * A null type is simply unequal to AnswerType.EC, so the result is false rather than an
     * exception.
     */
    private fun isEcType(type: AnswerType?) = (type == AnswerType.EC)

    private fun isGhostType(type: AnswerType?) = (type == AnswerType.GHOST)

    /**
     * Sends the named "question viewed" event with source, id, bookmark and status properties,
     * then a clickstream view of the question page. The clickstream view carries the mapped
     * QuestionStatus, the answer-type flags and the search score.
     */
    fun trackQuestionViewed(
        questionId: String?, source: String?, isBookmark: Boolean?,
        status: String?, questionState: String?, type: AnswerType? = null,
        searchScore: Double? = null
    ) {
        // Values may be null, so a null source is still stored under "source" instead of being
        // dropped.
        val props = hashMapOf<String, String?>()
        props["source"] = source
        // Exactly one of the two id keys is set. A purely numeric id such as "12345" goes under
        // legacy_question_id, while an id such as "a1b2" goes under question_id.
        if (Utils.isNumeric(questionId).not()) {
            props[PARAM_QUESTION_ID] = questionId
        } else {
            props[PARAM_LEGACY_QUESTION_ID] = questionId
        }
        // The bookmark flag is added only when known. For example, true is stored as "true", and
        // null adds no key at all.
        isBookmark?.let {
            props[PARAM_IS_BOOKMARK] = isBookmark.toString()
        }
        status?.let {
            props[EVT_QUESTION_STATUS] = status
        }

        analyticsService.trackEvent(
            EVT_QUESTION_VIEWED,
            props
        )
        // Only this named event is flushed right after being tracked; the other named events in
        // this class are tracked without a flush.
        analyticsService.flush()

        // Unknown or missing states count as not answered
        val stateLocal = when (questionState) {
            "AnsweredAndRated" -> QuestionStatus.ANSWERED
            "NeedMoreInfo" -> QuestionStatus.NEEDS_MORE_INFO
            "AnsweredAndUnrated" -> QuestionStatus.ANSWERED
            "UnansweredAndClosed" -> QuestionStatus.CLOSED
            "NewlyPosted" -> QuestionStatus.NOT_ANSWERED
            else -> QuestionStatus.NOT_ANSWERED
        }

        rioSDK.addListener(object : ViewEvent() {
            override val authState = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "question page",
                feature = PageType.QA,
                viewVersion = if (searchScore != null && searchScore > 0) {
                    "asking flow"
                } else {
                    // Null, zero or negative search scores leave viewVersion unset; only a
                    // score above 0 sets "asking flow".
                    null
                }
            )

            // searchScore?.toInt() truncates toward zero, so 3.7 is reported as 3. A score of 0.5
            // is above 0, so it sets viewVersion to "asking flow", yet it is reported as
            // searchScore 0.
            override val eventData = ClickstreamViewData(
                viewBase = RioViewBase(),
                contentEntity = RioContentEntity(
                    contentIdLabel = ContentIdLabel.QUESTION_ID,
                    contentId = questionId,
                    contentMetadata = RioContentMetadata(
                        cs = RioCSMetadata(
                            rioQnaMetadata = RioQNAMetadata(
                                questionStatus = stateLocal,
                                isBookmarked = isBookmark,
                                isGhostQuestion = isGhostType(type),
                                isEC = isEcType(type),
                                solutionType = type?.analyticsDescription
                            ),
                            source = source
                        ),
                        rioSearchMetadata = RioSearchMetadata(
                            searchScore = searchScore?.toInt()
                        )
                    )
                )
            )
        })
    }

    /**
     * Unlike trackQuestionViewed, this always uses the question_id key, even for a numeric id.
     */
    fun trackQuestionLoaded(questionId: String?) {
        val properties = hashMapOf<String, String?>()
        properties[PARAM_QUESTION_ID] = questionId

        analyticsService.trackEvent(
            EVT_QUESTION_LOADED,
            properties
        )
    }

    /** The older comments screens (a question's or an answer's comments) were opened. */
    fun trackQnaCommentsPageViewed() {
        // Sent with no properties, so nothing in the event tells a question's comments apart from
        // an answer's.
        analyticsService.trackEvent(EVT_QNA_COMMENTS)
    }

    /**
     * Sends two events. The first is a named full-screen event whose "QNA source" property is
     * fixed to "Question". The second is a clickstream view of "full screen question page" with an
     * empty view base and no content entity, so the question id is not recorded.
     */
    fun trackQuestionClicked() {
        val properties = HashMap<String, String>()
        properties[EVT_FULL_SCREEN_QNA_SOURCE_PARAM] = EVT_FULL_SCREEN_QNA_SOURCE_PARAM_QUESTION
        analyticsService.trackEvent(
            EVT_FULL_SCREEN_LAUNCHED,
            properties
        )
        rioSDK.addListener(object : ViewEvent() {
            override val authState = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "full screen question page",
                feature = PageType.QA
            )

            override val eventData = ClickstreamViewData(
                viewBase = RioViewBase()
            )
        })
    }

    /**
     * Same shape as trackQuestionLoaded, under a different event title.
     */
    fun trackAnswersLoaded(questionId: String?) {
        val properties = HashMap<String, String?>()
        properties[PARAM_QUESTION_ID] = questionId

        analyticsService.trackEvent(
            EVT_QUESTION_ANSWERS,
            properties
        )
    }

    /**
     * Clickstream only, with no named event. It reports the current user's rating alongside the
     * positive and negative rating counts, which are passed through unchanged.
     */
    fun trackAnswersAndRatingLoaded(
            questionId: String?,
            isLike: Boolean?,
            nPositive: Int,
            nNegative: Int,
            solutionType: String? = null
    ) {
        rioSDK.addListener(object : ViewEvent() {
            override val authState = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "question page and answer loaded",
                feature = PageType.QA
            )

            override val eventData = ClickstreamViewData(
                viewBase = RioViewBase(),
                contentEntity = RioContentEntity(
                    contentIdLabel = ContentIdLabel.QUESTION_ID,
                    contentId = questionId,
                    contentMetadata = RioContentMetadata(
                        cs = RioCSMetadata(
                            rioQnaMetadata = RioQNAMetadata(
                                rating = isLike?.let {
                                    // The rating has three states. true maps to POSITIVE and false
                                    // to NEGATIVE; a null isLike skips the let block, which leaves
                                    // rating null.
                                    if(isLike) {
                                        UserRating.POSITIVE
                                    } else {
                                        UserRating.NEGATIVE
                                    }
                                },
                                positiveRatings = nPositive,
                                negativeRatings = nNegative,
                                solutionType = solutionType
                            )
                        )
                    )
                )
            )
        })
    }

    /**
     * A component view of the "post a question" banner below the expert answer. The caller's text
     * is carried as the element's textElementSubtype, so that banner variants can be told apart.
     */
    fun trackPaqViewShown(text: String) {
        rioSDK.addListener(object : ComponentViewEvent() {
            override val authState = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "question page",
                feature = PageType.QA
            )

            override val eventData = ClickstreamComponentViewData(
                componentView = RioComponentView(
                    component = RioElement(
                        type = ElementType.BANNER,
                        name = "post a question",
                        region = "below expert answer",
                        textElementSubtype = text
                    )
                )
            )
        })
    }

    /**
     * viewVersion is carried as the view's viewVersion; a null leaves it unset.
     */
    fun trackPaqViewClick(text: String, viewVersion: String?) {
        // The tap that follows trackPaqViewShown. It uses the same element name, type, region and
        // subtype, so a view and a tap on the same banner match on those fields.
        rioSDK.addListener(object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "question page",
                feature = PageType.QA,
                viewVersion = viewVersion
            )

            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "post a question",
                        type = ElementType.BANNER,
                        region = "below expert answer",
                        textElementSubtype = text
                    ),
                    type = InteractionType.TAP
                )
            )
        })
    }

    /**
     * A tap on the share icon, tied to the question through a QUESTION_ID content entity at the
     * top level of the interaction data.
     */
    fun trackShareQnaClicked(questionId: String) {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "question page",
                feature = PageType.QA
            )

            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "share",
                        type = ElementType.ICON
                    ),
                    type = InteractionType.TAP
                ),
                contentEntity = RioContentEntity(
                    contentIdLabel = ContentIdLabel.QUESTION_ID,
                    contentId = questionId
                )
            )
        })
    }

    /**
     * Unlike the other interaction methods here, this one records CLICK rather than TAP. It also
     * places the content entity inside RioInteractionData rather than on
     * ClickstreamInteractionData.
     */
    fun trackTranscribedTextHeaderClicked(isToggleUp: Boolean, questionUuid: String) {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "question page",
                feature = PageType.QA
            )

            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = TRANSCRIBED_TEXT_ELEMENT_NAME,
                        type = ElementType.BUTTON,
                        value = if (isToggleUp) {
                            // isToggleUp true is reported as the value "show", and false as
                            // "hide".
                            TRANSCRIBED_TEXT_SHOW_VALUE
                        } else {
                            TRANSCRIBED_TEXT_HIDE_VALUE
                        }
                    ),
                    type = InteractionType.CLICK,
                    contentEntity = RioContentEntity(
                        contentIdLabel = ContentIdLabel.QUESTION_ID,
                        contentId = questionUuid
                    )
                )
            )
        })
    }

    /**
     * A tap on the "open in full screen" button for the given question. The named full-screen
     * event is sent separately, by trackQuestionClicked.
     */
    fun trackSqnaFullScreenButtonClick(questionId: String) {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "question page",
                feature = PageType.QA
            )

            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "open in full screen",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                ),
                contentEntity = RioContentEntity(
                    contentIdLabel = ContentIdLabel.QUESTION_ID,
                    contentId = questionId
                )
            )
        })
    }


    /**
     * A component view of an introduction banner whose element name comes from the caller.
     * genericParentType fills textElementSubtype and may be null.
     */
    fun trackQnaIntroductionShown(questionId: String, name: String, genericParentType: String?) {
        rioSDK.addListener(object : ComponentViewEvent() {
            override val authState = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "question page",
                feature = PageType.QA
            )

            override val eventData = ClickstreamComponentViewData(
                componentView = RioComponentView(
                    component = RioElement(
                        type = ElementType.BANNER,
                        name = name,
                        textElementSubtype = genericParentType
                    )
                ),
                contentEntity = RioContentEntity(
                    contentIdLabel = ContentIdLabel.QUESTION_ID,
                    contentId = questionId
                )
            )
        })
    }

    /**
     * The screen name is set first, from the enum's overridden toString; for example, EXPAND_ALL
     * sets "qna.ExpandAll.tapped". A clickstream tap on the matching button is then registered.
     */
    fun trackEcEvent(event: QnaEcEvents) {
        analyticsService.setScreenName(event.toString())
        rioSDK.addListener(object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker

            override val currentView: RioView = RioView(
                experience = clientCommonFactory.eventTracker,
                viewName = "question page",
                feature = PageType.QA
            )

            // Built on each access
            override val eventData: ClickstreamInteractionData
                get() = ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        element = RioElement(
                            name = when (event) {
                                // The when has no else branch, so adding an enum constant without
                                // a name here stops compilation. Because eventData is a getter,
                                // the name is looked up again on each access.
                                QnaEcEvents.STEP_BY_STEP -> "step by step"
                                QnaEcEvents.ANSWER_ONLY -> "answers only"
                                QnaEcEvents.EXPAND_ALL -> "enhanced content expand all"
                                QnaEcEvents.INDIVIDUAL_STEP -> "enhanced content expand one step"
                                QnaEcEvents.GENERAL_GUIDANCE -> "enhanced content general guidance"
                            },
                            type = ElementType.BUTTON
                        ),
                        type = InteractionType.TAP
                    )
                )
        })
    }

  /**
   * The enum overrides toString, so string templates and logging of these values also print the
   * event titles, not the constant names.
   */
  enum class QnaEcEvents {
        EXPAND_ALL, GENERAL_GUIDANCE, STEP_BY_STEP, ANSWER_ONLY, INDIVIDUAL_STEP;


        /**
         * An exhaustive when, so every constant must have an event title. ANSWER_ONLY, for
         * example, returns "qna.AnswerOnly.tapped".
         */
        override fun toString(): String {
            return when (this) {
                EXPAND_ALL -> EVT_QNA_EXPAND_ALL_CLICKED
                ANSWER_ONLY -> EVT_QNA_ANSWER_ONLY_CLICKED
                STEP_BY_STEP -> EVT_QNA_STEP_BY_STEP_CLICKED
                INDIVIDUAL_STEP -> EVT_QNA_INDIVIDUAL_STEP_CLICKED
                GENERAL_GUIDANCE -> EVT_QNA_GENERAL_GUIDANCE_CLICKED
            }
        }
    }

}
