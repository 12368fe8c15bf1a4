package chat.core

/**
 * The chat feature's preferences and experiment variants (ChatFeatureGate). setHasSeenAiDisclaimer,
 * markFirstQuestionCongratsMessageSeen and setChatEnabled are the only calls here that change state.
 */
interface ChatScreenState {
    fun shouldShowAiDisclaimer(): Boolean
    fun similarQuestionsVariant(): String
    fun isAaVariant(): Boolean
    fun isMtcVariant(): Boolean
    fun setHasSeenAiDisclaimer(seen: Boolean)
    fun hasSeenAiDisclaimer(): Boolean
    fun hasSeenFirstQuestionCongratsMessage(): Boolean
    fun markFirstQuestionCongratsMessageSeen()
    fun isNonSubPreview(): Boolean
    fun isChatEnabled(): Boolean
    fun setChatEnabled(enabled: Boolean)
    fun shouldSuppressTutorials(): Boolean
}
