/*
 * Preference key for the time HomeViewModel's next cancellation check may run.
 */
@file:JvmName("HomeViewModelKt")

package com.pelnenix.home.fragments.home

const val NEXT_CANCEL_CHECK_KEY = "next_cancel_check_key"
