/*
 * Component view event for one my folder card, which turns the folder type into a short element
 * name and a display text.
 */
package myfolder

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.SessionEvent

class MyFolderComponentEvent(dependencies: ClickstreamDependencies, cardType: FolderType) : ComponentViewEvent() {
    /**
     * Session state and view experience are read from the shared provider when the event is built.
     */
    override val authState: SessionEvent = dependencies.clientCommonFactory.tracker

    override val currentView: RioView =
        RioView(dependencies.clientCommonFactory.eventTracker, "my folder")

    /**
     * Both when expressions have no else branch, so a new FolderType will not compile until each
     * of them gets its own branch.
     */
    override val eventData = run {
        // For example, TbsBookmarks gives the name "my tbs" and the text "Textbook solutions",
        // while QnaBookmarks gives "my questions" and "Expert Q&A".
        val cardShortLabel = when (cardType) {
            // These short names are the same strings that the select events use as their region.
            FolderType.MyQuestions -> "my posted questions"
            FolderType.TbsBookmarks -> "my tbs"
            FolderType.QnaBookmarks -> "my questions"
            FolderType.MyFlashcards -> "my flashcards"
        }
        val cardLabel = when (cardType) {
            FolderType.MyQuestions -> "My questions"
            FolderType.TbsBookmarks -> "Textbook solutions"
            FolderType.QnaBookmarks -> "Expert Q&A"
            FolderType.MyFlashcards -> "Flashcards"
        }
        ClickstreamComponentViewData(
            RioComponentView(
                RioElement(
                    name = cardShortLabel,
                    type = ElementType.COMPONENT,
                    text = cardLabel
                )
            )
        )
    }
}
