/*
 * Holds toolbar settings; only the bookmarks visibility flag can change after construction.
 */
package com.pelnenix.qna.screens.base.model

data class QNAToolbarConfig(
    val text: String,
    var isBookmarksVisible: Boolean,
    val isAddNewQuestionVisible: Boolean
)
