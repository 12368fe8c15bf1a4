/*
 * Names the preferences file and the keys that the widget introduction check reads.
 */
@file:JvmName("PaQWidgetFeatureIntroductionCheckerKt")

package com.pelnenix.home.fragments.home.onboarding

const val PAQ_WIDGET_SHARED_PREF = "paq_widget_shared_pref"
const val PQA_WIDGET_ADDED_KEY = "paq_widget_added"
const val PQA_WIDGET_INTRODUCTION_SHOWN_KEY = "paq_widget_screen_intro_shown"
