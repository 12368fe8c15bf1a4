/*
 * Shows recommended questions and textbook solutions as one text line each, from a view model
 * built by the injected factory. onCreate starts a fetch only on a fresh start, and onViewCreated
 * rebuilds the lines on every LiveData update.
 */
package recswidgetui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.pelnenix.R
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsQNA
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsTBSBase
import com.pelnenix.home.home_cards.recommendations.mvvm.RecommendationsViewModel
import com.pelnenix.home.home_cards.recommendations.mvvm.RecommendationsViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The recommendations widget: the questions and textbook solutions recommended to the user (RecommendationsViewModel, fetched
 * when the widget is made), one line each; hidden while there is nothing to show.
 */
@AndroidEntryPoint
class RecsWidgetFragment : Hilt_RecsWidgetFragment(R.layout.fragment_recs_widget) {
    @Inject
    lateinit var viewModelFactory: RecommendationsViewModelFactory

    /**
     * viewModels reads viewModelFactory lazily. The first read is in onCreate, after the Hilt base
     * has injected the factory in onAttach.
     */
    private val viewModel: RecommendationsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is skipped when state is restored, so a recreated fragment does not start a second
        // fetch.
        if (savedInstanceState == null) viewModel.fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = view.findViewById<LinearLayout>(R.id.recsWidgetItems)
        viewModel.getRecommendationsLiveData().observe(viewLifecycleOwner) { data ->
            val lines = data?.recs.orEmpty().mapNotNull {
                // A textbook item that has only a title or only a problem name shows just that
                // part. If it has neither, the empty join becomes null and mapNotNull drops it.
                when (it) {
                    is RecommendationsQNA -> it.textBody ?: it.headline
                    is RecommendationsTBSBase -> listOfNotNull(it.bookTitle, it.problemName).joinToString(": ").ifEmpty { null }
                    else -> null
                }
            }
            // Old lines are removed first, so repeated updates don't stack up.
            items.removeAllViews()
            lines.forEach { line -> items.addView(TextView(view.context).apply { text = line }) }
            // The whole widget is hidden when no line remains, including when the data is null.
            view.isVisible = lines.isNotEmpty()
        }
    }
}
