/*
 * Lists the three error states the edit-question view can be told about.
 */
package com.pelnenix.qna_old.wizard.editquestion.mvp

enum class ErrorState {
	NO_CONNECTION,
	API_UNKNOWN_ERROR,
	API_EDIT_DENIED_ERROR
}
