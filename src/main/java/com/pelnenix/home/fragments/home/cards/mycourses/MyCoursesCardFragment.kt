package com.pelnenix.home.fragments.home.cards.mycourses

/**
 * Private to this file.
 */
private const val COURSES_CARD_FRAGMENT_DASHBOARD_EVENTS_LISTENER_NAME = "MyCoursesCardFragmentDashboardEventsListener"
