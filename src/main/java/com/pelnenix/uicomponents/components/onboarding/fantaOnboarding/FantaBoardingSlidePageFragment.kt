/*
 * Declares slide argument keys for title, content, logo and two display flags; the first three
 * reuse the onboarding package's key strings.
 */
package com.pelnenix.uicomponents.components.onboarding.fantaOnboarding

const val ARG_TITLE_STRING_RES = "arg.TITLE_STRING_RES"
const val ARG_CONTENT_STRING_RES = "arg.CONTENT_STRING_RES"
const val ARG_LOGO_DRAWABLE_RES = "arg.LOGO_DRAWABLE_RES"
const val ARG_DISPLAY_CLOSE_BUTTON = "arg.DISPLAY_CLOSE_BUTTON"
const val ARG_DISPLAY_WELCOME_VIEW = "arg.DISPLAY_WELCOME_VIEW"
