package userintentanalytics

import userintent.UserIntentOption

/** The latest answer: the page's view name and the option chosen on it. */
data class UserIntentSelection(val viewName: String, val option: UserIntentOption)
