/*
 * Declares two private constants: a bad-request status code and an edit-denied error code.
 */
package com.pelnenix.qna_old.wizard.editquestion.mvp

private const val ERROR_CODE_BAD_REQUEST = 400
private const val ERROR_CODE_EDIT_DENIED = "20"
