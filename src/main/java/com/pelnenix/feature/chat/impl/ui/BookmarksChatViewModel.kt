package com.pelnenix.feature.chat.impl.ui

import androidx.lifecycle.ViewModel
import app.chat.ui.ToggleBookmarkWork
import chat.analytics.ChatAnalyticsTracker
import bookmarks.BookmarkUseCase
import chat.qna.QnaUseCase
import javax.inject.Inject

/**
 * The bookmark button's view model: the bookmark request goes through bookmarkUseCase, and the
 * question's new tag (null once the bookmark is removed) is written back with toggleBookmarkWork.
 */
class BookmarksChatViewModel @Inject constructor(
    val bookmarkUseCase: BookmarkUseCase,
    val qnaUseCase: QnaUseCase,
    val analyticsHandler: ChatAnalyticsTracker,
) : ViewModel() {

    suspend fun toggleBookmarkWork(questionId: String, tag: String?) =
        ToggleBookmarkWork(this, questionId, tag).toggleBookmark()
}
