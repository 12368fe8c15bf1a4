/*
 * Renders the chat rows that report how a submitted question is progressing: a titled step
 * indicator, an expert's request for more details with an optional edit action, a timed progress
 * bar shown after a delay, and a study tip card. AnswerProgressContent draws the step indicator
 * and adds MoreInfoContent only when more information is requested. ProgressLoaderView starts with
 * the inline loader and, six seconds after each new item key, may switch to the progress bar. Edit
 * requests reach the caller only through the onMtcQnaEdit callback, and all state is kept in local
 * remembered values.
 */
package app.chat.items

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.paqProgressIndicator.QuestionProgressIndicator
import com.pelnenix.uicomponents.views.PelnenixLoaderInline
import chat.adapter.AvatarIcons
import chat.items.LoaderItem
import chat.items.NeedMoreInfoData
import chat.items.QuestionStatusItem
import chat.state.SuggestedAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * Draws nothing when expertAnswer is null, even if mtcQnaQuestionContent is set, so the edit
 * prompt never appears without an expert answer. The same modifier is applied to both bubbles, so
 * any padding it carries is repeated on each.
 */
@Composable
fun MoreInfoContent(
    modifier: Modifier,
    moreInfoData: NeedMoreInfoData,
    onMtcQnaEdit: (SuggestedAction.EditMtcQna) -> Unit,
    questionUuid: String
) {
    if (moreInfoData.expertAnswer != null) {
        ChatItemWrapper(
            modifier = modifier,
            avatarRes = R.drawable.horizon_ic_logo_pelnenix_avatar
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(
                        id = R.string.cht_expert_need_more_info_title
                    ),
                    color = HorizonTheme.colors.neutral_800,
                    style = HorizonTheme.typography.subtitleRegular
                )
                Text(
                    text = stringResource(id = R.string.cht_expert_from_the_expert),
                    modifier = Modifier.padding(top = 16.dp),
                    color = HorizonTheme.colors.neutral_800,
                    style = HorizonTheme.typography.subtitleMedium
                )
                // The expert's text is wrapped in quotation marks and set in italics, which sets
                // it apart from the two fixed headings above it.
                Text(
                    text = "\u201D${moreInfoData.expertAnswer}\u201D",
                    modifier = Modifier.padding(top = 4.dp),
                    color = HorizonTheme.colors.neutral_800,
                    fontStyle = FontStyle.Italic,
                    style = HorizonTheme.typography.subtitleRegular
                )
            }
        }

        // The edit bubble appears only when question content exists, and that content becomes the
        // question of the single EditMtcQna action.
        moreInfoData.mtcQnaQuestionContent?.let {
            ChatItemWrapper(
                modifier = modifier,
                avatarRes = R.drawable.horizon_ic_logo_pelnenix_avatar
            ) {
                Column(horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringResource(id = R.string.cht_you_can_edit_your_question),
                        color = HorizonTheme.colors.neutral_800,
                        style = HorizonTheme.typography.subtitleRegular
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    ActionButton(
                        actionsSorted = listOf(
                            SuggestedAction.EditMtcQna(
                                question = it,
                                questionUuid = questionUuid
                            )
                        ),
                        onAction = { action -> if (action is SuggestedAction.EditMtcQna) onMtcQnaEdit(action) },
                    )
                }
            }
        }
    }
}

/**
 * duration is in seconds. For example, 54 gives 54000 ms, 54000 / 16 = 3375 frames, and an
 * increment of about 0.000296 per frame. frameDelay only sets the frame count, because each loop
 * step waits for the next frame rather than for 16 ms.
 */
@Composable
fun LinearProgressIndicatorWithAnimation(duration: Long) {
    // LaunchedEffect(Unit) starts once when this composable enters composition, so recomposition
    // does not restart the bar from zero.
    val targetProgress = remember { mutableFloatStateOf(0f) }

    // Advances the progress once per frame over the given number of seconds
    LaunchedEffect(Unit) {
        val frameDelay = 16L
        val durationMillis = TimeUnit.SECONDS.toMillis(duration)
        val totalFrames = durationMillis / frameDelay
        // When duration is 0, totalFrames is 0 and the increment is infinite. The loop is then
        // skipped and the line after it sets the progress straight to 1.
        val increment = 1f / totalFrames

        for (frame in 0 until totalFrames) {
            withFrameMillis {
                targetProgress.floatValue = (frame + 1) * increment
            }
        }
        targetProgress.floatValue = 1f // Ensure the progress is exactly 1 at the end
    }


    // Smooths the small per-frame jumps of the target using the default progress animation spec.
    // The label is empty.
    val animatedProgress by animateFloatAsState(
        targetValue = targetProgress.floatValue,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = ""
    )
    LinearProgressIndicator(
        progress = animatedProgress,
        modifier = Modifier
            .height(8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp)),
        color = HorizonTheme.colors.success_400,
        backgroundColor = HorizonTheme.colors.neutral_200
    )
}

@Composable
fun ProgressLoaderView(
    item: LoaderItem
) {
    // Keying on the item's key resets to the inline loader whenever a different message is shown.
    var isLoader by remember(item.key) { mutableStateOf(false) }

    // After 6000 ms the flag takes the item's showProgress value. If the key changes first, this
    // effect is cancelled and restarted and the flag is reset, so a message that changes within
    // six seconds keeps the inline loader.
    LaunchedEffect(item.key) {
        delay(6000)
        isLoader = item.loadingState.showProgress
    }

    ChatItemWrapper(
        modifier = Modifier,
        avatarRes = AvatarIcons.getAvatarIcon(item.loadingState.avatarType),
        topPadding = 6.dp
    ) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (isLoader) {
                Text(
                    text = stringResource(id = R.string.cht_study_aa_question_statue_text),
                    color = HorizonTheme.colors.neutral_800,
                    style = HorizonTheme.typography.subtitleRegular
                )
                Spacer(Modifier.height(24.dp))
                // The 54-second bar starts when this branch first composes, which is six seconds
                // after the key was set. It does not restart while isLoader stays true.
                LinearProgressIndicatorWithAnimation(54)
                Spacer(Modifier.height(24.dp))
                // A null or empty tip hides the card, so StudyTipText always receives a non-empty
                // string.
                if (!item.tipText.isNullOrEmpty()) {
                    StudyTipText(item.tipText)
                }
            } else {
                PelnenixLoaderInline(modifier = Modifier.padding(top = 2.dp))
            }
        }
    }
}

/**
 * Always shows the title and step indicator. The more-info section is added below them, inside the
 * same full-width column.
 */
@Composable
fun AnswerProgressContent(
    item: QuestionStatusItem,
    onMtcQnaEdit: (SuggestedAction.EditMtcQna) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        ChatItemWrapper(
            modifier = Modifier,
            avatarRes = R.drawable.horizon_ic_logo_pelnenix_avatar
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                Text(
                    text = item.title,
                    color = HorizonTheme.colors.neutral_800,
                    style = HorizonTheme.typography.subtitleRegular
                )
                // The steps and current step are passed through unchanged, so they must match the
                // form QuestionProgressIndicator expects.
                QuestionProgressIndicator(
                    modifier = Modifier.padding(top = 16.dp),
                    steps = item.statusList,
                    currentStep = item.currentStatus
                )
            }
        }

        // Comparing with true treats a null needMoreInfo the same as false. A missing
        // needMoreInfoData also skips the section.
        item.needMoreInfoData?.takeIf { it.needMoreInfo == true }?.let { moreInfoData ->
            MoreInfoContent(
                modifier = Modifier.padding(top = 16.dp),
                moreInfoData = moreInfoData,
                onMtcQnaEdit = onMtcQnaEdit,
                questionUuid = item.questionUuid
            )
        }
    }
}

/**
 * Draws the tip card: a fixed label in the link colour, then the caller's text below it.
 */
@Composable
fun StudyTipText(text: String) {
    // The border and the surface shape use the same 8 dp rounded corners, so the outline follows
    // the surface edge.
    Surface(
        modifier = Modifier.border(
            1.dp,
            HorizonTheme.colors.neutral_100,
            RoundedCornerShape(8.dp)
        ),
        shape = RoundedCornerShape(8.dp),
        color = HorizonTheme.colors.neutral_000
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.cht_study_tip),
                color = HorizonTheme.colors.link,
                style = HorizonTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = text,
                color = HorizonTheme.colors.neutral_800,
                style = HorizonTheme.typography.body1
            )
        }
    }
}
