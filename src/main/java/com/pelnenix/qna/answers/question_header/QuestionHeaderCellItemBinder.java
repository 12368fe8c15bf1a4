/*
 * Binds a QuestionHeaderCellModel to the answers title row of a multi-view adapter list. create
 * inflates the row layout into a view holder that looks up its title text and row views.
 * canBindData claims only QuestionHeaderCellModel items. bind sets the title from the model's
 * answer count and its EC flag.
 */
package com.pelnenix.qna.answers.question_header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.pelnenix.R;

public class QuestionHeaderCellItemBinder extends ItemBinder<QuestionHeaderCellModel, QuestionHeaderCellItemBinder.QuestionHeaderViewHolder> {

    @Override
    public QuestionHeaderViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The row is inflated with attachToRoot false, so the adapter, not the inflater, adds it
        // to the parent.
        return new QuestionHeaderViewHolder(layoutInflater.inflate(R.layout.qna_answers_title_row, viewGroup, false));
    }

    @Override
    public void bind(QuestionHeaderViewHolder holder, QuestionHeaderCellModel item) {
        Context context = holder.itemView.getContext();
        holder.ctvAnswersTitleText.setText(getTitleText(item, context));
    }

    @Override
    public boolean canBindData(Object o) {
        return o instanceof QuestionHeaderCellModel;
    }

    /**
     * Picks the title in a fixed order: the expert-answers string when the EC flag is set or there
     * is exactly one answer, the numbers string for any other non-zero count, and an empty title
     * otherwise. For example, EC off with 3 answers gives the numbers string, and EC off with 0
     * answers gives an empty title.
     */
    private String getTitleText(QuestionHeaderCellModel model, Context context) {
        int answersCount = model.getQuestionInfo().getAnswerCount();
        if (model.isECEnabled() || answersCount == 1) {
            return context.getString(R.string.qna_answers_title_expert_answers);
        }

        if (answersCount != 0) {
            return context.getString(R.string.qna_answers_title_numbers);
        };

        return "";
    }

    @Override
    public int getSpanSize(int position) {
        return position;
    }

    static class QuestionHeaderViewHolder extends ItemViewHolder<QuestionHeaderCellModel> {
        TextView ctvAnswersTitleText;
        LinearLayout llAnswersTitleRow;

        public QuestionHeaderViewHolder(View itemView) {
            super(itemView);

            ctvAnswersTitleText = (TextView) itemView.findViewById(R.id.qna_answers_title_row_text);
            llAnswersTitleRow = (LinearLayout) itemView.findViewById(R.id.qna_answers_title_row);
        }
    }
}
