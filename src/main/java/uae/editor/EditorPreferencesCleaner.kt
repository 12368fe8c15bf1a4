package uae.editor

import app.cache2.CacheCleaner
import chat.core.ChatScreenState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Clears the UAE editor preferences and turns the chat feature preference off.
 */
@Singleton
class EditorPreferencesCleaner @Inject constructor(
    private val uaeEditorPreferencesImpl: EditorPreferences,
    private val chatFeaturePreferences: ChatScreenState
) : CacheCleaner {
    /**
     * Besides clearing editor preferences, this switches chat off rather than resetting it.
     */
    override fun clean() {
        uaeEditorPreferencesImpl.onDismiss()
        chatFeaturePreferences.setChatEnabled(false)
    }
}
