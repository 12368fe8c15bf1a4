/*
 * Shows subject search results in a RecyclerView, with the first match of the current search
 * filter in each name in bold. Rows are inflated from tutor_subject_list_item. Binding sends a
 * row's click to the listener with its position and hides rows whose subject is null.
 * mSearchResults, mSearchModule and mItemClickListener come from the SearchAdapter base.
 */
package com.pelnenix.tutors;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnenix.R;
import com.pelnenix.search.SearchAdapter;
import com.pelnenix.search.SearchModule;
import com.pelnenix.tutors.objects.TutorsSubject;
import com.pelnenix.ui.OnRecyclerItemClickListener;

public class TutorsSubjectsAdapter extends SearchAdapter<TutorsSubject> {
    private int layoutResourceId = R.layout.tutor_subject_list_item;

    public TutorsSubjectsAdapter(SearchModule searchModule, OnRecyclerItemClickListener itemClickListener) {
        super(searchModule, itemClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the Layout of each itemView
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);

        return TutorsSubjectViewHolder.newInstance(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TutorsSubjectViewHolder holder = (TutorsSubjectViewHolder) viewHolder;

        // A new listener is attached on every bind. It reports the position passed to that
        // particular bind.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClicked(position);
            }
        });

        if(mSearchResults.size() == 0) {
            holder.container.setVisibility(View.GONE);
        }

        final TutorsSubject subject = mSearchResults.get(position);

        // Holders are reused, so a non-null subject must set the row back to VISIBLE after a null
        // one hid it.
        if(subject != null) {
            holder.container.setVisibility(View.VISIBLE);
            holder.subjectName.setText(getSpannableSubjectName(subject.name));
        } else {
            holder.container.setVisibility(View.GONE);
        }
    }

    //this is to bold the search part
    private SpannableStringBuilder getSpannableSubjectName(String subjectName) {
        SpannableStringBuilder sb = new SpannableStringBuilder(subjectName);
        // Both the filter and the name are lowercased, so the match ignores case.
        String currentSearchTerm = mSearchModule.getCurrentFilter().toLowerCase();

        if(currentSearchTerm != null) {
            final StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
            // Only the first occurrence is bolded. For example, filter "alg" and name "Algebra"
            // give startIndex 0 and endIndex 3, so "Alg" becomes bold.
            int startIndex = subjectName.toLowerCase().indexOf(currentSearchTerm);

            if(startIndex >= 0) {
                int endIndex = startIndex + currentSearchTerm.length();
                sb.setSpan(bss, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        return sb;
    }
}
