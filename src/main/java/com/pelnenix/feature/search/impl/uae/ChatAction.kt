/*
 * Closed set of chat screen states that ObserveStatesCollector compares and acts on; Home carries
 * a source label, EditQuestion optional content.
 */
package com.pelnenix.feature.search.impl.uae

sealed class ChatAction {
    data class Home(val chatSource: String = "home page") : ChatAction()
    data object Chat : ChatAction()

    data class EditQuestion(
        val content: String?,
        val shouldCreateNewChat: Boolean,
    ) : ChatAction()
    data object CreateNewChat : ChatAction()
}
