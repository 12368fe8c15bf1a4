/*
 * Holds the API level threshold checked before the push popup, plus the name of its preferences
 * file and counter key.
 */
@file:JvmName("PushPopupConditionCheckerKt")

package com.pelnenix.home.fragments.home.onboarding

internal const val TIRAMISU = 33
internal const val PUSH_POP_UP_PREFS = "push_pop_up_prefs"
internal const val PUSH_POP_UP_DISPLAY_COUNT = "push_pop_up_count"
