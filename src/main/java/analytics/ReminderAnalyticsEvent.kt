package analytics

import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.impl.feature.scoring.ScoringTotalScore

/** Whether the reminder editor makes a new reminder or changes one. */
enum class ReminderEditorMode { CREATE, EDIT }

/** The reminder editor's sections that a tap reports. */
enum class ReminderSection { SETTINGS }

/** Where a reminder was set from. */
enum class ReminderSource { REMIND_ME }

/** The alert times that the reminder editor offers. */
enum class ReminderTime { IN_HOUR, TOMORROW, IN_TWO_DAYS, CUSTOM }

/** The reminder editor's analytics events: each an event name and its parameters. */
sealed class ReminderAnalyticsEvent(val name: String, val params: Map<String, Any?>) {
    class Editor(mode: ReminderEditorMode, source: String, deck: Deck, score: ScoringTotalScore?) : ReminderAnalyticsEvent(
        "reminders.editor.submit", mapOf("mode" to mode.name, "source" to source, "deckId" to deck.id, "score" to score?.toString()))

    class Message(isError: Boolean, text: String?) :
        ReminderAnalyticsEvent("reminders.editor.message", mapOf("isError" to isError, "text" to text))

    class ReminderSet(deck: Deck, source: ReminderSource, mode: ReminderEditorMode, time: ReminderTime?, analyticsSource: String,
        label: String?) : ReminderAnalyticsEvent("reminders.editor.set", mapOf("deckId" to deck.id, "source" to source.name,
        "mode" to mode.name, "time" to time?.name, "analyticsSource" to analyticsSource, "label" to label))

    class Section(section: ReminderSection, text: String?) :
        ReminderAnalyticsEvent("reminders.editor.section", mapOf("section" to section.name, "text" to text))
}
