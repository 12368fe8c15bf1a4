/*
 * Renders a column of suggestion chips that fades in only while the view model's question text is
 * empty. Each chip's label comes from a fixed list of string resources. Tapping a chip hands that
 * label, followed by a space, to the caller's callback and does not change any state itself.
 */
package app.uae.chips

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.UaeEditorViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

/**
 * Chip labels in display order, as string resource ids resolved at composition time.
 */
val chipLabelResIds: List<Int> = listOf(
    R.string.src_bottom_sheet_how_to_solve,
    R.string.src_bottom_sheet_steps_for,
    R.string.src_bottom_sheet_how_can_i_figure_out,
    R.string.src_bottom_sheet_what_does_this_mean,
)

/**
 * The opt-in is required because Material's Chip is marked ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SuggestionChips(onChipClicked: (String) -> Unit) {

    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this shares
    // state with any other composable in that owner that requests UaeEditorViewModel.
    val viewModel = viewModel<UaeEditorViewModel>()

    // Holds the question text itself, not a Boolean; collecting the flow recomposes this function
    // whenever the text changes.
    val isEmptyTextInput by viewModel.questionTextFlow.collectAsState()
    // Any character, even a single space, makes the text non-empty and fades the chips out.
    val isVisible = isEmptyTextInput.isEmpty()
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Chips stack vertically, inset 16dp on both sides.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {
            // One chip is rendered per resource id, in list order; its test tag uses the id's
            // position, so the third chip is tagged chip_no_2.
            chipLabelResIds.forEach { chipText ->
                val labelText = stringResource(chipText)
                // The chip displays the label followed by "..." but sends the label plus one
                // trailing space, so typing can continue right after it.
                Chip(
                    onClick = {
                        val newText = buildString { append(labelText).append(" ") }
                        onChipClicked(newText)
                    },
                    modifier = Modifier
                        .testTagAsId("chip_no_${chipLabelResIds.indexOf(chipText)}")
                        .padding(
                            end = 12.dp,
                            bottom = 8.dp,
                        ),
                    border = BorderStroke(1.dp, HorizonTheme.colors.border),
                    shape = RoundedCornerShape(8.dp),
                    colors = ChipDefaults.chipColors(
                        backgroundColor = HorizonTheme.colors.neutral_000,
                    ),
                    content = {
                        Text(
                            text = buildString { append(labelText).append("...") },
                            modifier = Modifier.padding(
                                horizontal = 8.dp,
                                vertical = 12.dp,
                            ),
                            color = HorizonTheme.colors.neutral_600,
                            style = HorizonTheme.typography.body2Medium,
                        )
                    },
                )
            }
        }
    }
}
