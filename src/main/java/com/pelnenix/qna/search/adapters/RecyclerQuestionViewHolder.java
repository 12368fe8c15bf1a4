/*
 * Holds the views of one search result row, found once by id from the row root, so
 * SearchQuestionsAdapter can switch the text, preview and load-more progress bar without repeated
 * lookups.
 */
package com.pelnenix.qna.search.adapters;

import android.view.View;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.ui.BaseViewHolder;

public class RecyclerQuestionViewHolder extends BaseViewHolder {

    public TextView mCtv;
    public View mPbLoadMore;
    public View mPreview;
    public View mPreviewWrapper;

    public RecyclerQuestionViewHolder(View root) {
        super(root);
        mCtv = root.findViewById(R.id.ctv_qna_search_result_text);
        mPbLoadMore = root.findViewById(R.id.book_data_load_more_pb);
        mPreview = root.findViewById(R.id.iv_qna_search_result_preview);
        mPreviewWrapper = root.findViewById(R.id.iv_qna_search_result_preview_wrapper);
    }
}
