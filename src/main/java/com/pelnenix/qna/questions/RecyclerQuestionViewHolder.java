/*
 * Holds the result text view and the load-more progress view of one question search row, found
 * once when the holder is made.
 */
package com.pelnenix.qna.questions;

import android.view.View;

import com.pelnenix.R;
import com.pelnenix.sdk.views.PelnenixTextView;
import com.pelnenix.ui.PelnenixViewHolder;

public class RecyclerQuestionViewHolder extends PelnenixViewHolder {

    public PelnenixTextView mCtv;
    public View mPbLoadMore;

    public RecyclerQuestionViewHolder(View parent, PelnenixTextView ctv, View pbLoadMore) {
        super(parent);
        mCtv = ctv;
        mPbLoadMore = pbLoadMore;
    }

    /**
     * Finds both views by id in the given row. A field is null if the layout has no view with that
     * id, since findViewById returns null then.
     */
    public static RecyclerQuestionViewHolder newInstance(View parent) {
        PelnenixTextView ctv = (PelnenixTextView) parent.findViewById(R.id.ctv_qna_search_result_text);
        View pbLoadMore = parent.findViewById(R.id.book_data_load_more_pb);
        return new RecyclerQuestionViewHolder(parent, ctv, pbLoadMore);
    }
}
