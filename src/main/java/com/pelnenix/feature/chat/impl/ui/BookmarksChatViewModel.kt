package com.pelnenix.feature.chat.impl.ui

import androidx.lifecycle.ViewModel
import chat.analytics.ChatAnalyticsTracker
import bookmarks.BookmarkUseCase
import chat.qna.QnaUseCase
import javax.inject.Inject

/**
 * Holds injected dependencies only. analyticsHandler is public and no other members are declared.
 */
internal class BookmarksChatViewModel @Inject constructor(
    private val bookmarkUseCase: BookmarkUseCase,
    private val qnaUseCase: QnaUseCase,
    val analyticsHandler: ChatAnalyticsTracker,
) : ViewModel() {

}
