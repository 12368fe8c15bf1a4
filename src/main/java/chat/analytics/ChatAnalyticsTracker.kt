/*
 * Routes chat analytics events to two sinks. Every ChatEvent goes to the generic analytics tracker
 * by name and parameters, and most types are also turned into a matching clickstream event for the
 * analytics session. trackItemView turns chat list items into ChatEvents as they are shown and
 * reports each keyed item only once per tracker instance. finishTiming closes a request timing
 * that callers must first store in pendingTiming. The seen-key set and the two timing fields are
 * mutable state shared across calls on one instance.
 */
package chat.analytics

import android.content.Context
import app.analytics.AnalyticsSession
import app.chat.ui.ChatListItem
import app.rio.events.ClickstreamEvent
import chat.items.AnswerItem
import chat.items.AssistantTextItem
import chat.items.ErrorItem
import chat.items.FlashcardsItem
import chat.items.MultipleChoiceItem
import chat.items.NextActionsItem
import chat.items.QnaQuestionItem
import chat.items.QuestionStatusItem
import chat.items.AlsaLorItem
import chat.similar.SimilarType
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.feature.chat.impl.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatAnalyticsTracker @Inject constructor(
    private val context: Context,
    private val analyticsService: AnalyticsTracker,
    private val rioSDK: AnalyticsSession,
    private val rioFactory: AnalyticsDependencies,
) {
    // Keys of items whose view was already reported, so each item view is tracked once
    private val seenItemIds = mutableSetOf<String>()
    /**
     * Holds the last non-null streaming-start event passed to finishTiming; a null argument leaves
     * it unchanged.
     */
    var latestRecord: ChatEvent.ChatStreamingStarted? = null
    /**
     * Holds a request-start event waiting to be timed; callers set it, and finishTiming reports it
     * and then clears it.
     */
    var pendingTiming: ChatEvent.ChatRequestStarted? = null

    fun finishTiming(timing: ChatEvent.ChatStreamingStarted?) {
        // Reports a copy whose result is the whole seconds elapsed since startTime, which must be
        // epoch milliseconds like currentTimeMillis; for example, 2,900 ms elapsed gives 2, since
        // toSeconds truncates.
        pendingTiming?.let { trackEvent(it.copy(result = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - it.startTime).toInt())) }
        // This is cleared even when nothing was pending, so a second call cannot report the same
        // request again.
        pendingTiming = null
        if (timing != null) {
            latestRecord = timing
        }
    }

    fun trackEvent(event: ChatEvent) {
        val parameters = event.params
        // This runs for every event, including types that have no clickstream mapping below; a
        // null event name is sent as an empty string rather than skipped.
        analyticsService.trackEvent(eventName = event.eventName.orEmpty(), params = parameters)
        // Each ChatEvent type maps to one clickstream event class. For AnswerLoaded, the text
        // falls back from the metadata's component title to the localized AI-powered label only
        // when automatedAnswer is true, and is null otherwise. The source becomes "ae generated
        // new answer" for new answers; otherwise a source of "UAE - exact match" is reported as
        // "exact match".
        val rioEvent = when (event) {
            is ChatEvent.ChatView -> ChatPageViewEvent(rioFactory, event)
            is ChatEvent.QuestionLoaded -> QuestionViewEvent(rioFactory, event)
            is ChatEvent.AnswerLoaded -> AnswerComponentView(rioFactory, answerLoaded = event, text = (event.metadata?.titleOfAnswerComponent
                ?: if (event.metadata?.automatedAnswer == true) rioFactory.context.resources.getString(R.string.cht_ai_powered) else null), source = (if (event.newAaAnswer) "ae generated new answer" else event.source).replace("UAE - exact match", "exact match"))
            is ChatEvent.FeedbackClick -> SelectRatingEvent(rioFactory, event)
            is ChatEvent.BottomSheetButtonClick -> ChatResponseSelectInteraction(rioFactory, event)
            is ChatEvent.QuestionStatusViewLoaded -> AnswerStatusViewEvent(rioFactory, event)
            is ChatEvent.SimilarSolutionClick -> SimilarQuestionTapEvent(rioFactory, event)
            is ChatEvent.FirstQuestionViewLoaded -> FirstQuestionViewEvent(rioFactory, event)
            is ChatEvent.AlsaLorViewLoaded -> SimilarQuestionsViewEvent(rioFactory, event)
            is ChatEvent.PaywallCTAView -> FoundAnswerEvent(rioFactory, event)
            is ChatEvent.PaywallCTAClick -> GetAnswerTapEvent(rioFactory, event)
            is ChatEvent.PurchaseSuccessView -> SubscriptionStartedView(rioFactory, event)
            is ChatEvent.FeedbackReasonClick -> DownvoteSurveySubmitEvent(rioFactory, event)
            is ChatEvent.FeedbackReasonView -> DownvoteSurveyViewEvent(rioFactory, event)
            is ChatEvent.BookmarkClick -> IconTapInteraction(rioFactory, event.bookmarkAction, event.contentUuid)
            is ChatEvent.ShareClick -> IconTapInteraction(rioFactory, "share", event.questionUuid)
            is ChatEvent.CloseClick -> IconTapInteraction(rioFactory, if (event.isBack) "back" else "cancel", null)
            is ChatEvent.ImageClick -> ImageTapInteraction(rioFactory, event)
            is ChatEvent.ChatHonorCodeClick -> ReviewHonorCodeInteraction(rioFactory, event)
            is ChatEvent.AssistantTextItemView -> ChatTextComponentView(rioFactory, event)
            is ChatEvent.ChooseASubjectLinkClick -> ChooseSubjectSelectEvent(rioFactory)
            is ChatEvent.SubjectClick -> SelectSubjectEvent(rioFactory, event)
            is ChatEvent.PostQuestionSuccess -> QuestionPostedEvent(rioFactory, event)
            is ChatEvent.EditQuestionView -> EditQuestionViewEvent(rioFactory, event)
            is ChatEvent.NoSelmeViaView -> NoSelmeViaEvent(rioFactory, event)
            is ChatEvent.CloseSubjectSelection -> CancelSelectSubjectEvent(rioFactory)
            is ChatEvent.ChatErrorCtaClick -> TryAgainInteraction(rioFactory)
            is ChatEvent.ChatErrorView -> ErrorNotificationEvent(rioFactory, event)
            is ChatEvent.FullScreenImageViewError -> FullScreenImageErrorView(rioFactory)
            is ChatEvent.ErrorBannerView -> ErrorBannerViewEvent(rioFactory, event)
            is ChatEvent.ErrorBannerClick -> ErrorBannerClickEvent(rioFactory, event)
            is ChatEvent.PostAAQuestionSuccess -> QuestionPostedToAeEvent(rioFactory, event)
            is ChatEvent.AAQuestionStatusView -> QuestionSentToAeEvent(rioFactory, event)
            is ChatEvent.AAModerationView -> QuestionUnderReviewEvent(rioFactory, event)
            is ChatEvent.AANoMatch -> AeNoMatchEvent(rioFactory, event)
            is ChatEvent.LoadMoreClick -> LoadMoreInteraction(rioFactory, event)
            is ChatEvent.ChatMenuClick -> ChatMenuTapEvent(rioFactory, event)
            is ChatEvent.ChatMenuItemClick -> ChatIconTapEvent(rioFactory, event)
            is ChatEvent.NextBestActionView -> NextBestActionComponentView(rioFactory, event)
            is ChatEvent.NextBestActionViewClick -> NextBestActionTapInteraction(rioFactory, event)
            is ChatEvent.PracticeView -> PracticeMcqViewEvent(rioFactory, event)
            is ChatEvent.PracticeViewItemClick -> PracticeMcqAnswerEvent(rioFactory, event)
            is ChatEvent.FlashcardsFullscreenView -> DeckPageViewEvent(rioFactory, event)
            is ChatEvent.FlashcardsFullscreenViewClick -> DeckPageClickEvent(rioFactory, event)
            is ChatEvent.FlashcardsFullscreenButtonClick -> DeckPageInteractionEvent(rioFactory, event)
            is ChatEvent.FlashcardsFullscreenLoadMoreButtonClick -> DeckCompleteInteractionEvent(rioFactory, event)
            is ChatEvent.FlashcardsFullscreenDeckComplete -> DeckCompleteComponentView(rioFactory, event)
            is ChatEvent.FlashcardsChatView -> FlashcardsViewEvent(rioFactory, event)
            is ChatEvent.FlashcardChatClick -> FlashcardsTapEvent(rioFactory, event)
            is ChatEvent.EditRootQuestionTap -> EditQuestionTapEvent(rioFactory)
            else -> ClickstreamEvent.noOp
        }
        // Unmapped types still reach this call, as ClickstreamEvent.noOp, rather than being
        // skipped.
        rioSDK.addListener(rioEvent)
    }

    /**
     * Called as list items are shown. The conversationId argument feeds only the no-match and
     * assistant-text events; the other mapped events take the item's own conversationId.
     */
    fun trackItemView(item: ChatListItem, conversationId: String?, source: String) {
        // Next-action items bypass the seen-key check, so every call reports one
        // NextBestActionView per action.
        if (item is NextActionsItem) {
            item.actions.forEach { nextAction ->
                trackEvent(ChatEvent.NextBestActionView(context.resources.getString(nextAction.actionRes), analyticsValue = nextAction.title, conversationId = item.conversationId))
            }
        } else if (!seenItemIds.contains(item.key)) {
            // The key is recorded before mapping, so items that map to no event, such as an
            // AssistantTextItem without a component name, are still marked seen and never
            // reconsidered.
            seenItemIds += item.key
            // The source argument is used only for AnswerItem; item types not listed here produce
            // no event.
            val event = when (item) {
                is QnaQuestionItem -> ChatEvent.QuestionLoaded(item.analyticsMetadata, item.conversationId)
                is AnswerItem -> ChatEvent.AnswerLoaded(item.analyticsMetadata, source, item.analyticsMetadata?.newAaAnswer == true, item.conversationId)
                is QuestionStatusItem -> ChatEvent.QuestionStatusViewLoaded(item.questionUuid, item.title, item.currentStatus.analyticsTitle, item.conversationId)
                is AlsaLorItem -> when {
                    // An empty result list counts as a no-match only for the AA type; an empty
                    // list of any other type reports nothing.
                    item.similarContent.isEmpty() && item.type == SimilarType.AA -> ChatEvent.AANoMatch(conversationId, item.title)
                    item.similarContent.isNotEmpty() -> ChatEvent.AlsaLorViewLoaded(item.title)
                    else -> null
                }
                is AssistantTextItem -> item.analyticComponentName?.let { ChatEvent.AssistantTextItemView(conversationId, analyticsComponentName = it, conversationId = item.conversationId) }
                is ErrorItem -> ChatEvent.ChatErrorView(item.errorDescription)
                is MultipleChoiceItem -> ChatEvent.PracticeView(item.badgeText, item.question.choicesCount, item.conversationId)
                is FlashcardsItem -> ChatEvent.FlashcardsChatView(item.conversationId)
                else -> null
            }
            event?.let { trackEvent(it) }
        }
    }
}
