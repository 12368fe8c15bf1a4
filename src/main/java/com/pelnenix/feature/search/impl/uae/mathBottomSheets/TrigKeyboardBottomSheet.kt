/*
 * Shows a bottom sheet with a keyboard of trigonometry keys, built in Jetpack Compose inside a
 * Material bottom sheet fragment. onCreateView hosts a ComposeView that themes its content and
 * hands the fragment itself to TrigKeyListContent. renderKeyboard lays out a drag handle, a title
 * and a four-column grid of keys. Each key draws either HTML text, through a classic TextView, or
 * a drawable. Tapping a key runs a TrigKeySelectionAction built from the fragment and that key's
 * item.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A dialog fragment whose whole view is Compose content; the rendering helpers are members so they
 * can reach the fragment's context and pass the fragment on to click actions.
 */
class TrigKeyboardBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // composition is torn down together with the fragment's view rather than left running.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HorizonTheme {
                    // The qualified this is required: inside apply and setContent a bare this
                    // would be the ComposeView, not the fragment.
                    TrigKeyListContent(this@TrigKeyboardBottomSheet)
                }
            }
        }
    }

    /**
     * The factory creates and styles the TextView once. The update lambda runs again whenever html
     * changes, so the text follows the argument while the style is applied only once. Markup in
     * html is parsed by Html.fromHtml rather than shown as raw tags.
     */
    @Composable
    fun renderHtml(html: String, modifier: Modifier = Modifier) {
        AndroidView(
            factory = { context ->
                TextView(context).apply {
                    setTextAppearance(R.style.Theme_Horizon_Body1_Bold)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.horizon_neutral_900))
                }
            },
            update = { it.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) },
            modifier = modifier
        )
    }

    @Composable
    fun renderKeyboard(list: List<KeyboardKeyItem.TrigKeyItem>) {
        // Children stack top to bottom in this order: drag handle, spacer, title, spacer, key
        // grid, bottom spacer.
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
                // A Surface with empty content acts as a 35 by 5 dp pill; its 5 dp corner radius
                // is more than half the height, so both ends come out fully rounded.
                Surface(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(35.dp)
                        .height(5.dp),
                    shape = RoundedCornerShape(5.dp),
                    color = HorizonTheme.colors.neutral_300,
                    content = {}
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.keyboard_bottomsheet_trigo_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
                    .height(30.dp),
                style = HorizonTheme.typography.subtitleBold
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Each key's cell width is the row width minus 32 dp of side padding and three 12 dp
            // gaps, split four ways. For example, a 360 dp wide sheet gives (360 - 32 - 36) / 4 =
            // 73 dp per cell, and eight items fill two rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 4.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = {
                    items(list) { item ->
                        Box(
                            modifier = Modifier
                                .padding(8.dp)
                                .background(
                                    HorizonTheme.colors.neutral_050,
                                    shape = RoundedCornerShape(12.dp)
                                )
                                .clickable(onClick = TrigKeySelectionAction(this@TrigKeyboardBottomSheet, item))
                        ) {
                            // An imageId of 0 means the key has no drawable, since 0 is never a
                            // valid Android resource id; in that case the key's name is drawn as
                            // HTML text.
                            if (item.imageId == 0) {
                                renderHtml(
                                    html = item.name,
                                    modifier = Modifier
                                        .padding(8.dp)
                                        .align(Alignment.Center)
                                )
                            } else {
                                // Every image key uses the same fixed content description,
                                // whatever its drawable shows.
                                Image(
                                    modifier = Modifier.padding(4.dp),
                                    painter = painterResource(id = item.imageId),
                                    contentDescription = "math opt"
                                )
                            }
                        }
                    }
                }
            )
            // Adds a fixed 100 dp of empty space below the grid, so the sheet's content always
            // ends well below the last row of keys.
            Spacer(modifier = Modifier.height(100.dp))
        }
    }

    companion object
}
