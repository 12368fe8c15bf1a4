/*
 * Renders a horizontally scrolling row of fixed-size social post cards and tells the caller when
 * the leading card changes. SocialList gives each item a SocialCard inside a LazyRow and shares
 * one LazyListState between that row and a coroutine. The coroutine watches the state's first
 * visible index and calls onSwipe when the index moves to a new value after the starting one. The
 * preview feeds two sample items with an empty callback.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Preview with two sample items and a no-op onSwipe, so scrolling here triggers nothing.
 */
@Preview
@Composable
fun PreviewSocialList() {
    SocialList(
        listOf(
            SocialDataItem(
                "1",
                "Robin",
                "@SampleUserOne",
                "9:30 PM · Dec 4, 2023",
                "Also a shoutout to @studyhub whose tutorials helped me pass my statistics class and get a hell of a decent grade."
            ),
            SocialDataItem(
                "2",
                "sam taylor",
                "@samtaylor",
                "5:48 AM · Feb 5, 20XX",
                "StudyHub will never [ ] but a man will and u know I'm in love"
            )
        ),
        onSwipe = {}
    )
}

@Composable
fun SocialCard(item: SocialDataItem) {
    // Padding comes before size, so it sits outside the 220dp square: each card takes 232dp by
    // 236dp of layout, and the border is drawn on the inner 220dp box.
    Surface(
        modifier = Modifier
            .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
            .size(220.dp)
            .border(1.dp, HorizonTheme.colors.neutral_200, RoundedCornerShape(20.dp)),
        shape = RoundedCornerShape(20.dp),
        color = HorizonTheme.colors.neutral_000
    ) {
        // The inner padding leaves 172dp by 156dp for content; the weighted Spacer below takes the
        // leftover height, which keeps the timestamp at the bottom edge.
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp),
            content = {
                Row {
                    // A 34dp icon, with the name column placed 8dp to its right.
                    Image(
                        painterResource(id = R.drawable.ic_tweet),
                        "",
                        modifier = Modifier.size(34.dp)

                    )

                    // Username sits above the handle, both beside the icon.
                    Column(
                        content = {
                            Text(
                                text = item.username,
                                modifier = Modifier.padding(start = 8.dp, top = 2.dp),
                                style = HorizonTheme.typography.captionBold,
                                color = HorizonTheme.colors.neutral_900
                            )
                            Text(
                                text = item.handle,
                                color = HorizonTheme.colors.neutral_600,
                                modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                                style = HorizonTheme.typography.caption
                            )
                        }
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = item.content,
                    color = HorizonTheme.colors.neutral_900,
                    maxLines = 4,
                    style = HorizonTheme.typography.body2
                )
                Spacer(modifier = Modifier.weight(1f, true))
                Text(
                    text = item.timestamp,
                    color = HorizonTheme.colors.neutral_600,
                    style = HorizonTheme.typography.caption
                )
            }
        )
    }
}

/**
 * Cards are laid out in list order, and onSwipe runs on the main composition coroutine.
 */
@Composable
fun SocialList(items: List<SocialDataItem>, onSwipe: () -> Unit) {
    // Shared by the LazyRow and the effect below, so the effect reads the same scroll position the
    // user moves.
    val listState = rememberLazyListState()
    LazyRow(
        modifier = Modifier.padding(start = 4.dp),
        state = listState,
        contentPadding = PaddingValues(vertical = 2.dp, horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Items have no key, so each card is tied to its position in the list.
        items(items) { SocialCard(item = it) }
    }
    // The effect is keyed only on listState, so it is not restarted on recomposition; this holder
    // lets it call the latest onSwipe passed in.
    val currentOnSwipe = rememberUpdatedState(onSwipe)
    // Report every change of the first visible item, skipping the initial value
    LaunchedEffect(key1 = listState) {
        // The flow re-reads the index on every snapshot change. For example, the index is 0 at
        // launch and that value is dropped. Scrolling to 1 calls onSwipe, and going back to 0
        // calls it again.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .drop(1)
            .collect {
                // The new index is not passed on; the callback only learns that a change happened.
                currentOnSwipe.value()
            }
    }
}
