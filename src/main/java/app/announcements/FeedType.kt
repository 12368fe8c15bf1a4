package app.announcements

/** The feed a content card belongs to; [value] is the card's "feed_type" extra. */
enum class FeedType(val value: String) {
    SIHP("sihp"),
    SIHP_NATIVE("sihp_native"),
    COURSE("course"),
    DRATANIX_CAMERA("dratanix_camera"),
    DRATANIX_SOLUTION("dratanix_solution"),
    DRATANIX_KEYBOARD("dratanix_keyboard");

    /** The native form of this feed; a feed without one is its own native form. */
    fun toNativeType(): FeedType = if (this == SIHP) SIHP_NATIVE else this
}
