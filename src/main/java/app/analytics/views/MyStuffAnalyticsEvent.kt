/*
 * Defines the closed set of My Stuff screen events, each with an event name and a parameter map
 * for the GlobalParams contract, all tagged "mystuff". RioAnalyticsTracker.track sends the name
 * and event.params to the named-event tracker when the name is non-null, and separately maps each
 * subtype to a Rio event. Because the class is sealed, that mapping must cover every subtype, so
 * adding one here needs a branch there. Actions without data are singletons, while events that
 * carry a tab, text or id are data classes, so events with equal data compare equal.
 */
package app.analytics.views

import com.pelnenix.analytics.api.GlobalParams
import com.pelnenix.feature.myfolder.impl.feature.mystuff.analytics.MyStuffItemType
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType

/**
 * A null eventName keeps the event out of the named analytics stream;
 * EmptyStateFindFlashcardsButtonClick is the only subtype that passes null.
 */
sealed class MyStuffAnalyticsEvent(val eventName: String?) : GlobalParams {
    override val tag = "mystuff"

    data class TabClick(val tab: MyStuffSearchTabType, val text: String? = null) :
        MyStuffAnalyticsEvent("mystuff.tab.click") {
        /**
         * linkedMapOf keeps keys in insertion order; only the tab's value is sent here, while text
         * reaches only the Rio element built in the tracker.
         */
        override val nullableParams: Map<String, Any?> = linkedMapOf(
            "tab_type" to tab.value,
        )
    }

    data class TabView(val tab: MyStuffSearchTabType, val isEmptyState: Boolean) :
        MyStuffAnalyticsEvent("mystuff.tab.view") {
        /**
         * Empty params: tab and isEmptyState reach analytics only through the Rio mapping, which
         * turns them into a MyStuffEmptyStateView.
         */
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }

    /** A tab's content failed to load; networkError tells a lost connection from other failures. */
    data class TabContentError(val tab: MyStuffSearchTabType, val networkError: Boolean) :
        MyStuffAnalyticsEvent("mystuff.tab.error") {
        /**
         * Both fields go into params, but the tracker returns before building any Rio event for
         * this type, so this map is the only place they are recorded.
         */
        override val nullableParams: Map<String, Any?> = linkedMapOf(
            "tab_type" to tab.value,
            "network_error" to networkError,
        )
    }

    object BackButtonClick : MyStuffAnalyticsEvent("mystuff.backbutton.click") {
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }

    object SearchTextboxClick : MyStuffAnalyticsEvent("mystuff.search_textbox.click") {
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }

    object MicrophoneClick : MyStuffAnalyticsEvent("mystuff.microphonebutton.click") {
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }

    data class ResultItemClick(
        val resultItem: MyStuffItemType,
        val resultId: String,
        val regionName: String?,
    ) : MyStuffAnalyticsEvent("mystuff.result.click") {
        /**
         * The label and regionName may be null, which the nullable value type allows; the tracker
         * checks the same label for null before it sends the id to Rio.
         */
        override val nullableParams: Map<String, Any?> = linkedMapOf(
            "content_type" to resultItem.getRioContentLabelName(),
            "id" to resultId,
            "regionName" to regionName,
        )
    }

    object DeleteClick : MyStuffAnalyticsEvent("mystuff.deletebutton.click") {
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }

    object DoneEditClick : MyStuffAnalyticsEvent("mystuff.donebutton.click") {
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }

    object ConfirmDeleteClick : MyStuffAnalyticsEvent("mystuff.confirmdeletebutton.click") {
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }

    object CancelConfirmDeleteClick :
        MyStuffAnalyticsEvent("mystuff.cancelconfirmdeletebutton.click") {
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }

    data class EmptySearchStateView(
        val tab: MyStuffSearchTabType,
        val messageText: String,
    ) : MyStuffAnalyticsEvent("mystuff.emptysearch.view") {
        /**
         * tab and messageText go to the Rio SearchEmptyStateView, not to these params.
         */
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }

    data class EmptyStatePostQuestionButtonClick(val buttonText: String) :
        MyStuffAnalyticsEvent("mystuff.emptystate.postquestion.click") {
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }

    data class EmptyStateFindFlashcardsButtonClick(val buttonText: String? = null) :
        MyStuffAnalyticsEvent(null) {
        /**
         * Because the name is null, the tracker never sends this map to the named tracker.
         */
        override val nullableParams: Map<String, Any?> = emptyMap()
    }

    /**
     * Declared as a data object, unlike the plain objects above, which gives it a toString that
     * prints just its name.
     */
    data object SaveFlashcardClick : MyStuffAnalyticsEvent("save_flashcards_banner.click") {
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }
}
