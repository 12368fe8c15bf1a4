package app.compose.effects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.analytics.search.QuestionFlowViewEvent
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme

/**
 * FAF host content rendered with Jetpack Compose.
 *
 * This fragment is a child of a [FAFHostBaseFragment] and hides the parent's toolbar
 * in [onViewCreated].
 */
class FafHostContentFragment : HiltFafEditorFragment() {

    private val viewModel: FAFHostBaseFragmentViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {

        // Track the question flow view, flagging whether the question text is empty
        val config = viewModel.hostParams
        // True when the host's question text is null or empty, and this flag is what
        // QuestionFlowViewEvent receives.
        val isGlasKastenEligible = run {
            val text = config.searchText
            text.isNullOrEmpty()
        }
        val frictionlessTrackingContext = viewModel.fafRioEventFactory
        val event = QuestionFlowViewEvent(frictionlessTrackingContext, isGlasKastenEligible)
        // This runs every time onCreateView runs, so a fragment whose view is recreated, for
        // example on return from the back stack, tracks the event again.
        frictionlessTrackingContext.rioSDK.addListener(event)

        setContent {
            HorizonTheme {
                EditorScreen(viewModel, this@FafHostContentFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the parent's toolbar while this content is shown
        val hostFragment = parentFragment as FAFHostBaseFragment
        // The cast above throws if the parent is missing or is not a FAFHostBaseFragment. Nothing
        // in this class makes the toolbar visible again.
        hostFragment.binding.toolbar.visibility = View.GONE
    }

    companion object
}
