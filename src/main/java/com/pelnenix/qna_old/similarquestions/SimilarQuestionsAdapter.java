/*
 * RecyclerView adapter that shows a fixed header row followed by one row per similar question.
 * Every adapter position above 0 maps to list index position minus one, in counting, binding and
 * click handling alike. Question text arrives with em tags around matched words; they are
 * rewritten as highlight spans before the text is rendered as HTML. Row clicks report the tapped
 * question through Callback, and shouldHideDivider tells the divider logic to skip the header.
 */
package com.pelnenix.qna_old.similarquestions;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.qna.R;
import com.pelnenix.qna_old.similarquestions.models.SimilarQuestion;

import java.util.List;

public class SimilarQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements VisibilityProvider {

    interface Callback {
        void onViewAnswerClicked(SimilarQuestion question);
    }

    private static final int TYPE_ITEM = 1;
    /**
     * Evaluates to 2; any view type other than this one is built as a question row.
     */
    private static final int TYPE_HEADER = TYPE_ITEM + 1;

    private List<SimilarQuestion> similarQuestions;
    private Callback callback;

    public SimilarQuestionsAdapter(Callback callback, List<SimilarQuestion> similarQuestions) {
        this.similarQuestions = similarQuestions;
        this.callback = callback;
    }

    //The html response sent from server for similar questions has <em></em> for highlighting text
    //This is a small hack for replacing those tags with a background color span for highlighting
    private Spanned replaceHtmlTagsWithHighlight(String original) {
        // Plain text replacement, so tags must appear exactly as <em> and </em>; a different case
        // or extra attributes leave them unchanged.
        original = original.replace("<em>", "<span style=\"background-color:#fdf0d9;\">");
        original = original.replace("</em>", "</span>");
        return HtmlCompat.fromHtml(original, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The similar questions list has a header at position 0, so the positions of
     * the questions are shifted by one
     */
    @Override
    public int getItemCount() {
        // Example: three questions give a count of 4, with the header at 0 and the questions at 1
        // to 3; an empty list still shows the header.
        return similarQuestions.size() + 1; //take into account the header
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders need no binding; for a question row, position 2 binds list index 1.
        if (holder instanceof ViewHolder)
            ((ViewHolder) holder).bind(similarQuestions.get(position - 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       if (viewType != TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.similar_questions_item, parent, false);
            return new ViewHolder(itemView);
        } else {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.similar_question_header, parent, false);
            return new HeaderViewHolder(headerView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return  position == 0; //hide the divider under the header, keep it between items
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvQuestion;
        TextView tvViewAnswer;
        TextView tvInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            tvViewAnswer = itemView.findViewById(R.id.tv_view_answer);
            tvInfo = itemView.findViewById(R.id.tv_info);
            itemView.setOnClickListener((v) -> {
                if (callback != null) {
                    // Reads the holder's current adapter position at click time and subtracts one
                    // to skip the header.
                    callback.onViewAnswerClicked(similarQuestions.get(getAdapterPosition() - 1));
                }
            });
        }

        public void bind(SimilarQuestion question) {
            // The question is first wrapped by a string resource, and the highlight rewrite then
            // runs on the whole formatted text.
            String questionText = tvQuestion.getContext().getString(R.string.similar_questions_question_format, question.getQuestion());
            tvQuestion.setText(replaceHtmlTagsWithHighlight(questionText));
            // Each check sets visibility both ways because holders are recycled and may still show
            // state from an earlier question.
            if (question.getAnswerDisplay() == null || question.getAnswerDisplay().isEmpty()) {
                tvViewAnswer.setVisibility(View.GONE);
            } else {
                String viewAnswerText = tvViewAnswer.getContext().getString(R.string.similar_questions_view_answer, question.getAnswerDisplay());
                tvViewAnswer.setText(viewAnswerText);
                tvViewAnswer.setVisibility(View.VISIBLE);
            }
            if (question.getTitle() == null || question.getTitle().isEmpty()) {
                tvInfo.setVisibility(View.GONE);
            } else {
                tvInfo.setText(question.getTitle());
                tvInfo.setVisibility(View.VISIBLE);
            }
        }
    }
}
