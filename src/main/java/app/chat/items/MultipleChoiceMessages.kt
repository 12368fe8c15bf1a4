/*
 * Renders one multiple-choice quiz question as an assistant chat bubble and lets the user answer
 * it once. The chosen index is held in remembered state keyed by itemId and seeded from
 * selectedIndex, so recompositions of the same item keep the answer while a different itemId
 * starts fresh. Each choice is drawn as a bordered card whose border, background, trailing icon
 * and feedback text come from two facts: whether it is the stored selection and whether it equals
 * correctAnswerIndex. A click stores the index first and then calls onItemSelected, and from then
 * on every card's click handling is disabled.
 */
package app.chat.items

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import quiz.MultipleChoiceQuestion

/**
 * A showFeedback of null is treated like false, because the letter prefix is only added when it
 * equals true. Every choice index must also exist in feedbacks, since each card reads its feedback
 * entry whether or not it is shown.
 */
@Composable
fun MultipleChoiceMessage(
    multipleChoiceQuestion: MultipleChoiceQuestion,
    selectedIndex: Int? = null,
    itemId: String,
    showFeedback: Boolean? = false,
    @StringRes
    titleResId: Int = R.string.cht_ai_powered,
    onItemSelected: (Int) -> Unit
) {
    val question = multipleChoiceQuestion.question
    val choices = multipleChoiceQuestion.choices
    val correctAnswerIndex = multipleChoiceQuestion.correctAnswerIndex
    val feedbacks = multipleChoiceQuestion.feedbacks

    // selectedIndex is read only when this state is first created for an itemId. A later change to
    // selectedIndex for the same itemId does not reach the UI, because the remembered state keeps
    // its current value.
    val selectedIndexState = remember(itemId) { mutableStateOf(selectedIndex) }

    ChatItemWrapper(
        modifier = Modifier.padding(end = 28.dp).testTagAsId("assistant text message"),
        avatarRes = R.drawable.horizon_ic_logo_pelnenix_avatar
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.cht_mc_give_this_one_a_try),
                color = HorizonTheme.colors.neutral_800,
                style = HorizonTheme.typography.subtitleRegular
            )
            Spacer(Modifier.height(8.dp))
            Row {
                Image(
                    painter = painterResource(id = R.drawable.horizon_ic_ai_powered_new),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 4.dp, bottom = 2.dp)
                )
                Text(
                    text = stringResource(id = titleResId),
                    color = HorizonTheme.colors.neutral_800,
                    style = HorizonTheme.typography.body2Bold
                )
            }
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.cht_mc_question_title),
                color = HorizonTheme.colors.neutral_500,
                style = HorizonTheme.typography.body2Bold
            )
            Spacer(Modifier.height(8.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = question,
                color = HorizonTheme.colors.neutral_800,
                style = HorizonTheme.typography.subtitleRegular
            )
            Spacer(Modifier.height(10.dp))
            // Every card reads the same selectedIndexState, so one stored selection restyles all
            // cards in the next recomposition.
            choices.forEachIndexed { index, choice ->
                val isCorrect = correctAnswerIndex == index
                val isSelected = selectedIndexState.value == index
                // Feedback entries are paired with choices by position: the feedback for choice 2
                // is feedbacks[2].
                val feedback = feedbacks[index]
                // The correct choice is highlighted once another choice has been picked
                val isRevealedCorrect = selectedIndexState.value != null && !isSelected && isCorrect

                // Worked example with correctAnswerIndex 2 after the user picks 0. Card 0 is
                // selected and wrong, so it gets error_300 here and error_100 below. Card 2 is
                // revealed as correct and gets the success colors. Card 1 matches none of the
                // branches and keeps the default border with neutral_000. Before any pick, every
                // card uses the defaults. The background choice below follows the same branch
                // order.
                val borderColor = when {
                    isRevealedCorrect -> {
                        HorizonTheme.colors.success_300
                    }

                    isSelected && isCorrect -> {
                        HorizonTheme.colors.success_300
                    }

                    isSelected -> {
                        HorizonTheme.colors.error_300
                    }

                    else -> {
                        HorizonTheme.colors.border
                    }
                }

                val backgroundColor = when {
                    isRevealedCorrect -> {
                        HorizonTheme.colors.success_100
                    }

                    isSelected && isCorrect -> {
                        HorizonTheme.colors.success_100
                    }

                    isSelected -> {
                        HorizonTheme.colors.error_100
                    }

                    else -> {
                        HorizonTheme.colors.neutral_000
                    }
                }

                // The vertical padding comes before the border and background, so the 6dp gap
                // between cards stays outside each card's outline.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                        .border(1.dp, borderColor, shape = RoundedCornerShape(8.dp))
                        .background(backgroundColor, shape = RoundedCornerShape(8.dp))
                        .clickable(
                            enabled = selectedIndexState.value == null,
                            onClick = remember(selectedIndexState, index, onItemSelected) {
                                {
                                    // The index is written before the callback runs. The card
                                    // locks and the answer is revealed even if the caller never
                                    // passes a new selectedIndex back.
                                    selectedIndexState.value = index
                                    onItemSelected(index)
                                }
                            },
                        )
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // Prefixes the choice with its bold letter taken from R.string.abc
                        val text = if (showFeedback == true) {
                            val letter = LocalContext.current.resources.getString(R.string.abc)
                            buildAnnotatedString {
                                // A choice whose index has no matching character in the resource
                                // string is shown without a prefix. For example, if the string had
                                // three characters, the choice at index 3 would show only its
                                // text. The choice at index 1 would get the second character,
                                // bolded, followed by ". ".
                                if (letter.length <= index) {
                                    append(choice)
                                } else {
                                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append("${letter[index]}. ")
                                    }
                                    append(choice)
                                }
                            }
                        } else {
                            AnnotatedString(choice)
                        }

                        // The filling weight makes the text take all width the icon does not use,
                        // which keeps the icon at the row's end.
                        Text(
                            modifier = Modifier
                                .padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                                .weight(1f, true),
                            text = text,
                            color = HorizonTheme.colors.neutral_800,
                            style = HorizonTheme.typography.body1
                        )
                        // Only the card the user picked gets a checkmark or cross. A correct
                        // answer that is only revealed gets its colors but no icon.
                        if (isSelected) {
                            Image(
                                painter = painterResource(
                                    id = if (isCorrect) {
                                        R.drawable.horizon_ic_checkmark_success
                                    } else {
                                        R.drawable.horizon_ic_close_fail
                                    }
                                ),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(top = 16.dp, end = 12.dp)
                                    .size(19.dp)
                            )
                        }
                    }

                    // Feedback text appears only under the picked card, in success_600 when that
                    // pick is correct and in error_600 otherwise.
                    if (isSelected) {
                        val textColor = when {
                            isCorrect -> HorizonTheme.colors.success_600
                            !isCorrect -> HorizonTheme.colors.error_600
                            else -> HorizonTheme.colors.neutral_800
                        }
                        Text(
                            modifier = Modifier.padding(start = 12.dp, end = 16.dp, bottom = 16.dp),
                            text = feedback,
                            color = textColor,
                            style = HorizonTheme.typography.body1
                        )
                    }
                }
            }
        }
    }
}
