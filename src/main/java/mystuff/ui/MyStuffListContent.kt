/*
 * Thin composable wrapper that hands the list screen's state and click handlers to TabContent,
 * filling the available space. It only renames parameters: enabled decides whether timestamps
 * show, and the deck, question and bookmark handlers map onto TabContent's click and long-click
 * slots.
 */
package mystuff.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState
import com.pelnenix.qna.api.models.MyQuestion
import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecState

@Composable
internal fun MyStuffListContent(
    state: MyStuffUiState,
    enabled: Boolean,
    onDeckClick: (ObraTecBackUpItem) -> Unit,
    onQuestionClick: (MyQuestion) -> Unit,
    onQnaBookmarkClick: (QnaBookmark) -> Unit,
    onFlashcardClick: (ObraTecState) -> Unit,
    onQuestionMore: (MyQuestion) -> Unit,
    onBookmarkClick: (Bookmark) -> Unit,
    onAction1: () -> Unit,
    onAction2: () -> Unit,
    onAction3: () -> Unit
) {
    // Named arguments followed by positional ones compile only while every named argument sits in
    // its declared position, so the three actions bind by order here.
    TabContent(
        state = state,
        modifier = Modifier.fillMaxSize(),
        showTimestamp = enabled,
        onObraTecBackUpItemClicked = onDeckClick,
        onMyQuestionItemClicked = onQuestionClick,
        onQnaBookmarkClicked = onQnaBookmarkClick,
        onRecentItemLongClick = onFlashcardClick,
        onMyQuestionItemLongClick = onQuestionMore,
        onSavedItemLongClick = onBookmarkClick,
        onAction1,
        onAction2,
        onAction3
    )
}
