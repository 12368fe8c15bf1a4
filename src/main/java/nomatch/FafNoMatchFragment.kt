/*
 * Shows the asking flow's no-match screen. It sets the shared toolbar and renders the Compose
 * content. When cached similar content exists for the query, it also adds a similar-solutions
 * child fragment below that content. The Compose divider and the child fragment depend on the same
 * flag, so they appear together. The view model is activity-scoped, so toolbar and click events
 * reach the host.
 */
package nomatch

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.analytics.search.PostQuestionViewEvent
import app.fenrovex.FenroVex
import app.fenrovex.FAFToolbarConfig
import app.search.remote.SimilarContentStore
import app.alsalor.AlsaLorFragment
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel
import com.pelnenix.feature.search.impl.databinding.FafNoMatchFragmentBinding
import com.pelnenix.common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FafNoMatchFragment : Hilt_FafNoMatchFragment(R.layout.faf_no_match_fragment) {

    @Inject
    lateinit var similarContentCacheRepo: SimilarContentStore

    private val binding by viewBinding(FafNoMatchFragmentBinding::bind)

    /**
     * Read lazily from arguments. A missing bundle or key gives null, which becomes an empty query
     * at lookup.
     */
    private val queryKey = lazy { arguments?.getString("query_key") }

    internal val viewModel: FAFHostBaseFragmentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the view analytics listener once per fragment creation, before any view
        // exists.
        viewModel.fafRioEventFactory.let {
            it.rioSDK.addListener(PostQuestionViewEvent(it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel
            .onEvent(
                FenroVex.FenroVexToolbar(
                    FAFToolbarConfig(
                        toolbarVisible = true,
                        closeButtonVisible = true
                    )
                )
            )

        val similarContents =
            similarContentCacheRepo.getSimilarContent(queryKey.value.orEmpty())
        // False both when the lookup returns null and when it returns an empty list.
        val hasSimilarContent = similarContents?.isNotEmpty() ?: false

        binding.fafNoMatchView.setContent {
            ThemedNoMatchContent(fragment = this, showDivider = hasSimilarContent)
        }

        if (hasSimilarContent) {
            childFragmentManager.commit {
                add(
                    R.id.similar_solutions_container,
                    AlsaLorFragment().apply {
                        arguments =
                            bundleOf("host_name" to "asking flow post a question")
                    }
                )
            }
        }
    }

    companion object
}
