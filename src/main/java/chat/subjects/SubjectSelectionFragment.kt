/*
 * Builds the subject list once in onCreateView from the activity-scoped view model's use case and
 * renders it through SubjectListContent in a ComposeView under HorizonTheme. Entries whose
 * conversion yields null are dropped. The companion keys are shared with SubjectListContent, and
 * the injected analyticsHandler is used there by the back action.
 */
package chat.subjects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.pelnenix.feature.chat.impl.ui.fullscreen.subjects.SubjectSelectionViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme
import chat.analytics.ChatAnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubjectSelectionFragment : SubjectSelectionFragmentBase() {

    /**
     * Activity scope means this instance is shared with other fragments of the same activity.
     */
    private val viewModel: SubjectSelectionViewModel by activityViewModels()

    @Inject
    lateinit var analyticsHandler: ChatAnalyticsTracker

    companion object {
        internal const val SUBJECT_SELECTED_DIALOG_RESULT_KEY = "select_subject_result"
        internal const val ARG_FOCUSED_ITEM_ID = "focused_subject_group_id_key"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The list is read once per view creation and not observed, so repository changes show
        // only after the view is recreated.
        val subjects = with(viewModel.paqUseCase) {
            subjectsRepository.getSubjectsList().mapNotNull { it.toChatQuestionSubject() }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                HorizonTheme {
                    SubjectListContent(this@SubjectSelectionFragment, subjects)
                }
            }
        }
    }
}
