/*
 * Fills list rows from RecentQuestion items: the question content goes in the body text view and
 * its subject in the subject view. Each row caches its two TextViews in a holder kept as the row's
 * tag, so reused rows skip the lookups.
 */
package com.pelnenix.qna.questions;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.services.RecentQuestionsService.RecentQuestion;

import java.util.List;

public class RecentQuestionsSearchAdapter extends ArrayAdapter<RecentQuestion> {

    private Context context;
    private int layoutResourceId;

    /**
     * The context must be an Activity, because getView casts it to get the LayoutInflater.
     */
    public RecentQuestionsSearchAdapter(Context context, List<RecentQuestion> objects) {
        super(context, R.layout.search_my_questions_list_item, objects);
        this.context = context;
        this.layoutResourceId = R.layout.search_my_questions_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        QuestionViewHolder holder;
        // A new row is inflated once and its views are found and stored in the tag. A recycled
        // convertView reads them back, so findViewById runs once per row, not once per bind.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // Passing false for attachToRoot uses the parent's layout params for sizing but leaves
            // adding the row to the parent list itself.
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new QuestionViewHolder();
            holder.body = (TextView) row.findViewById(R.id.question_body_tv);
            holder.subject = (TextView) row.findViewById(R.id.subject);
            row.setTag(holder);
        } else {
            holder = (QuestionViewHolder) row.getTag();
        }
        RecentQuestion question = getItem(position);

        // Text is set on every bind, so a reused row never shows an old item's values.
        holder.body.setText(question.content);
        holder.subject.setText(question.subject);
        return row;
    }


    static class QuestionViewHolder {
        TextView body;
        TextView subject;
    }
}
