/*
 * One item with a title and HTML body; isAnswer defaults to false.
 */
package com.pelnenix.qna.screens.fullscreen.model

data class FullScreenQnaData(
    val uuid: String,
    val title: String,
    val htmlContent: String,
    val isAnswer: Boolean = false
)
