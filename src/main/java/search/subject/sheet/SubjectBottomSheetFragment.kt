/*
 * Shows subject choices in a Material bottom sheet whose content is drawn with Compose inside a
 * ComposeView and themed by HorizonTheme. onCreateView hands rendering to SubjectArgsContent,
 * sheetContent lays out the drag handle, title and SubjectTabsContent, and subjectRow draws one
 * clickable row per subject. A row click runs a SubjectSheetDismissAction, while sliding the sheet
 * notifies whichever SubjectSheetListener findListener locates. onStart opens the sheet fully
 * expanded and registers the slide callback.
 */
package search.subject.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import androidx.constraintlayout.compose.ConstraintLayout
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubjectBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Draws one full-width row 48dp high, filled with info_100 when selected and neutral_000
     * otherwise.
     */
    @Composable
    fun subjectRow(item: SubjectItem, selected: Boolean) {

        // Keying remember on the fragment and the item keeps the same click action across
        // recompositions and builds a new one only when the item changes.
        val action = remember(this, item) {
            SubjectSheetDismissAction(this, item)
        }

        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable(onClick = action)
                .background(
                    color = if (selected) HorizonTheme.colors.info_100 else HorizonTheme.colors.neutral_000
                )
        ) {
            // Here this is the ConstraintLayout scope, not the fragment.
            SubjectItemContent(this, item, selected)
        }
    }

    /**
     * Stacks, top to bottom, a drag handle, a 24dp gap, the title, a 16dp gap and the subject
     * tabs, which get the selected id and fill the remaining space.
     */
    @Composable
    fun sheetContent(selectedSubjectId: Int) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = HorizonTheme.colors.neutral_000)
        ) {
            // Drag handle at the top of the sheet
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                Card(
                    modifier = Modifier
                        .width(35.dp)
                        .height(5.dp),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = HorizonTheme.colors.neutral_300
                ) {}
            }

            Spacer(Modifier.height(24.dp))

            Text(
                stringResource(id = R.string.keyboard_bottomsheet_subjects_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp)
                    .height(30.dp),
                style = HorizonTheme.typography.subtitleBold
            )

            Spacer(Modifier.height(16.dp))

            Surface(
                modifier = Modifier.fillMaxSize(),
                color = HorizonTheme.colors.neutral_000
            ) {
                // The qualified this is needed because plain this here refers to the Column scope.
                SubjectTabsContent(this@SubjectBottomSheetFragment, selectedSubjectId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which in a
            // fragment follows the view lifecycle, not the fragment's own.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                HorizonTheme {
                    SubjectArgsContent(this@SubjectBottomSheetFragment)
                }
            }
        }
    }

    /**
     * Checks the parent fragment first, then the hosting activity, then the target fragment, and
     * returns null when none of them implements SubjectSheetListener.
     */
    fun findListener(): SubjectSheetListener? {
        return parentFragment as? SubjectSheetListener ?: activity as? SubjectSheetListener
        ?: targetFragment as? SubjectSheetListener
    }

    override fun onStart() {
        super.onStart()
        // The root view sits inside the sheet container, and BottomSheetBehavior.from needs that
        // parent because its layout params carry the behavior; from throws if they do not.
        val parent = (requireView() as ViewGroup).parent as View
        BottomSheetBehavior.from(parent).apply {
            state = BottomSheetBehavior.STATE_EXPANDED

            // With skipCollapsed set, dragging down from expanded goes straight to hidden instead
            // of stopping at the peek height.
            skipCollapsed = true
            addBottomSheetCallback(sheetCallback)
        }
    }

    /**
     * State changes are ignored. Each slide update calls the listener's onSheetSlide without
     * passing the offset, and does nothing when no listener is found.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            findListener()?.onSheetSlide()
        }

    }


    companion object {

    }
}
