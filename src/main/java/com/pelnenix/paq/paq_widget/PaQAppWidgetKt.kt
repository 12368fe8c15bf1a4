/*
 * Preferences file name and key for the widget-placed flag.
 */
@file:JvmName("PaQAppWidgetKt")

package com.pelnenix.paq.paq_widget

const val PQA_WIDGET_ADDED_KEY: String = "paq_widget_added"
const val PAQ_WIDGET_SHARED_PREF: String = "paq_widget_shared_pref"
