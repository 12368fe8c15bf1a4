/*
 * Private constants for the status and code the presenter compares inline.
 */
package com.pelnenix.qna.wizard.editquestion.mvp

private const val ERROR_CODE_BAD_REQUEST = 400
private const val ERROR_CODE_EDIT_DENIED = "20"
