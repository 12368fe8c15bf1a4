/*
 * Shows a bottom sheet of Greek-letter keys and passes the tapped key back to whichever host
 * implements GreekAlphabetKeyListener. onCreateView builds a ComposeView that draws
 * GreekAlphabetContent inside HorizonTheme. That content stacks a drag handle, a title and two
 * labelled KeyGrid sections, one for each item list. KeyGrid lays the items out six per row and
 * draws each one with GreekKeyButton. A tap looks up the listener, reports the item and closes the
 * sheet, so each opening of the sheet delivers at most one key.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The dialog fragment holds no fields of its own, so all of its content comes from the composable
 * parameters and the host found at click time.
 */
class GreekAlphabetBottomSheet : BottomSheetDialogFragment() {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView is returned in place of an inflated layout, so Compose draws the whole
        // sheet; requireContext throws if the fragment is not attached.
        return ComposeView(requireContext()).apply {
            // This ties disposal to the view tree lifecycle, which follows the fragment's view
            // lifecycle, so the composition is released when the sheet's view is destroyed and not
            // merely when it leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // HorizonTheme has to wrap the content because GreekAlphabetContent and its keys
                // read HorizonTheme.colors and HorizonTheme.typography.
                HorizonTheme {
                    GreekAlphabetContent()
                }
            }
        }
    }

    /**
     * Both lists have defaults so onCreateView can call this with no arguments, while tests can
     * pass their own items; the defaults hold twelve lowercase keys and three uppercase keys.
     */
    @VisibleForTesting
    @Composable
    internal fun GreekAlphabetContent(
        lowercaseItems: List<KeyboardKeyItem.GreekAlphabetKeyItem> = listOf(
            KeyboardKeyItem.GreekAlphabetKeyItem("alpha", "\u03b1"),
            KeyboardKeyItem.GreekAlphabetKeyItem("beta", "\u03b2"),
            KeyboardKeyItem.GreekAlphabetKeyItem("epsilon", "\u03b5"),
            KeyboardKeyItem.GreekAlphabetKeyItem("eta", "\u03b7"),
            KeyboardKeyItem.GreekAlphabetKeyItem("theta", "\u03b8"),
            KeyboardKeyItem.GreekAlphabetKeyItem("lambda", "\u03bb"),
            KeyboardKeyItem.GreekAlphabetKeyItem("mu", "\u03bc"),
            KeyboardKeyItem.GreekAlphabetKeyItem("rho", "\u03c1"),
            KeyboardKeyItem.GreekAlphabetKeyItem("sigma", "\u03c3"),
            KeyboardKeyItem.GreekAlphabetKeyItem("tau", "\u03c4"),
            KeyboardKeyItem.GreekAlphabetKeyItem("phi", "\u03c6"),
            KeyboardKeyItem.GreekAlphabetKeyItem("omega", "\u03c9"),
        ),
        uppercaseItems: List<KeyboardKeyItem.GreekAlphabetKeyItem> = listOf(
            KeyboardKeyItem.GreekAlphabetKeyItem("Delta", "\u0394"),
            KeyboardKeyItem.GreekAlphabetKeyItem("Phi", "\u03a6"),
            KeyboardKeyItem.GreekAlphabetKeyItem("Omega", "\u03a9"),
        )
    ) {
        // Sections come top to bottom in a fixed order: handle, title, lowercase label and grid,
        // uppercase label and grid, then spacing at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(HorizonTheme.colors.neutral_000)
        ) {
            // Drag handle at the top of the sheet
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // This empty 35 by 5 dp card with rounded corners is only the visual drag handle
                // and has no click handling.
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
                text = stringResource(R.string.keyboard_bottomsheet_greek_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp)
                    .height(30.dp),
                style = HorizonTheme.typography.subtitleBold
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.keyboard_bottomsheet_greek_lower),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp)
                    .height(30.dp),
                style = HorizonTheme.typography.body1Bold
            )
            // With six fixed columns, the twelve default lowercase keys fill exactly two rows.
            KeyGrid(items = lowercaseItems)
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.keyboard_bottomsheet_greek_upper),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp)
                    .height(30.dp),
                style = HorizonTheme.typography.body1Bold
            )
            // The three default uppercase keys fill half of one row, leaving three empty cells.
            KeyGrid(items = uppercaseItems)
            // The 100 dp spacer leaves empty room below the last grid at the bottom of the sheet.
            Spacer(modifier = Modifier.height(100.dp))
        }
    }

    @Composable
    fun KeyGrid(items: List<KeyboardKeyItem.GreekAlphabetKeyItem>) {
        // The six columns share the width left after 24 dp of padding on each side and five 8 dp
        // gaps between the cells.
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentPadding = PaddingValues(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The items have no explicit keys, so the grid tracks them by position in the list.
            items(items) { item ->
                GreekKeyButton(item)
            }
        }
    }

    @Composable
    internal fun GreekKeyButton(item: KeyboardKeyItem.GreekAlphabetKeyItem) {
        Card(
            modifier = Modifier
                .size(width = 35.dp, height = 42.dp)
                .clickable {
                    // The lookup tries the parent fragment, then the hosting activity, then the
                    // target fragment, and the first one that implements GreekAlphabetKeyListener
                    // is used. A parent fragment listener therefore takes precedence over an
                    // activity listener.
                    val resultListener = when {
                        parentFragment is GreekAlphabetKeyListener ->
                            parentFragment as GreekAlphabetKeyListener
                        activity is GreekAlphabetKeyListener ->
                            activity as GreekAlphabetKeyListener
                        targetFragment is GreekAlphabetKeyListener ->
                            targetFragment as GreekAlphabetKeyListener
                        else -> null
                    }

                    // When none of the three implements the interface, the tap is not reported,
                    // but the sheet still closes below.
                    resultListener?.onGreekAlphabetKeyClick(item)

                    // Allowing state loss lets the dismissal go through even after the host has
                    // saved its state, where a plain dismiss would throw.
                    dismissAllowingStateLoss()
                },
            shape = RoundedCornerShape(4.dp),
            backgroundColor = HorizonTheme.colors.neutral_100,
            elevation = 2.dp
        ) {
            Box(contentAlignment = Alignment.Center) {
                // The key face shows the item's asciiMath value, so whatever that field holds is
                // what the user sees and taps.
                Text(
                    text = item.asciiMath,
                    style = HorizonTheme.typography.body1Bold
                )
            }
        }
    }
}
