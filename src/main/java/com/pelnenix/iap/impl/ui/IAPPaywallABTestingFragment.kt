package com.pelnenix.iap.impl.ui

private const val LOADER_MIN_TIME = 300
private const val HIDE_LOADING_ANIMATION_DURATION = 300L

private const val PAYWALL_RIO_VIEW_NAME = "app paywall"
/**
 * Separate request codes tell a sign-in that resumes the purchase from one that stops.
 */
private const val USER_AUTH_AND_CONTINUE_PURCHASE_REQUEST_CODE = 2001
private const val USER_AUTH_AND_STOP_REQUEST_CODE = 2002
// Start margin from the slider's title to the background.
private const val NO_TITLE_BACKGROUND_MARGIN = 32
