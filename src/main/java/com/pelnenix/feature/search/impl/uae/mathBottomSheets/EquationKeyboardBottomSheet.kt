/*
 * Shows a bottom sheet of equation keys, built in Compose inside the fragment's view. onCreateView
 * reads an ArrayList of EquationKeyItem from the arguments. When that list has items,
 * ShowEquationList lays out a drag handle, a title and a lazy list, and draws each key through
 * RenderEquationKey. Tapping a key hands the item to the first EquationKeyListener found among the
 * parent fragment, the activity and the target fragment, then dismisses the sheet. Each key shows
 * its label next to its text, which HtmlText parses as HTML and shows in a platform TextView.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList

class EquationKeyboardBottomSheet() : BottomSheetDialogFragment() {

    companion object {
        /**
         * Arguments key for the key list. The items must be Parcelable so getParcelableArrayList
         * can read them back.
         */
        const val EXTRA_LATEX_ITEM_LIST = "EXTRA_LATEX_ITEM_LIST"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing arguments bundle or a missing list both fall back to an empty list, and the
        // sheet shows the physics equations.
        val latexKeyItems = arguments?.getParcelableArrayList<KeyboardKeyItem.EquationKeyItem>(EXTRA_LATEX_ITEM_LIST) ?: arrayListOf()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view is detached from the window or released from
            // a pooling container.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                HorizonTheme {
                    // Opened without keys (the editors' equations key), it lists the physics equations.
                    if (latexKeyItems.isEmpty()) PhysicsEquationKeysLambda(this@EquationKeyboardBottomSheet)()
                    else ShowEquationList(latexKeyItems)
                }
            }
        }
    }

    @Composable
    fun ShowEquationList(data: ArrayList<KeyboardKeyItem.EquationKeyItem>) {
        val colors = HorizonTheme.colors
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().background(colors.neutral_000)
        ) {
            // Center places the drag handle at the centre.
            Box(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // Drag handle of the bottom sheet
                Surface(
                    modifier = Modifier.padding(top = 8.dp).width(35.dp).height(5.dp),
                    shape = RoundedCornerShape(5.dp),
                    color = colors.neutral_300
                ) {}
            }
            // Vertical layout from the top: 8dp gap, 5dp handle, 32dp gap, 30dp title, 8dp gap,
            // then the list with 16dp padding above it.
            Spacer(Modifier.height(32.dp))
            val title = stringResource(id = R.string.keyboard_bottomsheet_equation_title)
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp).height(30.dp),
                style = HorizonTheme.typography.subtitleBold
            )
            Spacer(Modifier.height(8.dp))
            // The 24dp side padding lines the keys up with the title's 24dp start inset.
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(data) { item ->
                    RenderEquationKey(item)
                }
            }
        }
    }

    @Composable
    fun RenderEquationKey(item: KeyboardKeyItem.EquationKeyItem) {
        Surface(
            modifier = Modifier.fillMaxWidth().height(42.dp).clickable {
                // Checks the parent fragment first, then the hosting activity, then the target
                // fragment. The first one that implements EquationKeyListener gets the item. If
                // none does, the tap only dismisses the sheet.
                val listener = parentFragment as? EquationKeyListener
                    ?: activity as? EquationKeyListener
                    ?: targetFragment as? EquationKeyListener
                listener?.onEquationSelected(item)
                // Unlike dismiss, this does not throw when the host has already saved its state.
                dismissAllowingStateLoss()
            },
            shape = RoundedCornerShape(4.dp),
            color = HorizonTheme.colors.neutral_100,
            elevation = 2.dp
        ) {
            // The label and the HTML text sit side by side, centred inside the 42dp-high card.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.label,
                    style = HorizonTheme.typography.body1Bold
                )
                HtmlText(item.text)
            }
        }
    }

    @Composable
    fun HtmlText(html: String, modifier: Modifier = Modifier) {
        // The factory runs once to create and style the TextView. The update block runs again when
        // html changes, so only the text is set there.
        AndroidView(
            factory = { context ->
                TextView(context).apply {
                    setTextAppearance(R.style.Theme_Horizon_Body1)
                    // requireContext throws if the fragment is no longer attached when the
                    // TextView is created.
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.horizon_neutral_900))
                    // These values are raw pixels, not dp: 10px on the left and 20px on the other
                    // sides, so the real spacing changes with screen density.
                    setPadding(10, 20, 20, 20)
                }
            },
            modifier = modifier,
            update = {
                it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            })
    }
}
