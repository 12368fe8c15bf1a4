/*
 * List adapter that renders FeedbackReason rows, each with its display text and a checkmark shown
 * only when the reason's isSelected flag is set. It keeps the caller's list rather than a copy, so
 * changing a flag and calling notifyDataSetChanged redraws that checkmark. Row views are recycled
 * through a ViewHolder stored as the view's tag, which the activity also reads in its click
 * handler.
 */
package com.pelnenix.contentfeedback.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnenix.camera.R;
import com.pelnenix.contentfeedback.objects.FeedbackReason;

import java.util.List;

public class FeedbackReasonsAdapter extends BaseAdapter {

    Context mContext;
    List<FeedbackReason> mFeedbackReasons;

    public FeedbackReasonsAdapter(Context context, List<FeedbackReason> feedbackReasons) {
        mContext = context;
        mFeedbackReasons = feedbackReasons;
    }

    /**
     * Cached child views of one row, stored as the row's tag so recycling skips findViewById and
     * the activity can reach the checkmark.
     */
    public class ViewHolder {
        public TextView feedbackText;
        public View checkmark;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list stays empty until reasons are supplied.
        return mFeedbackReasons == null ? 0 : mFeedbackReasons.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; the activity selects rows by position, not by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);

            // Inflated without a parent, so layout params declared on the row's root are not
            // applied.
            convertView = inflater.inflate(R.layout.row_feedbackreason, null);

            holder = new ViewHolder();

            holder.feedbackText = (TextView) convertView.findViewById(R.id.feedbackText);
            holder.checkmark = convertView.findViewById(R.id.check_mark);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FeedbackReason feedbackReason = getItem(position);

        // Both branches are needed because a recycled view keeps the checkmark state of whatever
        // row it showed before.
        if (feedbackReason.isSelected) {
            holder.checkmark.setVisibility(View.VISIBLE);
        } else {
            holder.checkmark.setVisibility(View.GONE);
        }

         holder.feedbackText.setText(feedbackReason.displayText);

        return convertView;
    }

    @Override
    public FeedbackReason getItem(int position) {

        // Returns null for a missing list or a position at or past the end, e.g. position 3 in a
        // 3-item list.
        if (mFeedbackReasons == null)
            return null;

        if (position >= mFeedbackReasons.size())
            return null;

        return mFeedbackReasons.get(position);
    }
}
