/*
 * Shows a bottom sheet listing periodic-table elements and reports the tapped element to a host.
 * onCreateView hosts Compose content that runs PeriodicTableSheet through
 * PeriodicTableSheetLambda. That composable collects PeriodicTableViewModel state and hands it to
 * PeriodicTableListContent, which emits one PeriodicTableItemButton per element. Each button's
 * PeriodicTableItemClickLambda notifies a PeriodicTableKeyListener and dismisses the sheet.
 * onStart opens the sheet fully expanded, and each recomposition updates whether the sheet can be
 * dragged.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.search.mathkeyboard.PeriodicTableBottomSheetBase

class PeriodicTableBottomSheet: PeriodicTableBottomSheetBase() {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
            // than disposing it when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HorizonTheme {
                    PeriodicTableSheetLambda(this@PeriodicTableBottomSheet)()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the sheet container, so its parent is the view that
        // carries the BottomSheetBehavior; from() throws if that view has none.
        val sheet = (requireView() as ViewGroup).parent as View
        val behavior = BottomSheetBehavior.from(sheet)
        // Opens at full height instead of the collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    @Composable
    fun PeriodicTableSheet(viewModel: PeriodicTableViewModel = viewModel()) {
        val sheetTitle = stringResource(id = R.string.keyboard_bottomsheet_periodic_title)
        // Collects the view model's state flow only while the lifecycle is at least STARTED,
        // recomposing on each new state.
        val state = viewModel.state.collectAsStateWithLifecycle()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(HorizonTheme.colors.neutral_000)
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // Drag handle: a 35 by 5 dp pill, 8 dp below the sheet top.
                Surface(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(35.dp)
                        .height(5.dp),
                    shape = RoundedCornerShape(5.dp),
                    color = HorizonTheme.colors.neutral_300
                ) {}
            }
            Spacer(modifier = Modifier.height(32.dp))
            Text(text = sheetTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp)
                    .height(30.dp),
                style = HorizonTheme.typography.subtitleBold)
            Spacer(modifier = Modifier.height(16.dp))
            val listState = rememberLazyListState()
            // Keyed on the State holder and the sheet, not on the state value, so the same content
            // object is reused across recompositions while it still reads the latest list.
            val listContent = remember(state, this@PeriodicTableBottomSheet) {
                PeriodicTableListContent(state, this@PeriodicTableBottomSheet)
            }
            // 24 dp padding on every side of the list and 8 dp between rows.
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = listContent
            )

            // The sheet may only be dragged while the list is scrolled to its top
            val sheet = (requireView() as ViewGroup).parent as View
            val behavior = BottomSheetBehavior.from(sheet)
            // For example, at the first row canScrollBackward is false, so the sheet can be
            // dragged; after scrolling down it is true, so a downward swipe scrolls the list
            // instead of moving the sheet.
            behavior.isDraggable = !listState.canScrollBackward
        }
    }

    @Composable
    fun PeriodicTableItemButton(item: KeyboardKeyItem.PeriodicTableKeyItem) {
        val color = HorizonTheme.colors.neutral_100
        // Remembered per sheet and item, so each row keeps one click handler across
        // recompositions.
        val onClick = remember(this, item) { PeriodicTableItemClickLambda(this, item) }
        // Rows are 42 dp tall, with 4 dp corners and 2 dp elevation.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(4.dp),
            color = color,
            elevation = 2.dp
        ) {
            PeriodicTableItemRow(item = item)
        }
    }
}
