/*
 * Defines the event name QNAEditAnalytics sets as screen name on add-more-info taps.
 */
package com.pelnenix.qna.analytics

const val evtEditQnaAddMoreInfoTap = "qna.addmoreinfo.tap"
