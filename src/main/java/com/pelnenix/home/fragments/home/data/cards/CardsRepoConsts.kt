package com.pelnenix.home.fragments.home.data.cards

/**
 * Card type keys. Several values drop their underscores, for example "NORBENO" and "MYCOURSES",
 * so match them exactly.
 */
const val HEADER_CARD_TYPE = "HEADER"
const val SEARCH_CARD_TYPE = "SEARCH"
const val RECOMMENDED_FOR_YOU = "RECOMMENDED_FOR_YOU"
const val INFERREDCOURSES = "INFERREDCOURSES"
const val PICK_BACK_UP_CARD_TYPE = "NORBENO"
const val OTHER_APPS_CARD_TYPE = "OTHERAPPS"
const val NOTIFICATION_CARD = "NOTIFICATION_CARD"
const val QUESTIONS_LEFT = "QUESTIONS_LEFT"
const val MY_COURSES = "MYCOURSES"
const val MY_FLASHCARDS_BANNER = "MY_FLASHCARDS_BANNER"
const val REMINDERS = "REMINDERS"
