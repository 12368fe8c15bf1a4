/*
 * Defines the argument keys under which a slide's title, content, logo, action-button flag, main
 * and secondary action texts and close-button text are stored and read back.
 */
package com.pelnenix.uicomponents.components.onboarding

const val ARG_TITLE_STRING_RES = "arg.TITLE_STRING_RES"
const val ARG_CONTENT_STRING_RES = "arg.CONTENT_STRING_RES"
const val ARG_LOGO_DRAWABLE_RES = "arg.LOGO_DRAWABLE_RES"
const val ARG_SHOW_ACTION_BUTTONS = "arg.SHOW_ACTION_BUTTONS"
const val ARG_MAIN_ACTION_STRING_RES = "arg.MAIN_ACTION_STRING_RES"
const val ARG_SECONDARY_ACTION_LINK_STRING_RES = "arg.SECONDARY_ACTION_LINK_STRING_RES"
const val ARG_SECONDARY_ACTION_TEXT_STRING_RES = "arg.SECONDARY_ACTION_TEXT_STRING_RES"
const val ARG_CLOSE_BUTTON_STRING_RES = "arg.CLOSE_BUTTON_STRING_RES"
