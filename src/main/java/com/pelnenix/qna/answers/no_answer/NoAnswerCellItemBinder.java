/*
 * Supplies the list cell shown when there is no answer. It inflates a fixed layout that needs no
 * data, so bind leaves the holder exactly as create built it.
 */
package com.pelnenix.qna.answers.no_answer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.pelnenix.R;

public class NoAnswerCellItemBinder extends ItemBinder<NoAnswerCellModel, NoAnswerCellItemBinder.NoAnswerCellViewHolder> {

    @Override
    public NoAnswerCellViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.qna_no_answer_item, parent, false);
        return new NoAnswerCellViewHolder(view);
    }

    @Override
    public void bind(NoAnswerCellViewHolder holder, NoAnswerCellModel item) {
        // No special binding needs to be made, holder is fully bound at create
    }

    /**
     * Only NoAnswerCellModel instances are accepted by this binder.
     */
    @Override
    public boolean canBindData(Object item) {
        return item instanceof NoAnswerCellModel;
    }


    /**
     * Returning the full span count makes the cell fill a whole row of a grid layout.
     */
    @Override
    public int getSpanSize(int spanCount) {
        return spanCount;
    }

    /**
     * Holds no view references, since nothing is updated after inflation.
     */
    static class NoAnswerCellViewHolder extends ItemViewHolder<NoAnswerCellModel> {

        public NoAnswerCellViewHolder(View itemView) {
            super(itemView);
        }
    }
}
