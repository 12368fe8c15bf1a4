package prep

import android.content.SharedPreferences

/** Prep's preferences: the draft of the deck being edited (its title and whether it is private), kept across the editor's screens, and whether the home's my-flashcards banner was dismissed. */
class PrepPreferences(private val preferences: SharedPreferences) {
    fun initEditorDraft() = preferences.edit().remove(DRAFT_TITLE).remove(DRAFT_CONFIDENTIAL).apply()

    fun getDraftTitle(): String? = preferences.getString(DRAFT_TITLE, null)

    fun setDraftTitle(title: String) = preferences.edit().putString(DRAFT_TITLE, title).apply()

    fun getDraftConfidential(): Boolean? =
        if (preferences.contains(DRAFT_CONFIDENTIAL)) preferences.getBoolean(DRAFT_CONFIDENTIAL, false) else null

    fun setDraftConfidential(confidential: Boolean) = preferences.edit().putBoolean(DRAFT_CONFIDENTIAL, confidential).apply()

    fun isBannerDismissed(): Boolean = preferences.getBoolean(MY_FLASHCARDS_BANNER_DISMISSED, false)

    fun setBannerDismissed(dismissed: Boolean) = preferences.edit().putBoolean(MY_FLASHCARDS_BANNER_DISMISSED, dismissed).apply()

    private companion object {
        const val DRAFT_TITLE = "prep_editor_draft_title"
        const val DRAFT_CONFIDENTIAL = "prep_editor_draft_confidential"
        const val MY_FLASHCARDS_BANNER_DISMISSED = "prep_my_flashcards_banner_dismissed"
    }
}
