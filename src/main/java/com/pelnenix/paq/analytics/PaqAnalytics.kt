/*
 * Records the question-posting flow to two analytics sinks. One is the legacy tracker:
 * setScreenName marks named moments, and trackEvent sends events with a string property map. The
 * other is the clickstream session, which receives an anonymous event object through addListener.
 * Some methods report only to the legacy tracker (camera error, the fetch, post and update steps,
 * similar questions, text recognition). Some report only to the clickstream (success screen,
 * onboarding banner, balance alert). The rest report to both, always legacy first. Each
 * clickstream event pairs a view name with PageType.QA and reads auth state and experience from
 * the provider at call time, so the class keeps no state of its own.
 */
package com.pelnenix.paq.analytics

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.rio.events.ComponentViewEvent
import app.rio.events.InteractionEvent
import app.rio.events.SuccessEvent
import app.rio.events.ViewEvent
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioQNAMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import models.ContentIdLabel
import models.ElementType
import models.InteractionType
import models.PageType
import javax.inject.Inject
import javax.inject.Singleton

const val SOURCE_GHOST = "ghost"

const val BRANCH_SOURCE_POST_A_Q = "Post a Q"

const val SOURCE_NEWQ = "newq"

/**
 * Property key that holds the edit type in trackPostQuestionClicked; trackEditorOpened writes the
 * same text as a literal key.
 */
const val SOURCE = "source"

const val SIMILAR_QUESTION_TYPE_TBS = "TBS"

const val SIMILAR_QUESTION_TYPE_QNA = "QnA"

const val SIMILAR_QUESTION_TYPE_BOTH = "Both"

@Singleton
class PaqAnalytics @Inject constructor(
    val analyticsService: AnalyticsTracker,
    private val clientCommonFactory: AnalyticsProvider,
    private val rioSDK: AnalyticsSession
) : BaseAnalyticsTracker(analyticsService) {

    /**
     * The first four are legacy event names for the add-more-info edit screen; the rest are
     * property keys, plus the two possible values of the "Error type" key.
     */
    private val evtEditQnaUpdateTap = "qna.addmoreinfo.update.tap"
    private val evtEditQnaCancelTap = "qna.addmoreinfo.cancel.tap"
    private val evtEditQnaServerError = "qna.addmoreinfo.error.view"
    private val evtEditQnaAddPhotoTap = "qna.addmoreinfo.addphoto.tap"
    private val evtPaqHasDraft = "hasDraft"
    private val evtPaqPhotoFirst = "takePhotoFirst"
    private val evtPaqPhotoCount = "photoCount"
    private val evtPaqCharacterCount = "characterCount"
    private val evtPaqErrorType = "Error type"
    private val evtPaqErrorGeneralError = "general error"
    private val evtPaqErrorEditUnavailable = "edit unavailable"

    /**
     * Uses the same element name as trackEditQnaAddPhotoTap but under the "post a question" view
     * and with a region, so taps on the two screens stay apart.
     */
    fun trackAddPhotoToQuestion(source: String) {
        // The source string is passed to the legacy event and is also the Rio element region, so one
        // value labels both records.
        trackEventWithSource("qna.Tap add image", source)
        // The anonymous object's properties are initialised when it is created, so the auth state
        // and experience current at this call are the ones recorded.
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question", PageType.QA)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "add photo",
                        type = ElementType.BUTTON,
                        region = source
                    ),
                    type = InteractionType.TAP
                )
            )
        }
        rioSDK.addListener(event)
    }

    /**
     * Legacy only: no clickstream event is sent when the camera is unavailable.
     */
    fun trackCameraError() {
        analyticsService.setScreenName("qna.Error no camera")
    }

    /**
     * The legacy name describes a tap, while the clickstream side records the honor code as a LINK
     * element rather than a button.
     */
    fun trackClickHcvLink() {
        analyticsService.setScreenName("qna.newq_honor_code_link.tap")
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question", PageType.QA)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "honor code",
                        type = ElementType.LINK
                    ),
                    type = InteractionType.TAP
                )
            )
        }
        rioSDK.addListener(event)
    }

    /**
     * Discard and keep draft share the "post a question" view and differ only in their element
     * name, "discard draft" versus "keep draft".
     */
    fun trackDiscardDraft() {
        analyticsService.setScreenName("qna.newq discard draft")
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question", PageType.QA)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "discard draft",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        }
        rioSDK.addListener(event)
    }

    /**
     * The event name in evtEditQnaAddPhotoTap goes to setScreenName, not trackEvent, so no
     * properties are attached; the clickstream view is "qna need more info".
     */
    fun trackEditQnaAddPhotoTap() {
        analyticsService.setScreenName(evtEditQnaAddPhotoTap)
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "qna need more info", PageType.QA)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "add photo",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        }
        rioSDK.addListener(event)
    }

    fun trackEditQnaCancelTap() {
        analyticsService.setScreenName(evtEditQnaCancelTap)
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "qna need more info", PageType.QA)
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
        rioSDK.addListener(event)
    }

    /**
     * Example: editUnavailable = true sends {"Error type": "edit unavailable"} and false sends
     * "general error". The clickstream view event that follows carries no detail about which case
     * occurred.
     */
    fun trackEditQnaServerError(editUnavailable: Boolean) {
        val eventProperties = HashMap<String, String>()
        if (editUnavailable) {
            eventProperties[evtPaqErrorType] = evtPaqErrorEditUnavailable
        } else {
            eventProperties[evtPaqErrorType] = evtPaqErrorGeneralError
        }
        analyticsService.trackEvent(evtEditQnaServerError, eventProperties)

        val event = object : ViewEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "qna need more info submit error", PageType.QA)
            // ClickstreamViewData(RioViewBase()) sends the view with no extra content; the honor
            // code, success and balance-alert views use the same empty form.
            override val eventData = ClickstreamViewData(RioViewBase())
        }
        rioSDK.addListener(event)
    }

    /**
     * Example: 2 photos and 140 characters give the legacy map {"photoCount": "2",
     * "characterCount": "140"}. The clickstream event carries the same counts as numbers inside
     * RioQNAMetadata.
     */
    fun trackEditQnaUpdateTap(photoCount: Int, characterCount: Int) {
        val eventProperties = HashMap<String, String>()
        eventProperties[evtPaqPhotoCount] = photoCount.toString()
        eventProperties[evtPaqCharacterCount] = characterCount.toString()
        analyticsService.trackEvent(evtEditQnaUpdateTap, eventProperties)

        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "qna need more info", PageType.QA)
            // The counts sit at contentEntity.contentMetadata.cs.rioQnaMetadata, the same path
            // trackQuestionPostSuccess uses for its counts.
            override val eventData =
                ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        element = RioElement(
                            name = "add more info update",
                            type = ElementType.BUTTON
                        ),
                        type = InteractionType.TAP,
                        contentEntity = RioContentEntity(
                            contentMetadata = RioContentMetadata(
                                cs = RioCSMetadata(
                                    rioQnaMetadata = RioQNAMetadata(
                                        characterCount = characterCount,
                                        photoCount = photoCount
                                    )
                                )
                            )
                        )
                    )
                )
        }
        rioSDK.addListener(event)
    }

    /**
     * The legacy map stores the two flags as "true" or "false" strings under their keys. The
     * clickstream metadata gets them as booleans, with photoFirst under isPhotoTakenFirst.
     */
    fun trackEditorOpened(analyticsSource: String, hasDraft: Boolean, photoFirst: Boolean) {
        val eventProperties = HashMap<String, String>()
        eventProperties["source"] = analyticsSource
        eventProperties[evtPaqHasDraft] = hasDraft.toString()
        eventProperties[evtPaqPhotoFirst] = photoFirst.toString()
        analyticsService.trackEvent("qna.pageview question editor", eventProperties)
        // The analytics source is also passed as the second argument of RioCSMetadata.

        val event = object : ViewEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question", PageType.QA)
            override val eventData = ClickstreamViewData(
                contentEntity = RioContentEntity(contentMetadata = RioContentMetadata(cs = RioCSMetadata(RioQNAMetadata(hasDraft = hasDraft, isPhotoTakenFirst = photoFirst), analyticsSource)))
            )
        }
        rioSDK.addListener(event)
    }

    /**
     * The three fetch-subjects steps, and the post and update start, error and success steps
     * further down, report only as legacy screen names and send nothing to the clickstream.
     */
    fun trackFetchSubjectsError() {
        analyticsService.setScreenName("qna.fetch_subjects_list.error")
    }

    fun trackFetchSubjectsStart() {
        analyticsService.setScreenName("qna.fetch_subjects_list.start")
    }

    fun trackFetchSubjectsSuccess() {
        analyticsService.setScreenName("qna.fetch_subjects_list.success")
    }

    fun trackImageFullScreenClicked() {
        // The legacy side is a descriptive screen name, while the clickstream records a tap on
        // element "image fullscreen" under the editor view.
        analyticsService.setScreenName("qna.question editor > image fullscreen button click")
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question", PageType.QA)
            override val eventData =
                ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        element = RioElement(
                            name = "image fullscreen",
                            type = ElementType.BUTTON
                        ),
                        type = InteractionType.TAP
                    )
                )
        }
        rioSDK.addListener(event)
    }

    /**
     * Mirrors trackDiscardDraft; only the element name "keep draft" and the legacy screen name
     * differ.
     */
    fun trackKeepDraft() {
        analyticsService.setScreenName("qna.newq keep draft")
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question", PageType.QA)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "keep draft",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        }
        rioSDK.addListener(event)
    }

    /**
     * The honor-code modal is recorded as its own view, "honor code", whereas the link that opens
     * it is logged under "post a question".
     */
    fun trackOpenHonorCodeScreen() {
        analyticsService.setScreenName("qna_newq_honor_code_modal.view")
        val event = object : ViewEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "honor code", PageType.QA)
            override val eventData =
                ClickstreamViewData(RioViewBase())
        }
        rioSDK.addListener(event)
    }

    /**
     * Example: isClose = true gives name "dismiss" with text "X", and false gives "continue" with
     * text "Continue". Both carry the welcome banner's region, so they pair with
     * trackPaqOnboardingShown.
     */
    fun trackPaqOnboardingDialogButtonClicked(isClose: Boolean) {
        val elementName = if (isClose) "dismiss" else "continue"
        val elementText = if (isClose) "X" else "Continue"
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question", PageType.QA)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = elementName,
                        type = ElementType.BUTTON,
                        region = "post a question welcome banner",
                        text = elementText
                    ),
                    type = InteractionType.TAP
                )
            )
        }
        rioSDK.addListener(event)
    }

    fun trackPaqOnboardingShown(title: String) {
        // The banner title is sent as the element text, so each distinct title is recorded under the
        // same elementName.
        val event = object : ComponentViewEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question", PageType.QA)
            // Sent as a component view of a BANNER element inside the editor view, not as a view
            // of its own.
            override val eventData = ClickstreamComponentViewData(
                componentView = RioComponentView(
                    component = RioElement(
                        name = "post a question welcome",
                        type = ElementType.BANNER,
                        text = title
                    )
                )
            )
        }
        rioSDK.addListener(event)
    }

    /**
     * The success-screen methods (close, study tool, view) report only to the clickstream, all
     * under "post a question success".
     */
    fun trackPaqSuccessCloseButtonClick() {
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question success", PageType.QA)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "close",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        }
        rioSDK.addListener(event)
    }

    /**
     * elementText and elementValue are passed through unchanged. Because the element name is
     * fixed, the tool chosen is known only from the text and value.
     */
    fun trackPaqSuccessStudyToolSelection(elementText: String, elementValue: String) {
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question success", PageType.QA)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "study tool selection",
                        type = ElementType.BUTTON,
                        text = elementText,
                        value = elementValue
                    ),
                    type = InteractionType.TAP
                )
            )
        }
        rioSDK.addListener(event)
    }

    fun trackPaqSuccessView() {
        val event = object : ViewEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question success", PageType.QA)
            override val eventData = ClickstreamViewData(RioViewBase())
        }
        rioSDK.addListener(event)
    }

    fun trackQuestionPostError() {
        analyticsService.setScreenName("qna.newq_post.error")
    }

    fun trackQuestionPostStart() {
        analyticsService.setScreenName("qna.newq_post.start")
    }

    /**
     * The legacy event carries only the two counts. source and questionId reach only the
     * clickstream, and either may be null when passed into the content entity.
     */
    fun trackQuestionPostSuccess(source: String?, questionId: String?, photoCount: Int, characterCount: Int) {
        val eventProperties = HashMap<String, String>()
        eventProperties[evtPaqPhotoCount] = photoCount.toString()
        eventProperties[evtPaqCharacterCount] = characterCount.toString()
        analyticsService.trackEvent("qna.newq_post.success", eventProperties)

        val event = object : SuccessEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question", PageType.QA)
            // contentIdLabel QUESTION_ID marks contentId as a question id; the source is placed as
            // the second argument of RioCSMetadata, as in trackEditorOpened.
            override val eventData = ClickstreamSuccessData(
                name = "question posted",
                contentEntity = RioContentEntity(contentIdLabel = ContentIdLabel.QUESTION_ID, contentId = questionId, contentMetadata = RioContentMetadata(cs = RioCSMetadata(RioQNAMetadata(characterCount = characterCount, photoCount = photoCount), source)))
            )
        }
        rioSDK.addListener(event)
    }

    fun trackQuestionUpdateError() {
        analyticsService.setScreenName("qna.update_question.error")
    }

    fun trackQuestionUpdateStart() {
        analyticsService.setScreenName("qna.update_question.start")
    }

    fun trackQuestionUpdateSuccess() {
        analyticsService.setScreenName("qna.update_question.success")
    }

    /**
     * This method and trackSelectSubjectTapped both record element "select subject" as a TAP.
     * Typing uses TEXT_AREA and the prompt uses BUTTON, so the element type is what tells them
     * apart.
     */
    fun trackSelectSubjectStartTyping() {
        analyticsService.setScreenName("qna.newq search subjects")
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question", PageType.QA)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "select subject",
                        type = ElementType.TEXT_AREA
                    ),
                    type = InteractionType.TAP
                )
            )
        }
        rioSDK.addListener(event)
    }

    fun trackSelectSubjectTapped() {
        analyticsService.setScreenName("qna.newq tap select subject prompt")
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "post a question", PageType.QA)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "select subject",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        }
        rioSDK.addListener(event)
    }

    /**
     * Logged under the view "new question" rather than "post a question", with the subject, which
     * may be null, in the interaction's content entity.
     */
    fun trackSubjectSelected(subject: String?) {
        analyticsService.setScreenName("qna.newq subject tapped")
        val event = object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "new question", PageType.QA)
            override val eventData =
                ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        element = RioElement(
                            name = "subject tapped",
                            type = ElementType.BUTTON
                        ),
                        type = InteractionType.TAP,
                        contentEntity = RioContentEntity(subject = subject)
                    )
                )
        }
        rioSDK.addListener(event)
    }

    /**
     * Clickstream only: no legacy screen name is set for the balance alert.
     */
    fun trackUserShownBalanceAlert() {
        val event = object : ViewEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView = RioView(clientCommonFactory.eventTracker, "qna balance alert", PageType.QA)
            override val eventData = ClickstreamViewData(RioViewBase())
        }
        rioSDK.addListener(event)
    }

    // The post, similar-questions and text-recognition steps: legacy events only.
    fun trackPostQuestionClicked(editType: String?, imageSize: Int, characterCount: Int) {
        // Example: editType "photo", 3 images and 50 characters give {"source": "photo",
        // "photoCount": "3", "characterCount": "50"}. The edit type goes under SOURCE, not under a
        // key of its own.
        analyticsService.trackEvent("qna.newq_post.tap", mapOf(SOURCE to editType, evtPaqPhotoCount to imageSize.toString(), evtPaqCharacterCount to characterCount.toString()))
    }

    /**
     * subjectId is sent under "subject" and may be null.
     */
    fun trackPostQuestionFromSimilarQuestionsTapped(subjectId: String?) {
        analyticsService.trackEvent("qna.similar_questions.post.tap", mapOf("subject" to subjectId))
    }

    fun trackSearchSimilarQuestion() = analyticsService.trackEvent("qna.similar_questions.search")

    fun trackSimilarQuestionsFound(type: String) = analyticsService.trackEvent("qna.similar_questions.found", mapOf("type" to type))

    /**
     * Reported as a screen name, unlike the other similar-question steps, which are events.
     */
    fun trackSimilarQuestionViewed() = analyticsService.setScreenName("qna.similar_questions")

    /**
     * type goes under "type", the same key trackSimilarQuestionsFound uses, and
     * fromAcademicIntegrity is sent as "true" or "false".
     */
    fun trackSimilarQuestionTapped(type: String, fromAcademicIntegrity: Boolean) {
        analyticsService.trackEvent("qna.similar_questions.tap", mapOf("type" to type, "academicIntegrity" to fromAcademicIntegrity.toString()))
    }

    /**
     * Start, success and failure of text recognition share the "qna.newq_ocr" prefix, and only
     * success carries a property.
     */
    fun trackOcrStart() = analyticsService.trackEvent("qna.newq_ocr.start")

    fun trackOcrSuccess(textLength: Int) = analyticsService.trackEvent("qna.newq_ocr.success", mapOf("textLength" to textLength.toString()))

    /**
     * Failure carries no properties, so the cause of a failed recognition is not recorded.
     */
    fun trackOcrFailure() = analyticsService.trackEvent("qna.newq_ocr.error")
}
