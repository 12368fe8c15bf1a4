/*
 * Backs the subject list with a Filterable adapter that keeps two lists: subjects, from which rows
 * are drawn and which may be narrowed, and subjectsUnfiltered, a full copy taken at construction.
 * Each filter pass scans the full copy and keeps titles that start with the typed text, ignoring
 * case. publishResults then swaps in the result as the shown list and redraws.
 */
package com.pelnenix.qna.wizard;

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

public class SubjectListAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater mInflater;
    private ArrayList<QuestionSubject> subjects;
    private ArrayList<QuestionSubject> subjectsUnfiltered;

    public SubjectListAdapter(Context context, ArrayList<QuestionSubject> subjects) {
        this.subjects = subjects;
        // Copying into a new list keeps the full set intact after publishResults replaces subjects
        // with a filtered list, so every later filter starts from all subjects.
        subjectsUnfiltered = new ArrayList<QuestionSubject>();
        for(QuestionSubject subject : subjects) {
      	  subjectsUnfiltered.add(subject);
        }
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Object getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index in the current, possibly filtered, list, so the same subject can
        // report different ids before and after filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView subjectTitle;
        // A recycled row is reused as is; the row layout's root must be a TextView for either cast
        // to hold.
        if (convertView == null) {
            // not recycled, inflate a new row
            subjectTitle = (TextView) mInflater.inflate(R.layout.subject_list_item, parent, false);
        } else {
            subjectTitle = (TextView) convertView;
        }
        QuestionSubject subject = subjects.get(position);
        subjectTitle.setText(subject.getTitle());

        return subjectTitle;
    }

    public Filter getFilter() {
        // A new Filter object is created on each call to getFilter.
        Filter filter = new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

            	subjects = (ArrayList<QuestionSubject>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                ArrayList<QuestionSubject> tempSubjectList = new ArrayList<QuestionSubject>();

                // Lower-casing both sides makes the prefix test case-insensitive: typing "Ch"
                // keeps "chemistry" and "Chinese" but not "Biochemistry", since the match is only
                // at the start.
                constraint = constraint.toString().toLowerCase();
                for (QuestionSubject subject : subjectsUnfiltered) {
                    String subjectTitle = subject.getTitle().toLowerCase();
                    if (subjectTitle.startsWith(constraint.toString())  ) {
                    	tempSubjectList.add(subject);
                    }
                }

                results.count = tempSubjectList.size();
                results.values = tempSubjectList;

                return results;
            }
        };

        return filter;
    }
}
