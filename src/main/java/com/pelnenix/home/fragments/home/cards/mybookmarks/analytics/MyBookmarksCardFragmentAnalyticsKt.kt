/*
 * Event names, parameter keys and parameter values for the my-bookmarks card analytics. Each value
 * is sent exactly as written, so changing one changes what gets logged.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks.analytics

const val evtBookmarkViewAllTap = "home.my_bookmarks.view_all.tap"

/**
 * Unlike the other event names, this one contains spaces and a '>' separator.
 */
const val evtBookmarkScreenViewed = "home.my bookmarks > Screen Viewed"
const val evtBookmarkScreenViewedAmount = "Amount"

const val evtBookmarkItemTap = "home.my_bookmarks.tap"
const val evtBookmarkItemContentType = "content_type"
const val evtBookmarkItemContentTypeQna = "qna"
const val evtBookmarkItemContentTypeTbs = "tbs"
const val evtBookmarkItemContentTypeTextbook = "Textbook"
