/*
 * Binds RecentQuestion items into list rows that show each question's content and subject. getView
 * inflates a row only when no recycled view is passed in. It caches the row's two TextViews in a
 * QuestionViewHolder stored as the view's tag, and later calls reuse that holder instead of
 * looking the views up again. A divider separates rows, and it is hidden on the last row.
 */
package com.pelnenix.qna.search.adapters;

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

    public RecentQuestionsSearchAdapter(Context context, List<RecentQuestion> items) {
        super(context, R.layout.search_my_questions_list_item, items);
        this.context = context;
        this.layoutResourceId = R.layout.search_my_questions_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        QuestionViewHolder holder;

        if(convertView == null) {
            // The context given to the constructor must be an Activity, because it is cast here to
            // reach a layout inflater; any other Context throws ClassCastException the first time
            // a row is inflated.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);

            holder = new QuestionViewHolder();
            holder.body = convertView.findViewById(R.id.question_body_tv);
            holder.subject = convertView.findViewById(R.id.subject);

            convertView.setTag(holder);
        }
        else
        {
            holder = (QuestionViewHolder)convertView.getTag();
        }

        RecentQuestion question = getItem(position);
        holder.body.setText(question.content);
        holder.subject.setText(question.subject);

        // With 3 items, position 2 equals getCount() - 1, so its divider is GONE while positions 0
        // and 1 keep it VISIBLE; a layout without the divider skips this step.
        View view =  convertView.findViewById(R.id.solution_container_divider);
        int itemCout = getCount();
        if (view != null)
            view.setVisibility((position == itemCout - 1) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    static class QuestionViewHolder
    {
        TextView body;
        TextView subject;
    }
}
