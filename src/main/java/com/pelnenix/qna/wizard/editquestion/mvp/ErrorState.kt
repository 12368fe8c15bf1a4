/*
 * The error outcomes the edit-question presenter reports to its view.
 */
package com.pelnenix.qna.wizard.editquestion.mvp

enum class ErrorState { NO_CONNECTION, API_UNKNOWN_ERROR, API_EDIT_DENIED_ERROR }
