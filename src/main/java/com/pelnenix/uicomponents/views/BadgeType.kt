package com.pelnenix.uicomponents.views

/** The badge of a content card; [value] is the name that analytics reports. */
enum class BadgeType(val value: String) {
    FREE("free"),
    UNLOCK_WITH_SUBSCRIPTION("unlock_with_subscription")
}
