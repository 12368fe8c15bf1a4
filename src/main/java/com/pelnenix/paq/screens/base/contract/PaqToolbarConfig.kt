/*
 * Describes one toolbar render: title and search text, plus visibility and clickability of the
 * back, search, post and update controls. The defaults give a visible toolbar with only the back
 * button.
 */
package com.pelnenix.paq.screens.base.contract

data class PaqToolbarConfig(
    val backButtonVisible: Boolean = true,
    val toolbarText: String = "",
    val searchSubjectsVisible: Boolean = false,
    val searchSubjectsText: String = "",
    var postQuestionButtonVisible: Boolean = false,
    var postQuestionButtonClickable: Boolean = false,
    var updateQuestionButtonVisible: Boolean = false,
    var updateQuestionButtonClickable: Boolean = false,
    val showToolbar: Boolean = true,
)
