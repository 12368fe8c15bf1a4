package com.pelnenix.feature.myfolder.impl.feature.myfolder.container

import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.TbsBookmark
import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.uicomponents.data_items.CardItemWrapper

/**
 * What the My Folder screen shows: the posted questions and the QnA and TBS bookmark cards, and
 * whether the user is logged in, the folder is loading or holds any content, and which error shows.
 */
data class MyFolderUiState(
    val postedQuestions: List<CardItemWrapper<MyQuestion>>,
    val bookmarks: List<CardItemWrapper<QnaBookmark>>,
    val tbsBookmarks: List<CardItemWrapper<TbsBookmark>>,
    val isLoggedIn: Boolean,
    val isLoading: Boolean,
    val hasContent: Boolean,
    val errorType: ErrorType
) {
    enum class ErrorType {
        None,
        General,
        Network
    }
}
