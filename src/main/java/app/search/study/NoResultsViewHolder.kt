/*
 * Renders the fixed no-results row. bind sets the title, message and button text from string
 * resources and makes the button call onItemClick.
 */
package app.search.study

import android.view.ViewGroup
import app.search.loadstate.SimpleViewHolder
import com.pelnenix.feature.search.impl.R
import databinding.NoResultsBinding

class NoResultsViewHolder(
    parent: ViewGroup,
    private val onItemClick: (question: String?) -> Unit,
) : SimpleViewHolder(parent, R.layout.src_no_search_results) {
    private val binding = NoResultsBinding.bind(itemView)

    override fun bind() {
        with(binding) {
            title.setText(R.string.src_no_solution_found)
            message.setText(R.string.src_ask_expert)
            actionButton.apply {
                setText(R.string.src_be_post_a_question)
                // The callback always receives null, so this row hands on no question text.
                setOnClickListener {
                    onItemClick(null)
                }
            }
        }
    }

    companion object {
        const val TYPE_ID = 0
    }
}
