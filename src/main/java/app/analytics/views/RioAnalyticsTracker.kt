/*
 * Routes each My Stuff analytics event to two sinks: the named-event analytics tracker receives
 * the event's name and params, and the Rio session receives a matching Rio event built for each
 * subtype. Most clicks get their Rio event from ElementEventFactory.createEvent with an element,
 * an interaction type and a trigger, which is null for the edit, delete and empty-state buttons.
 * Views and the flashcard save use their own event classes instead. screenNameProvider is read
 * once per call and feeds only the TabView mapping.
 */
package app.analytics.views

import app.analytics.AnalyticsSession
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.feature.myfolder.impl.feature.mystuff.analytics.MyStuffItemType
import javax.inject.Inject
import models.ElementType
import models.InteractionType

class RioAnalyticsTracker @Inject constructor(
    private val rioEventFactory: ElementEventFactory,
    private val analyticsService: AnalyticsTracker,
    private val rioSDK: AnalyticsSession,
) : MyStuffAnalyticsTracker {

    /**
     * Nullable and set after injection; when it is unset or returns null, TabView events get an
     * empty source string through orEmpty.
     */
    var screenNameProvider: (() -> String?)? = null

    override fun track(event: MyStuffAnalyticsEvent) {
        // An event without a name (EmptyStateFindFlashcardsButtonClick) goes to Rio only.
        event.eventName?.let { analyticsService.trackEvent(it, event.params) }
        // Evaluated for every event before the when runs, although only the TabView branch uses
        // it.
        val screenName = screenNameProvider?.invoke()
        // The when is an expression passed straight to addListener, so every branch must yield an
        // event object. TabContentError leaves track through return before addListener runs, after
        // its named event has already been sent.
        rioSDK.addListener(
            when (event) {
                is MyStuffAnalyticsEvent.TabClick -> rioEventFactory.createEvent(
                    element = RioElement(
                        name = "product tab",
                        type = ElementType.BUTTON,
                        value = event.tab.getAnalyticsElementValue(),
                        text = event.text,
                    ),
                    interaction = InteractionType.CLICK,
                    trigger = "click product tab",
                )

                is MyStuffAnalyticsEvent.BackButtonClick -> {
                    // Back, search and microphone clicks build a RioElement from name and type
                    // only, each paired with a matching trigger string.
                    rioEventFactory.createEvent(
                        element = RioElement("back", ElementType.BUTTON),
                        interaction = InteractionType.CLICK,
                        trigger = "click back",
                    )
                }

                is MyStuffAnalyticsEvent.SearchTextboxClick -> {
                    rioEventFactory.createEvent(
                        element = RioElement("search textbox", ElementType.BUTTON),
                        interaction = InteractionType.CLICK,
                        trigger = "click search textbox",
                    )
                }

                is MyStuffAnalyticsEvent.MicrophoneClick -> {
                    rioEventFactory.createEvent(
                        element = RioElement("microphone", ElementType.BUTTON),
                        interaction = InteractionType.CLICK,
                        trigger = "click microphone",
                    )
                }

                is MyStuffAnalyticsEvent.TabView -> {
                    // label takes the tab's raw value, whereas TabClick uses
                    // getAnalyticsElementValue for its element value.
                    MyStuffEmptyStateView(
                        factory = rioEventFactory,
                        emptyState = event.isEmptyState,
                        label = event.tab.value,
                        source = screenName.orEmpty(),
                    )
                }

                is MyStuffAnalyticsEvent.ResultItemClick -> rioEventFactory.createEvent(
                    entity = RioContentEntity(
                        contentIdLabel = event.resultItem.getRioContentLabelName(),
                        contentId = event.resultId.takeIf { event.resultItem.getRioContentLabelName() != null },
                        contentMetadata = when (event.resultItem) {
                            // Only CONVERSATION items get multi-turn chat metadata, which reuses
                            // resultId as the conversation id. contentId above becomes null when
                            // the item type has no Rio label. For example, a CONVERSATION with id
                            // "c1" sends conversationId "c1", and sends contentId "c1" as well
                            // only if its label is non-null.
                            MyStuffItemType.CONVERSATION -> RioContentMetadata(
                                multiTurnChat = RioMultiTurnChatMetadata(conversationId = event.resultId),
                            )

                            else -> null
                        },
                    ),
                    element = RioElement(
                        name = "content card",
                        type = ElementType.COMPONENT,
                        region = event.regionName,
                    ),

                    interaction = InteractionType.CLICK,
                    trigger = "click content card",
                )

                is MyStuffAnalyticsEvent.DeleteClick -> rioEventFactory.createEvent(
                    element = RioElement("delete", ElementType.BUTTON),
                    interaction = InteractionType.CLICK,
                    trigger = null,
                )

                is MyStuffAnalyticsEvent.DoneEditClick -> rioEventFactory.createEvent(
                    element = RioElement("done edit", ElementType.BUTTON),
                    interaction = InteractionType.CLICK,
                    trigger = null,
                )

                is MyStuffAnalyticsEvent.ConfirmDeleteClick -> rioEventFactory.createEvent(
                    element = RioElement("confirm delete", ElementType.BUTTON),
                    interaction = InteractionType.CLICK,
                    trigger = null,
                )

                is MyStuffAnalyticsEvent.CancelConfirmDeleteClick -> rioEventFactory.createEvent(
                    element = RioElement("cancel confirm delete", ElementType.BUTTON),
                    interaction = InteractionType.CLICK,
                    trigger = null,
                )

                is MyStuffAnalyticsEvent.EmptySearchStateView -> SearchEmptyStateView(
                    factory = rioEventFactory,
                    regionName = event.tab.getAnalyticsElementValue().orEmpty(),
                    text = event.messageText,
                )

                is MyStuffAnalyticsEvent.EmptyStatePostQuestionButtonClick -> {
                    // Of the two empty-state buttons, only this one forwards its button text; both
                    // use the region "my stuff empty state".
                    rioEventFactory.createEvent(
                        element = RioElement(
                            name = "post a question",
                            type = ElementType.BUTTON,
                            text = event.buttonText,
                            region = "my stuff empty state",
                        ),
                        interaction = InteractionType.CLICK,
                        trigger = null,
                    )
                }

                is MyStuffAnalyticsEvent.EmptyStateFindFlashcardsButtonClick -> {
                    // The event's buttonText is not forwarded, and because this event has a null
                    // name, this Rio event is its only record.
                    rioEventFactory.createEvent(
                        element = RioElement(
                            name = "find flashcards",
                            type = ElementType.BUTTON,
                            region = "my stuff empty state",
                        ),
                        interaction = InteractionType.CLICK,
                        trigger = null,
                    )
                }

                // A tab's load error has no Rio event.
                is MyStuffAnalyticsEvent.TabContentError -> return

                is MyStuffAnalyticsEvent.SaveFlashcardClick -> ChatDownloadFlashcardsTap(
                    factory = rioEventFactory,
                )
            },
        )
    }
}
