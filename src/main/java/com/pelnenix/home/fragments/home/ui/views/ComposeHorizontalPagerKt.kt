/*
 * Shows a list of composable items in a horizontal row that snaps to an item after each fling, and
 * can repeat the items so scrolling seems endless. SimpleHorizontalPager builds a 100-entry list
 * of indices that cycles through the items and, in infinite mode, starts the row at the middle of
 * that list. It snaps once when first composed. Each item is wrapped in a Box that raises a shared
 * Dp state to the tallest height measured so far, and that state is handed to descendants through
 * LocalMaxHeightValue.
 */
package com.pelnenix.home.fragments.home.ui.views

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Readers receive the MutableState itself, so height changes reach them by reading its value, not
 * by a new object being provided.
 */
val LocalMaxHeightValue = staticCompositionLocalOf { mutableStateOf(0.dp) }

@Composable
@Preview(heightDp = 400, widthDp = 500)
fun PreviewInfiniteHorizontalPager() {
    // This state is shadowed inside the pager, because SimpleHorizontalPager provides its own
    // state to the items it renders.
    val maxHeight: MutableState<Dp> = remember { mutableStateOf(0.dp) }
    val listOfItemsToRender = listOf<@Composable () -> Unit>(
        { Text("1. A long string just so I can see how the pager acts") },
        {

            Text("2. A long string just so I can see how the pager acts")
        },
        {

            Text("3. A long string just so I can see how the pager acts")
        }
    )
    CompositionLocalProvider(LocalMaxHeightValue provides maxHeight) {
        SimpleHorizontalPager(listOfItemsToRender, false)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SimpleHorizontalPager(
    listOfItemsToRender: List<@Composable () -> Unit>,
    infiniteScroll: Boolean = false
) {
    // The state survives recomposition and only grows; nothing here resets it.
    val maxHeight: MutableState<Dp> = remember { mutableStateOf(0.dp) }
    val itemCount = listOfItemsToRender.size
    // Repeats the item indices so an infinite row can start from the middle; an empty list has none.
    val list = if (itemCount == 0) emptyList() else (0 until 100).map { it % itemCount }

    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = if (infiniteScroll) {
            // With 100 entries the row starts at index 50, and for three items that is 50 % 3 = 2,
            // the third item.
            list.size / 2
        } else if (!infiniteScroll) {
            0
        } else {
            throw NotImplementedError()
        }
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        CompositionLocalProvider(LocalMaxHeightValue provides maxHeight) {
            val flingBehaviour =
                rememberSnapFlingBehavior(lazyListState = lazyListState)

            // Snap to the nearest item once on first composition
            LaunchedEffect(true) {
                lazyListState.scroll {
                    with(flingBehaviour) {
                        // A fling with zero velocity lets the snap behaviour settle on the nearest
                        // item without moving the row further.
                        performFling(0f)
                    }
                }
            }
            LazyRow(
                modifier = Modifier,
                state = lazyListState,
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                flingBehavior = flingBehaviour,
            ) {
                // In infinite mode the row still ends after 100 entries. In finite mode each item
                // appears exactly once, and an empty list gives zero entries.
                val count = if (infiniteScroll) {
                    list.size
                } else if (!infiniteScroll) {
                    listOfItemsToRender.size
                } else {
                    throw NotImplementedError()
                }
                items(count) { index ->
                    val density = LocalDensity.current
                    Box(Modifier.onSizeChanged {
                        with(density) {
                            // Converts the measured pixel height to Dp using the density captured
                            // during composition.
                            val v = it.height.toDp()
                            // Only larger heights are stored; items measuring 40dp and 56dp leave
                            // 56dp.
                            if (v > maxHeight.value) {
                                maxHeight.value = v
                            }
                        }
                    }) {
                        listOfItemsToRender[(if (infiniteScroll) {
                            // Maps the repeated position back to a real item; for example, index 7
                            // with three items gives list[7] = 1, the second item.
                            list[index]
                        } else if (!infiniteScroll) {
                            index
                        } else {
                            throw NotImplementedError()
                        })]()
                    }
                }
            }
        }
    }
}
