package app.announcements

/** Where an in-app message may show; [value] is the message's "in_app_message_source_type" extra. */
enum class InAppSourceType(val value: String) {
    SIHP_ANDROID("sihp_android"),
    SOHP_ANDROID("sohp_android"),
    COURSE_ANDROID("course_android"),
    MYFOLDER_ANDROID("myfolder_android"),
    DRATANIX_ANDROID("dratanix_android"),
    SIHP("sihp"),
    SOHP("sohp"),
    COURSE("course"),
    MYFOLDER("myfolder")
}
