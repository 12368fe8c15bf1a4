/*
 * Shows a bottom sheet where the user picks a matrix size and sends it to a listener when they
 * press insert. onCreateView hosts the Compose content. BottomSheetContent holds the rows and
 * columns state and passes it down to DimensionPickers. DimensionPickers lays out two ValueTile
 * fields, and edits travel back up through callbacks. On insert, the sheet finds a
 * MatrixKeyListener, sends it a MatrixKeyItem with the current size, and dismisses itself.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.views.PrimaryHorizonButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Reads no arguments. The only state is the two remembered values inside the composition, so a
 * recreated view starts again at 3 by 3.
 */
class MatrixKeyboardBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so the composition
        // does not outlive the fragment's view once the sheet goes away.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The content below reads HorizonTheme.colors and HorizonTheme.typography, so it must
            // be wrapped in HorizonTheme.
            HorizonTheme {
                BottomSheetContent()
            }
        }
    }

    @Composable
    internal fun ValueTile(
        value: Int,
        modifier: Modifier,
        onValueChange: (Int) -> Unit
    ) {
        // The size modifier fixes the tile at 128 by 48 dp. The tile holds an editable number.
        Card(
            modifier = modifier
                .defaultMinSize(80.dp, 48.dp)
                .size(128.dp, 48.dp),
            backgroundColor = HorizonTheme.colors.neutral_000,
            border = BorderStroke(1.dp, HorizonTheme.colors.neutral_alpha_30)
        ) {
            // The field always shows value.toString(), and new text only reaches the caller if
            // toIntOrNull parses it. For example, going from "3" to "35" reports 35. Clearing the
            // field gives "", which parses to null, so nothing is reported and the field keeps
            // showing 3. Text that is too large for an Int is also dropped, while "-2" parses and
            // is reported.
            BasicTextField(
                value = value.toString(),
                onValueChange = { text -> text.toIntOrNull()?.let(onValueChange) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
    }

    /**
     * Stateless: it shows the rows and columns passed in and reports edits through the callbacks.
     * The caller must store the new values and pass them back, or the tiles snap back to the old
     * numbers.
     */
    @Composable
    fun DimensionPickers(
        rows: Int,
        columns: Int,
        onRowsChange: (Int) -> Unit,
        onColumnsChange: (Int) -> Unit
    ) {
        // Height label and rows tile on top, the "x" between the tiles, width label and columns tile below
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 32.dp)
        ) {
            // These references tie each child to the others through constrainAs below.
            val (rowsTile, columnsTile, separator, heightLabel, widthLabel) = createRefs()
            Text(
                text = stringResource(R.string.keyboard_bottomsheet_matrix_height),
                modifier = Modifier.constrainAs(heightLabel) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                style = HorizonTheme.typography.body2Bold
            )
            // The rows tile sits 8 dp to the right of the height label and shares its top edge.
            ValueTile(
                value = rows,
                modifier = Modifier.constrainAs(rowsTile) {
                    start.linkTo(heightLabel.end, margin = 8.dp)
                    top.linkTo(heightLabel.top)
                },
                onValueChange = onRowsChange
            )
            // The separator is centred horizontally on the rows tile and vertically in the gap
            // between the two tiles, so it moves if either tile moves.
            Text(
                text = stringResource(R.string.keyboard_bottomsheet_x),
                modifier = Modifier.constrainAs(separator) {
                    start.linkTo(rowsTile.start)
                    end.linkTo(rowsTile.end)
                    top.linkTo(rowsTile.bottom)
                    bottom.linkTo(columnsTile.top)
                },
                style = HorizonTheme.typography.subtitleMedium
            )
            // The width label takes its top edge from the columns tile, so the lower row lines up
            // with that tile.
            Text(
                text = stringResource(R.string.keyboard_bottomsheet_matrix_width),
                modifier = Modifier.constrainAs(widthLabel) {
                    start.linkTo(parent.start)
                    top.linkTo(columnsTile.top)
                },
                style = HorizonTheme.typography.body1Bold
            )
            // The columns tile is tied to the bottom of the layout. Together with the rows tile at
            // the top, this sets the layout's height.
            ValueTile(
                value = columns,
                modifier = Modifier.constrainAs(columnsTile) {
                    start.linkTo(widthLabel.end, margin = 8.dp)
                    bottom.linkTo(parent.bottom)
                },
                onValueChange = onColumnsChange
            )
        }
    }

    @Composable
    fun BottomSheetContent() {
        // Stacks, from top to bottom: the drag handle, the title, the size pickers and the insert
        // button, separated by fixed spacers.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = HorizonTheme.colors.neutral_000),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // An empty 35 by 5 dp rounded card that draws the grab handle at the top of the
                // sheet.
                Card(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(35.dp)
                        .height(5.dp),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = HorizonTheme.colors.neutral_300
                ) {}
            }
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.keyboard_bottomsheet_matrix_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp)
                    .height(30.dp),
                style = HorizonTheme.typography.subtitleBold
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Both values start at 3. The lambdas passed to DimensionPickers write back into this
            // state, which recomposes the tiles with the new numbers.
            var rows by remember { mutableStateOf(3) }
            var columns by remember { mutableStateOf(3) }
            DimensionPickers(
                rows = rows,
                columns = columns,
                onRowsChange = { rows = it },
                onColumnsChange = { columns = it }
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Read here because stringResource is a composable call and cannot run inside the
            // onClick lambda.
            val insertText = stringResource(R.string.keyboard_bottomsheet_matrix_insert)
            // The listener lookup uses the first match among parent fragment, activity and target
            // fragment, in that order. If none of them implements MatrixKeyListener, nothing is
            // sent, but the sheet still closes. The item carries the last values the tiles
            // accepted. dismissAllowingStateLoss lets the sheet close even after state has been
            // saved, without throwing.
            PrimaryHorizonButton(
                text = insertText,
                onClick = {
                    // The listener may be the parent fragment, the activity or the target fragment
                    val listener: MatrixKeyListener? = parentFragment as? MatrixKeyListener
                        ?: activity as? MatrixKeyListener
                        ?: targetFragment as? MatrixKeyListener
                    listener?.onMatrixKeyClick(
                        KeyboardKeyItem.MatrixKeyItem(
                            row = rows,
                            col = columns
                        )
                    )
                    dismissAllowingStateLoss()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
            )
            Spacer(modifier = Modifier.height(100.dp))
        }
    }

    companion object {}
}
