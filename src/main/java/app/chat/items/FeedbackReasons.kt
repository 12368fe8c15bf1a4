/*
 * Shows a chat bubble with an optional title and a wrapping row of chips, one per feedback reason
 * button, plus a text-input dialog for a free-form comment. Five remembered states are shared
 * between the chips, the chip click action and the dialog. Each chip's click is handled by a
 * SelectOtherAction built from those states, and the dialog is composed only while showDialog is
 * true. The dialog's positive button takes the entered text and sends it through onClick, attached
 * to the event of the button labelled "other".
 */
package app.chat.items

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.cheggdialog.PelnenixComposeDialog
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogInterface
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import chat.state.ChatButtonState
import chat.state.ChatEvent

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
fun ReasonsContent(
    title: String?,
    buttons: List<ChatButtonState>?,
    onClick: (ChatEvent) -> Unit
) {
    val selectedIndex = remember { mutableStateOf<Int?>(null) }
    // Feeds every chip's enabled flag, so one value enables or disables the whole row at once.
    val isChipEnabled = remember { mutableStateOf(true) }
    // Only the dialog's positive button sets this here, to false; it is also handed to each chip's
    // action.
    val isSubmitClickable = remember { mutableStateOf(true) }
    // Read at the bottom to decide whether the dialog is composed. Nothing in this function
    // assigns it, so it changes only through the chip actions it is passed to.
    val showDialog = remember { mutableStateOf(false) }
    // Holds the dialog's latest text; stays null until the text field reports a value.
    val feedbackComment = remember { mutableStateOf<String?>(null) }

    ChatItemWrapper(
        modifier = Modifier.padding(end = 28.dp).testTagAsId("feedback review reasons"),
        avatarRes = R.drawable.horizon_ic_logo_pelnenix_avatar
    ) {
        Column(modifier = Modifier.padding(top = 8.dp)) {
            // A null title drops only the Text; the 16dp spacer below is still added.
            if (title != null) {
                Text(
                    text = title,
                    color = HorizonTheme.colors.neutral_800,
                    style = HorizonTheme.typography.subtitleRegular
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            FlowRow(modifier = Modifier.fillMaxWidth()) {
                // Null buttons render no chips. Remembered values inside the loop are tied to each
                // chip's position in the list.
                buttons?.forEachIndexed { i, button ->
                    val interactionSource = remember { MutableInteractionSource() }
                    // Despite its name, isSelected is true only while this chip is being pressed.
                    // The lasting pick is isItemSelected.
                    val isSelected by interactionSource.collectIsPressedAsState()

                    val defaultBorderColor = HorizonTheme.colors.secondary_200

                    val isItemSelected = selectedIndex.value == i
                    val selectedBorderColor = HorizonTheme.colors.secondary_400

                    // Pressed chips get the highlighted background, the selected one keeps it while disabled.
                    val containerColor =
                        if (isSelected) HorizonTheme.colors.secondary_100 else HorizonTheme.colors.neutral_000
                    // Alpha is forced to 1 for both enabled and disabled content, so the label
                    // looks the same when the chips are disabled.
                    val contentColor =
                        HorizonTheme.colors.blanket_overlay.copy(alpha = 1f)
                    val disabledContainerColor =
                        if (isItemSelected) HorizonTheme.colors.secondary_100 else HorizonTheme.colors.neutral_000
                    val disabledContentColor =
                        HorizonTheme.colors.blanket_overlay.copy(alpha = 1f)

                    val colors = ChipDefaults.chipColors(
                        backgroundColor = containerColor,
                        contentColor = contentColor,
                        disabledBackgroundColor = disabledContainerColor,
                        disabledContentColor = disabledContentColor
                    )

                    // Example: with selectedIndex = 2, chip 2 gets the secondary_400 border and
                    // the others get secondary_200. Any chip being pressed also gets
                    // secondary_400.
                    val borderColor = when {
                        isSelected -> selectedBorderColor
                        isItemSelected -> selectedBorderColor
                        else -> defaultBorderColor
                    }

                    // The MutableState keys are the same objects on every recomposition, so the
                    // action is rebuilt only when i, button or onClick change. Because it holds
                    // the states themselves, it reads their current values at click time.
                    val onItemClick = remember(
                        isChipEnabled,
                        selectedIndex,
                        i,
                        button,
                        showDialog,
                        onClick,
                        isSubmitClickable
                    ) {
                        SelectOtherAction(i, button, onClick, isChipEnabled, selectedIndex, showDialog, isSubmitClickable)
                    }
                    // The test tag uses buttons.indexOf(button), which gives the first equal
                    // entry, so equal buttons share a tag.
                    Chip(
                        onClick = onItemClick,
                        modifier = Modifier
                            .padding(top = 8.dp, end = 8.dp)
                            .align(Alignment.CenterVertically)
                            .height(40.dp)
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = {}
                            )
                            .testTagAsId("item_" + buttons.indexOf(button)),
                        enabled = isChipEnabled.value,
                        interactionSource = interactionSource,
                        border = BorderStroke(1.dp, borderColor),
                        colors = colors,
                    ) {
                        // Receives both the pressed flag and the chosen index, so the content can
                        // style either case.
                        ChipContent(button, i, isSelected, selectedIndex.value)
                    }
                }
            }
        }
    }

    if (showDialog.value) {
        // This local title hides the function parameter of the same name inside this block.
        val title = stringResource(R.string.cht_feedback_input_dialog_title)
        val buttonText = stringResource(R.string.cht_feedback_input_dialog_cta)
        PelnenixComposeDialog(
            modifier = Modifier,
            parameters = DialogParameters(
                title = title,
                textField = true,
                positiveButton = buttonText,
            ),
            cdi = object : PelnenixDialogInterface {
                override fun onButtonPositiveClicked() {

                    // The flag is cleared before the comment is checked, so it turns false even
                    // when nothing is sent.
                    isSubmitClickable.value = false
                    // If the user never typed, the comment is null and no event at all reaches
                    // onClick.
                    if (feedbackComment.value != null) {
                        // Takes the first button whose label matches "other" in any case, such as
                        // "Other" or "OTHER".
                        val event = buttons
                            ?.find { button ->
                                button.label.equals("other", ignoreCase = true)
                            }
                            ?.event
                            ?.let { event ->
                                if (event is ChatEvent.OnFeedbackSubmit) {
                                    // Copies every field of the found event and replaces only
                                    // reviewComment. For example, typing "too vague" yields the
                                    // same submit event with reviewComment = "too vague".
                                    ChatEvent.OnFeedbackSubmit(
                                        contentReviewValue = event.contentReviewValue,
                                        reviewReason = event.reviewReason,
                                        itemId = event.itemId,
                                        reviewReasonId = event.reviewReasonId,
                                        reviewComment = feedbackComment.value,
                                        entityType = event.entityType,
                                        questionAnalyticsMetadata = event.questionAnalyticsMetadata,
                                        reviewSourceQuestion = event.reviewSourceQuestion,
                                        fromBottomSheet = event.fromBottomSheet
                                    )
                                } else {
                                    // A matching button whose event is not a feedback submit is
                                    // treated like a missing one and ends as NoOp.
                                    null
                                }
                            }

                        // When a comment exists, onClick is always called once, with either the
                        // rebuilt event or NoOp.
                        if (event != null) {
                            onClick(event)
                        } else {
                            onClick(ChatEvent.NoOp)
                        }
                    }
                }

                // These callbacks take no action, so only the positive button and text changes
                // affect state.
                override fun onButtonNegativeClicked() {}

                override fun onButtonCloseClicked() {}

                override fun onButtonLinkClicked() {}
                override fun onDialogDismissed() {}
                override fun onLinkClicked(link: String) {}
                override fun onCheckBoxStateChanged(isChecked: Boolean) {}
                // A null value is stored as well, which makes a later positive click send nothing.
                override fun onTextFieldValueChanged(value: String?) {
                    feedbackComment.value = value
                }

                override fun onMfAFilled(code: String) {}
                override fun onSingleSelectionItemSelected(itemSelected: Int) {}
            }
        )
    }
}
