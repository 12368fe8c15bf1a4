/*
 * Feeds a RecyclerView with a fixed header row at position 0 followed by one row per
 * SimilarQuestion, so every list index is the adapter position minus one. Item rows show the
 * question text and, when ratings exist, a positive-rating percentage; tapping the row or its
 * view-answer text reports the question to the Callback. It also tells the divider decoration to
 * hide the divider at the header.
 */
package com.pelnenix.qna.similarquestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.qna.similarquestions.models.SimilarQuestion;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.List;

public class SimilarQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FlexibleDividerDecoration.VisibilityProvider {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 2;

    private List<SimilarQuestion> similarQuestions;
    /**
     * Format string loaded once in the constructor and filled with the percentage in bind.
     */
    private String ratingCountTemplate;
    private Callback callback;

    public SimilarQuestionsAdapter(Context context, Callback callback, List<SimilarQuestion> similarQuestions) {
        this.similarQuestions = similarQuestions;
        this.callback = callback;

        ratingCountTemplate = context.getString(R.string.similar_questions_rating_count);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_HEADER gets an item row.
        if (viewType != TYPE_HEADER) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_questions_rv_item, parent, false);
            return new ViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_questions_rv_item_header, parent, false);
            return new HeaderViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows have no data, so only item holders are bound; with 3 questions, position 2
        // binds index 1.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(similarQuestions.get(position - 1));
        }
    }

    /**
     * An empty list still yields a count of 1, showing the header alone.
     */
    @Override
    public int getItemCount() {
        // add 1 because of the header
        return similarQuestions.size() + 1;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvQuestion;
        TextView tvViewAnswer;
        TextView tvRating;
        ImageView ivRating;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_similar_questions_question);
            tvViewAnswer = itemView.findViewById(R.id.tv_similar_questions_view_answer);
            tvRating = itemView.findViewById(R.id.tv_similar_questions_rating_count);
            ivRating = itemView.findViewById(R.id.iv_similar_questions_rating);

            // One listener serves both the whole row and the view-answer text, so either tap
            // reports the same question; taps are ignored while callback is null.
            View.OnClickListener onViewAnswerClick = view -> {
                if (callback != null) {
                    //notify the callback of the click on "view answers"
                    callback.onViewAnswerClicked(similarQuestions.get(getAdapterPosition() - 1)); // minus 1 because of header
                }
            };
            tvViewAnswer.setOnClickListener(onViewAnswerClick);
            itemView.setOnClickListener(onViewAnswerClick);
        }

        public void bind(SimilarQuestion similarQuestion) {
            tvQuestion.setText(similarQuestion.getQuestion());
            final int ratingCountTotal = similarQuestion.getRatingCountTotal();
            final int ratingCountPositive = similarQuestion.getRatingCountPositive();
            // Requiring both counts above zero also keeps the division below from dividing by
            // zero.
            if (ratingCountPositive > 0 && ratingCountTotal > 0) {
                // Integer percentage, truncated: 7 positive of 9 total gives 700 / 9 = 77.
                final int rate = ratingCountPositive * 100 / ratingCountTotal;
                tvRating.setText(String.format(ratingCountTemplate, rate));
                tvRating.setVisibility(View.VISIBLE);
                ivRating.setVisibility(View.VISIBLE);
            } else {
                // Both views are set in either branch because holders are recycled between rated
                // and unrated questions.
                tvRating.setVisibility(View.GONE);
                ivRating.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Package-private, so only classes in this package can receive view-answer clicks.
     */
    interface Callback {
        void onViewAnswerClicked(SimilarQuestion question);
    }
}
