/*
 * Shows a list of QuestionSubject as single TextView rows and filters them by title prefix. The
 * constructor keeps an unfiltered copy, and each filter pass scans that copy and replaces the
 * shown list, so filters never narrow a list that is already narrowed.
 */
package com.pelnenix.qna_old.wizard.selectsubject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.pelnenix.R;

import java.util.ArrayList;
import java.util.List;

public class SubjectListAdapter extends BaseAdapter implements Filterable {
    /**
     * subjects is what the list shows and is replaced by filter results; subjectsUnfiltered does
     * not change after the constructor.
     */
    private List<QuestionSubject> subjects, subjectsUnfiltered;
    private final LayoutInflater mInflater;

    public SubjectListAdapter(Context context, List<QuestionSubject> entries) {
        this.subjects = entries;
        subjectsUnfiltered = new ArrayList<>();
        for (QuestionSubject subject : entries) {
            subjectsUnfiltered.add(subject);
        }
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.subjects.size();
    }

    @Override
    public Object getItem(int position) {
        return this.subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current list, so the same subject can get a different id after
        // filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TextView textView;

        // Reuses a recycled row when one is given; the root of the inflated layout must be a
        // TextView for the cast to hold.
        if (convertView == null) {
            textView = (TextView) mInflater.inflate(
                    R.layout.post_question_subject_item,
                    parent, false);
        } else {
            textView = (TextView) convertView;
        }
        QuestionSubject subject = this.subjects.get(position);

        textView.setText(subject.getTitle());
        return textView;
    }

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread, so subjects is only reassigned on the UI thread.
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                subjects = (ArrayList<QuestionSubject>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<QuestionSubject> filteredList = new ArrayList<>();

                // Matching is a case-insensitive prefix test: "bio" keeps "Biology" but not
                // "Marine Biology", and an empty constraint keeps every subject.
                constraint = constraint.toString().toLowerCase();
                for (QuestionSubject subject : subjectsUnfiltered) {
                    if (subject.getTitle().toLowerCase().startsWith(constraint.toString())) {
                        filteredList.add(subject);
                    }
                }
                filterResults.count = filteredList.size();
                filterResults.values = filteredList;
                return filterResults;
            }
        };
        return filter;
    }
}
