/*
 * Shows the empty state of a book search with no results: a fixed title and message, and a button
 * that starts posting a question.
 */
package app.search.ui

import android.view.ViewGroup
import app.search.loadstate.SimpleViewHolder
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.big_egg.tabs.books.PostQuestionHandler
import databinding.NoResultsBinding

internal class NoResultsViewHolder(
    parent: ViewGroup,
    private val onAskQuestion: PostQuestionHandler
) :
    SimpleViewHolder(parent, R.layout.src_no_search_results) {

    private val binding = NoResultsBinding.bind(itemView)

    override fun bind() {
        binding.title.setText(R.string.src_no_books_found)
        binding.message.setText(R.string.src_no_book_found)

        val button = binding.actionButton
        button.setText(R.string.src_be_post_a_question)
        // The handler gets the button's label as read at click time.
        button.setOnClickListener { onAskQuestion(button.text.toString()) }
    }
}
