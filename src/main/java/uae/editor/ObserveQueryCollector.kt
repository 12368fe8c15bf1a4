/*
 * Collects the view model's question text and, on each value, updates the fragment's paste button,
 * disclaimer views and the listener's hint. An empty query turns the button into Paste, and a
 * non-empty one turns it into Delete with the trash icon. Outside the Chat mode, the suggestion
 * chips and the AI disclaimer show only while the query is empty.
 */
package uae.editor

import androidx.core.view.isVisible
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.ChatAction
import com.pelnenix.feature.search.impl.uae.EditorFragment
import kotlinx.coroutines.flow.FlowCollector

class ObserveQueryCollector(private val fragment: EditorFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.questionTextFlow.collect(QueryStateEmitter(fragment))
    }

    class QueryStateEmitter(private val fragment: EditorFragment) : FlowCollector<String> {
        override suspend fun emit(query: String) {
            val hasQuery = query.isNotEmpty()

            if (hasQuery) {
                fragment.binding.pasteBtn.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.uae_trash_icon,
                    0,
                    0,
                    0
                )
                fragment.binding.pasteBtn.text = fragment.getString(R.string.delete_text)
            } else {
                fragment.binding.pasteBtn.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.uae_paste_icon,
                    0,
                    0,
                    0
                )
                fragment.binding.pasteBtn.text = fragment.getString(R.string.paste)
            }

            // When chatFlow holds ChatAction.Chat, the chips, the AI disclaimer and the legal text
            // are left as they were.
            if (fragment.viewModel.chatFlow.value != ChatAction.Chat) {
                fragment.binding.chipsSuggestions.isVisible = !hasQuery
                fragment.binding.uaeAiDisclaimer.isVisible = !hasQuery
                fragment.binding.legalDisclaimerText.text =
                    if (!hasQuery) {
                        // Every emission of an empty query records the AI disclaimer as seen,
                        // because that is when the text with the AI clause is shown.
                        fragment.viewModel.chatFeaturePreferences.setHasSeenAiDisclaimer(true)
                        fragment.getString(R.string.src_legal_disclaimer_with_ai)
                    } else {
                        fragment.getString(R.string.src_legal_disclaimer)
                    }
            }

            fragment.listener?.setHint(query)
        }
    }
}
