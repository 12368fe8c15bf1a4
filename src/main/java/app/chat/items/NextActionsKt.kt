/*
 * Draws a chat item that lists suggested next actions as full-width rounded buttons.
 * NextActionsList copies the actions and puts AskExpert first. It also picks the avatar, the
 * optional title and the hint text, then hands the list to ActionButton, which sends a clicked
 * action to onAction. For AskExpert, the SelmeVia values decide whether the button is greyed out
 * and disabled, and whether a remaining/maximum counter appears.
 */
package app.chat.items

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.items.SelmeVia
import chat.state.SuggestedAction
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.PelnenixComposeActionClickIndication
import com.pelnenix.uicomponents.utils.testTagAsId

/**
 * Needs a ColumnScope receiver because each button aligns itself to the start of the enclosing
 * column; the click indication is built once per call and shared by every button.
 */
@Composable
internal fun ColumnScope.ActionButton(
    actionsSorted: List<SuggestedAction>,
    selmeVia: SelmeVia? = null,
    onAction: ((SuggestedAction) -> Unit)?,
) {
    val colors = HorizonTheme.colors
    val indication = PelnenixComposeActionClickIndication(
        feedbackColor = colors.secondary_050,
        feedbackSize = Size(64f, 64f),
        maxDiffuseFactor = 0.5f,
    )
    // A button counts as exhausted only for AskExpert with a non-null selmeVia value of zero or
    // less, such as 0; a null or positive value leaves it enabled.
    actionsSorted.forEachIndexed { index, item ->
        val selmeViaReached = (item == SuggestedAction.AskExpert) &&
            selmeVia?.selmeVia != null &&
            selmeVia.selmeVia <= 0
        // An exhausted button gets a neutral border instead of the secondary one, while its fill
        // stays neutral_000 either way.
        val buttonBackgroundColor = if (selmeViaReached) {
            colors.neutral_200
        } else {
            colors.secondary_200
        }
        // One interaction source per button, kept across recompositions by its position in the
        // loop.
        val interactionSource = remember { MutableInteractionSource() }

        // The first button has no top padding and each later one sits 8dp below the previous one,
        // so gaps appear only between buttons.
        Column(
            modifier = Modifier
                .testTagAsId("action_$index")
                .padding(top = if (index == 0) 0.dp else 8.dp)
                .align(Alignment.Start)
                .wrapContentHeight()
                .fillMaxWidth()
                .border(
                    border = BorderStroke(1.dp, buttonBackgroundColor),
                    shape = RoundedCornerShape(28.dp),
                )
                .background(
                    color = colors.neutral_000,
                    shape = RoundedCornerShape(28.dp),
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = !selmeViaReached,
                ) {
                    // With a null onAction the click does nothing, but the button stays enabled
                    // unless it is exhausted.
                    onAction?.invoke(item)
                },
        ) {
            Row(modifier = Modifier.wrapContentHeight()) {
                val text = stringResource(item.labelRes)
                val textColor = if (selmeViaReached) {
                    colors.neutral_600.copy(alpha = 0.5f)
                } else {
                    colors.link
                }

                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .wrapContentWidth(),
                    text = text,
                    color = textColor,
                    textAlign = TextAlign.Start,
                    style = HorizonTheme.typography.buttonMedium,
                )

                if (item == SuggestedAction.AskExpert && selmeVia != null) {
                    val remaining = selmeVia.selmeVia
                    val maxQuestions = selmeVia.maxQuestions

                    // The counter is drawn only when both values are present and remaining does
                    // not exceed the maximum: 2 and 5 show 2/5, 0 and 5 show 0/5 beside a disabled
                    // button, and 6 and 5 show nothing.
                    if (remaining != null && maxQuestions != null && remaining <= maxQuestions) {
                        Text(
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .wrapContentWidth(),
                            text = "$remaining/$maxQuestions",
                            color = colors.neutral_500,
                            textAlign = TextAlign.Start,
                            style = HorizonTheme.typography.buttonMedium,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun NextActionsList(
    title: String? = null,
    actions: List<SuggestedAction> = listOf(
        SuggestedAction.AskExpert,
        SuggestedAction.SeeRelatedQuestions,
    ),
    selmeVia: SelmeVia? = null,
    onAction: ((SuggestedAction) -> Unit) = { },
) {
    // Move AskExpert, if present, to the front by swapping it with the first action
    val sortedActions = ArrayList(actions).apply {
        val askExpertIndex = indexOf(SuggestedAction.AskExpert)
        // Only the first AskExpert moves, and the displaced item takes its old slot, so
        // [SeeRelatedQuestions, X, AskExpert] becomes [AskExpert, X, SeeRelatedQuestions]; an
        // index of 0 or -1 leaves the copy unchanged.
        if (askExpertIndex > 0) {
            set(askExpertIndex, actions[0])
            set(0, SuggestedAction.AskExpert)
        }
    }
    // A null or empty title selects the empty avatar at 20dp, and any other title selects the logo
    // avatar at 32dp.
    ChatItemWrapper(
        modifier = Modifier.testTagAsId("next_actions_item"),
        avatarRes = if (title.isNullOrEmpty()) {
                R.drawable.horizon_ic_empty
            } else {
                R.drawable.horizon_ic_logo_pelnenix_avatar
            },
        iconSize = if (title.isNullOrEmpty()) 20.dp else 32.dp,
    ) {
        Column {
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    color = HorizonTheme.colors.neutral_800,
                    style = HorizonTheme.typography.subtitleRegular,
                )
            }
            // This is checked on the original list, which holds the same items as the sorted copy;
            // the hint appears only when AskExpert is offered and selmeViaText is non-null.
            val containsAskExpert = actions.contains(SuggestedAction.AskExpert)
            if (containsAskExpert) {
                selmeVia?.selmeViaText?.let {
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = it,
                        color = HorizonTheme.colors.neutral_600,
                        style = HorizonTheme.typography.body2,
                    )
                }
            }
            // The 12dp gap is added whenever there is a title or AskExpert is present, even when
            // no hint text was drawn.
            if (!title.isNullOrEmpty() || containsAskExpert) {
                Spacer(Modifier.height(12.dp))
            }
            ActionButton(sortedActions, selmeVia, onAction)
        }
    }
}
