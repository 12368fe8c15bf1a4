/*
 * Backs the subject ListView with a list that can be narrowed by a case-insensitive title prefix.
 * It keeps a private full copy of the subjects and a separate current list. The filter always
 * searches the full copy and swaps in a new current list when its results are published. The
 * count, item and row methods all read the current list.
 */
package com.pelnenix.qna.wizard.selectsubject;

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

    private final LayoutInflater mInflater;
    private List<QuestionSubject> subjects;
    /**
     * Filled in the constructor so that replacing subjects during filtering never loses entries.
     */
    private List<QuestionSubject> subjectsUnfiltered;

    public SubjectListAdapter(Context context, List<QuestionSubject> subjects) {
        this.subjects = subjects;
        subjectsUnfiltered = new ArrayList<>();
        for (QuestionSubject subject: subjects) {
            subjectsUnfiltered.add(subject);
        }
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Object getItem(int i) {
        return subjects.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position, so a subject's id changes when the list is filtered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView;

        // Reuses the old row when one is passed in; the layout's root must be a TextView for both
        // casts to work.
        if (view == null) {
            textView = (TextView) mInflater.inflate(R.layout.subject_list_item, viewGroup, false);
        } else {
            textView = (TextView) view;
        }
        QuestionSubject subject = subjects.get(i);
        textView.setText(subject.getTitle());

        return textView;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Under the Filter contract this runs on the UI thread; it replaces the list
                // reference and then redraws.
                subjects = (ArrayList<QuestionSubject>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                final FilterResults filterResults = new FilterResults();
                final ArrayList<QuestionSubject> filteresSubjects = new ArrayList();
                String lowerCaseQuery = charSequence.toString().toLowerCase();
                for (QuestionSubject subject : subjectsUnfiltered) {
                    // Prefix match on lower-cased titles: the query "Ma" matches "Math" and
                    // "Marketing" but not "Applied Math", and an empty query matches every
                    // subject.
                    if (subject.getTitle().toLowerCase().startsWith(lowerCaseQuery.toString())) {
                        filteresSubjects.add(subject);
                    }
                }

                filterResults.count = filteresSubjects.size();
                filterResults.values = filteresSubjects;
                return filterResults;
            }
        };
        return filter;
    }
}
