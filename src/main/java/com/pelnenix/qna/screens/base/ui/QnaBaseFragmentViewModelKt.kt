/*
 * Declares a request-code constant that is visible only within this module.
 */
package com.pelnenix.qna.screens.base.ui

internal const val REQUEST_CODE_EDIT_QNA_ACTIVITY = 1444
