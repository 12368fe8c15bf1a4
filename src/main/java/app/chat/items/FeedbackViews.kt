/*
 * Renders the feedback strip under a chat answer: like and dislike buttons with local counts, a
 * status line, an optional sliding row of dislike reasons, and a bookmark icon. All vote state is
 * held in Compose state keyed on messageId, so it resets when the row is reused for another
 * message. Each click reports a FeedbackSelectedData through onClick with the counts as they were
 * before the click, then adjusts the counts locally. A dislike with reasons is not reported on
 * click; it waits for a chip to be picked in ReasonChips. BookmarkButton sends its toggle through
 * BookmarksChatViewModel's bookmark use case.
 */
package app.chat.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.ui.BookmarkErrorHandler
import app.chat.ui.ChatBookmarkCallback
import chat.analytics.ChatEvent
import chat.items.FeedbackReason
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.ui.BookmarksChatViewModel
import com.pelnenix.qna.api.models.BookmarkActionData
import com.pelnenix.qna.api.models.ContentReviewValue
import com.pelnenix.qna.api.models.Reviews
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import kotlin.math.max

@Composable
fun FeedbackSection(
    messageId: String,
    list: List<FeedbackReason>?,
    reviews: Reviews?,
    data: BookmarkActionData?,
    selectedData: FeedbackSelectedData? = null,
    onClick: (SearchAction) -> Unit
) {
    val positiveSuccess = R.string.cht_feedback_positive_mtc_success
    val negativeSuccess = R.string.cht_feedback_negative_mtc_success
    val negativeWhatWrong = R.string.cht_feedback_negative_mtc_what_wrong

    // Starts from the larger of the server count and the previously selected count: reviews.likes
    // 3 with selectedData.likes 5 gives 5, and both null gives 0.
    val likes = remember(messageId) { mutableLongStateOf(max(reviews?.likes ?: 0L, selectedData?.likes ?: 0L)) }
    val dislikes = remember(messageId) { mutableLongStateOf(max(reviews?.dislikes ?: 0L, selectedData?.dislikes?: 0L)) }


    // Unlike the flags below, this survives recreation through rememberSaveable. The enabled flags
    // are rebuilt as true while the status text stays.
    val messageRes: MutableState<Int?> = rememberSaveable(messageId) { mutableStateOf(null) }
    val positiveEnabled = remember(messageId) { mutableStateOf(true) }
    val negativeEnabled = remember(messageId) { mutableStateOf(true) }
    val showDialogState = remember(messageId) { mutableStateOf(false) }
    // These mark a vote cast in this composition. They gate the decrement of the opposite count,
    // so a server-side vote from another session is never subtracted.
    val liked = remember(messageId) { mutableStateOf(false) }
    val disliked = remember(messageId) { mutableStateOf(false) }

    // The keys are the state holders themselves, so in practice the lambda is rebuilt only when
    // onClick changes.
    val onPositiveClick = remember(positiveEnabled, onClick, likes, dislikes, liked, disliked, negativeEnabled, showDialogState, messageRes, positiveSuccess) {
        {
            if (positiveEnabled.value) {
                // Reports counts before the change. For example, after a dislike moved 2/0 to 2/1,
                // a like reports likes 2 and dislikes 1, then shows 3/0.
                onClick.invoke((FeedbackSelectedData(ContentReviewValue.LIKE, reason = null, likes = likes.longValue, dislikes = dislikes.longValue)))
                liked.value = true
                likes.longValue += 1L
                if (dislikes.longValue > 0L  && disliked.value) {
                    dislikes.longValue -= 1L
                }
                // Locks like and re-enables dislike so the user can switch vote. It also closes
                // any open reason panel.
                positiveEnabled.value = false
                negativeEnabled.value = true
                showDialogState.value = false
                messageRes.value = positiveSuccess
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 48.dp, top = 4.dp, end = 20.dp)
    ) {
        Row {
            Row(
                modifier = Modifier
                    .testTagAsId("positive_vote")
                    .clickable(enabled = positiveEnabled.value, onClick = onPositiveClick)
                    .padding(end = 8.dp)
                    .border(
                        1.dp,
                        if (positiveEnabled.value) HorizonTheme.colors.border else HorizonTheme.colors.success_300,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(if (negativeEnabled.value) HorizonTheme.colors.neutral_000 else Color.Transparent, RoundedCornerShape(8.dp))
            )
            {
                // A zero count shows only the label. Otherwise the count is appended after a
                // space, for example "label 4".
                val text = if (likes.longValue == 0L)
                    stringResource(R.string.cht_feedback_positive_mtc)
                    else "${stringResource(R.string.cht_feedback_positive_mtc)} ${likes.longValue}"
                Text(
                    text = text,
                    modifier = Modifier.padding(8.dp),
                    color = HorizonTheme.colors.neutral_500,
                    style = HorizonTheme.typography.caption,
                )
            }
            Row(
                modifier = Modifier
                    .testTagAsId("negative_vote")
                    .clickable(enabled = negativeEnabled.value,
                            onClick = { showDialogState.value = !(list == null || list.isEmpty())
                                if (showDialogState.value) {
                                    negativeEnabled.value = false
                                    messageRes.value = negativeWhatWrong
                                } else {
                                    // Without reasons, the dislike is reported at once with a null
                                    // reason and mirrors the like path. The like count drops only
                                    // if this composition liked first.
                                    onClick.invoke((FeedbackSelectedData(ContentReviewValue.DISLIKE, reason = null, likes = likes.longValue, dislikes = dislikes.longValue )))
                                    dislikes.longValue += 1L
                                    disliked.value = true
                                        if (likes.longValue > 0L && liked.value) {
                                            likes.longValue -= 1L
                                        }
                                    negativeEnabled.value = false
                                    positiveEnabled.value = true
                                    messageRes.value = negativeSuccess
                                }
                            })

                    .padding(end = 8.dp)
                    .border(
                        1.dp,
                        if (negativeEnabled.value) HorizonTheme.colors.border else HorizonTheme.colors.error_300,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(if (positiveEnabled.value) HorizonTheme.colors.neutral_000 else Color.Transparent, RoundedCornerShape(8.dp))
            )
            {
                val text = if (dislikes.longValue == 0L)
                    stringResource(R.string.cht_feedback_negative_mtc)
                else "${stringResource(R.string.cht_feedback_negative_mtc)} ${dislikes.longValue}"
                Text(
                    text = text,
                    modifier = Modifier.padding(8.dp),
                    color = HorizonTheme.colors.neutral_500,
                    style = HorizonTheme.typography.caption,
                )
            }
            // The weighted spacer takes the remaining width and pushes the bookmark icon to the
            // end of the row.
            Spacer(Modifier.weight(1f, fill = true))
            BookmarkButton(data, onClick)
        }
        messageRes.value?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                color = HorizonTheme.colors.neutral_600,
                style = HorizonTheme.typography.body2,
            )
        }
        // The panel slides up from below by its own full height over 300 ms and slides back down
        // when hidden.
        AnimatedVisibility(visible = showDialogState.value, enter = slideInVertically(animationSpec = tween(300), initialOffsetY = { it }),
            exit = slideOutVertically(animationSpec = tween(300), targetOffsetY = { it })) {
            list?.let { list ->
                val onFeedbackClick = remember(onClick, likes, dislikes, disliked, liked, showDialogState, positiveEnabled, messageRes, negativeSuccess) {
                    DislikeFeedbackHandler(onClick, negativeSuccess, likes, dislikes, disliked, liked, showDialogState, positiveEnabled, messageRes)
                }
                ReasonChips(list, onClick = onFeedbackClick)
            }
        }
    }
}

@Composable
fun BookmarkButton(bookmarkActionData: BookmarkActionData?, onClick: (SearchAction) -> Unit) {
    // The view model is scoped to the nearest ViewModelStoreOwner, not to this message.
    val viewModel = viewModel<BookmarksChatViewModel>()
    val isBookmarked: Boolean? = bookmarkActionData?.isBookmarked
    // Nothing is drawn when bookmarkActionData or its isBookmarked flag is null.
    isBookmarked?.let { isBookmarked ->
        val state = remember { mutableStateOf(isBookmarked) }
        // bookmarkActionData is non-null here because isBookmarked was read from it. A missing
        // tagUuid is stored as empty.
        val tagUuid = remember { mutableStateOf(bookmarkActionData!!.tagUuid ?: "") }
        val resId = if (state.value) R.drawable.cht_ic_bookmark_enabled else R.drawable.cht_ic_bookmark
        val processing = remember { mutableStateOf(false) }
        Icon(
            painterResource(resId),
            contentDescription = "",
            modifier = Modifier
                .clickable(enabled = !processing.value) {
                    // Sets processing so the icon stays disabled until it is cleared. Both
                    // handlers receive the processing holder.
                    processing.value = true
                    // An empty tag falls back to the item's uuid, so a never-tagged item is
                    // addressed by its own uuid.
                    val tagUuidValue = tagUuid.value.ifEmpty { bookmarkActionData!!.uuid }
                    val uuid = bookmarkActionData!!.uuid
                    val currentlyBookmarked = state.value
                    // The callbacks receive the initial bookmark flag, the request the current one
                    val callback =  ErrorCallbackHandler(onClick, tagUuidValue, isBookmarked, processing)
                    val event =  SubjectQueryHandler(onClick, tagUuidValue, isBookmarked, tagUuid, state, processing)
                    // The question uuid is written to the use case before updateBookmark runs.
                    viewModel.bookmarkUseCase.questionUuid.value = uuid
                    // The analytics label and the update flag both come from the state at click
                    // time: a bookmarked item logs "remove bookmark".
                    val logMsg = if (currentlyBookmarked) "remove bookmark" else "add bookmark"
                    viewModel.analyticsHandler.trackEvent(ChatEvent.BookmarkClick(tagUuidValue, logMsg))
                    viewModel.bookmarkUseCase.updateBookmark(tagUuidValue, currentlyBookmarked,
                        BookmarkErrorHandler(viewModel, tagUuidValue, logMsg, callback),
                        ChatBookmarkCallback(viewModel, tagUuidValue, logMsg, event, uuid)
                    )
                },
            tint =  HorizonTheme.colors.neutral_850
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReasonChips(reasons: List<FeedbackReason>, onClick: (FeedbackReason) -> Unit) {
    // Chips sit in one horizontally scrolling row in list order. An empty list renders an empty
    // row.
    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
        reasons.forEach { reason ->
            Chip(
                onClick = { onClick.invoke(reason) },
                modifier = Modifier.padding(end = 8.dp),
                border = BorderStroke(1.dp, HorizonTheme.colors.border),
                colors = ChipDefaults.chipColors(backgroundColor = HorizonTheme.colors.neutral_000)
            ) {
                Text(
                    text = reason.text,
                    color = HorizonTheme.colors.neutral_700,
                    style = HorizonTheme.typography.body2
                )
            }
        }
    }
}
