package checklist3

/**
 * The items of the onboarding checklist; [priority] orders them and keys their stored rows.
 */
enum class AchievementTier(val priority: Int) {
    DOWNLOAD_THE_APP(1),
    ALLOW_PUSH_NOTIFICATION(2),
    ASK_QUESTION_VIA_CAMERA(3),
    SEND_QUESTION_TO_EXPERT(4),
    BOOKMARK_QNA(5),
    RATE_CONTENT(6),
    SHARE_QNA_WITH_FRIEND(7)
}
