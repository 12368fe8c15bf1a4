/*
 * Hosts the similar-solutions Compose screen inside a view-based fragment. In onCreate it takes
 * the event factory from the Hilt-provided view model and registers a similar-questions view event
 * with that factory's SDK, using the host name argument as the view name. Once the view exists, it
 * sets Compose content in the binding's view, wrapping AlsaLor in HorizonTheme with the same view
 * model, this fragment and the host name.
 */
package app.alsalor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.search.SimilarQuestionsViewEvent
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.FAFAlsaLorViewModel
import com.pelnenix.feature.search.impl.databinding.FafAlsaLorFragmentBinding
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.common.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlsaLorFragment : BaseFragment(R.layout.faf_similar_solutions_fragment) {
    private val binding by viewBinding(FafAlsaLorFragmentBinding::bind)
    private val viewModel: FAFAlsaLorViewModel by viewModels()
    /**
     * Read once on first use. A missing bundle or key gives an empty string, so neither the event
     * nor AlsaLor ever receives null.
     */
    private val hostName by lazy {
        arguments?.getString("host_name", null) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fafRioEventFactory = viewModel.fafRioEventFactory
        fafRioEventFactory.rioSDK.addListener(
            SimilarQuestionsViewEvent(
                trackingContext = fafRioEventFactory,
                viewName = hostName,
                elementText = getString(R.string.src_faf_similar_solutions_title)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fafAlsaLorView.setContent {
            HorizonTheme {
                AlsaLor(viewModel, this@AlsaLorFragment, hostName)
            }
        }
    }

    companion object
}
