/*
 * Draws a chat message that asks the user to pick a subject. It shows the prompt text and, until a
 * subject is chosen, one rounded bordered chip per option plus a See-all link. The chosen state
 * starts from the item and is shared with SubjectSelectionRouter, which sets it on a non-group
 * pick so the chips and link disappear. Chip taps go through the router, and the link goes through
 * SeeAllClickHandler.
 */
package app.chat.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.PelnenixComposeActionClickIndication
import com.pelnenix.uicomponents.utils.testTagAsId
import chat.items.SubjectConfirmationItem

@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun renderSubjectItem(
    item: SubjectConfirmationItem,
    onSubjectSelected: (ChatQuestionSubject) -> Unit,
    onGroupSelected: (ChatQuestionSubject) -> Unit,
    onSeeAllSubjects: () -> Unit,
) {
    // Keyed on item, so a new item resets the flag to its subjectSelected value. Within one item
    // the flag survives recomposition, and once the router sets it true it stays true until the
    // item changes.
    val hasSelectedSubject = remember(item) { mutableStateOf(item.subjectSelected) }

    // The whole message sits inside ChatItemWrapper with the avatar drawable and a test tag used
    // for lookup.
    ChatItemWrapper(
        modifier = Modifier.testTagAsId("subject selection item"),
        avatarRes = R.drawable.horizon_ic_logo_pelnenix_avatar,
    ) {
        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.text,
                color = HorizonTheme.colors.neutral_800,
                style = HorizonTheme.typography.subtitleRegular,
            )

            // The subject choices are shown only until a subject has been picked.
            if (!hasSelectedSubject.value) {
                Spacer(Modifier.height(8.dp))

                // Remembered against both callbacks and the flag state, so a new router is built
                // only when one of them changes. Tapping a group option calls onGroupSelected and
                // leaves this list visible.
                val subjectClickHandler =
                    remember(onGroupSelected, hasSelectedSubject, onSubjectSelected) {
                        SubjectSelectionRouter(
                            onGroupSelected,
                            onSubjectSelected,
                            hasSelectedSubject,
                        )
                    }
                // Each option becomes a chip whose tap passes the tapped subject to the router.
                renderSubjectList(
                    subjects = item.options,
                    onSubjectSelected = subjectClickHandler,
                )

                // The link label comes from a string resource, so it follows the app's resources
                // rather than a fixed literal.
                val text = stringResource(id = R.string.cht_actions_subject_selector_cta)

                // Remembered per onSeeAllSubjects, so the clickable keeps the same handler object
                // across recompositions.
                val seeAllClickHandler =
                    remember(onSeeAllSubjects) { SeeAllClickHandler(onSeeAllSubjects) }

                // Padding is applied before clickable, so the 16dp margin lies outside the
                // tappable area of the link.
                Text(
                    modifier = Modifier
                        .padding(16.dp)
                        .clickable(
                            onClick = seeAllClickHandler,
                        ),
                    text = text,
                    color = HorizonTheme.colors.link,
                    style = HorizonTheme.typography.buttonMedium,
                )
            }
        }
    }
}

/**
 * Lays out one chip per subject in the enclosing column. With a null callback the chips still
 * render and stay clickable, but a tap does nothing.
 */
@Composable
internal fun ColumnScope.renderSubjectList(
    subjects: List<ChatQuestionSubject>,
    onSubjectSelected: ((ChatQuestionSubject) -> Unit)?,
) {
    // All chips share one indication. It takes the secondary_050 color, a 64 by 64 dp size
    // converted to pixels with the current density, and 0.5f as its third argument.
    val clickIndication =
        PelnenixComposeActionClickIndication(
            HorizonTheme.colors.secondary_050,
            with(LocalDensity.current) { DpSize(64.dp, 64.dp).toSize() },
            0.5f,
        )

    // Interaction sources are remembered by loop position, not by subject, so each one stays with
    // its index when the list changes.
    subjects.forEachIndexed { index, subject: ChatQuestionSubject ->
        val interactionSource = remember { MutableInteractionSource() }
        // Modifier order sets the geometry. The test tag is action_<index>, for example action_0
        // for the first chip. An 8dp top gap comes before the border and the white background,
        // which share the 28dp rounded shape. Next comes the 16/12dp inner padding, and clickable
        // last, so the tap and indication cover the region inside that padding.
        Row(
            modifier = Modifier
                .testTagAsId("action_$index")
                .padding(top = 8.dp)
                .align(Alignment.Start)
                .wrapContentWidth()
                .wrapContentHeight()
                .border(
                    width = 1.dp,
                    color = HorizonTheme.colors.secondary_200,
                    shape = RoundedCornerShape(28.dp),
                )
                .background(
                    color = HorizonTheme.colors.neutral_000,
                    shape = RoundedCornerShape(28.dp),
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = clickIndication,
                    onClick = {
                        onSubjectSelected?.invoke(subject)
                    },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The subject name is drawn in link color and sized to its own text.
            Text(
                text = subject.name,
                modifier = Modifier.wrapContentSize(),
                color = HorizonTheme.colors.link,
                style = HorizonTheme.typography.buttonMedium,
                textAlign = TextAlign.Start,
            )
        }
    }
}
