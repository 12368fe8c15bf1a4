/*
 * Shows subject search results in a RecyclerView, one row per subject. The part of each name that
 * matches the current search filter is drawn in the app's primary colour.
 */
package com.pelnenix.tutors.adapters;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.search.SearchModule;
import com.pelnenix.search.SearchAdapter;
import com.pelnenix.tutors.models.TutorsSubject;
import com.pelnenix.ui.OnRecyclerItemClickListener;

public class TutorsSubjectsAdapter extends SearchAdapter<TutorsSubject> {

	private final int layoutResourceId;
	private final int highlightColor;

	public TutorsSubjectsAdapter(SearchModule searchModule, OnRecyclerItemClickListener onCancel) {
		super(searchModule, onCancel);
		layoutResourceId = R.layout.tutor_subject_list_item;
		// Resolved once from the search module's activity, so that activity must be available when
		// the adapter is built.
		highlightColor = ContextCompat.getColor(mSearchModule.getActivity(), R.color.pelnenixPrimary);
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(
				parent.getContext()).inflate(layoutResourceId, parent, false);

		return TutorsSubjectViewHolder.newInstance(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		TutorsSubjectViewHolder holder = (TutorsSubjectViewHolder) viewHolder;

		// The listener reports the position captured at bind time, not a position read again at
		// click time.
		holder.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mItemClickListener.onItemClicked(position);
			}
		});

		if (mSearchResults.size() == 0) {
			holder.container.setVisibility(View.GONE);
		}

		TutorsSubject tutorsSubject = mSearchResults.get(position);

		// Null entries hide their row; because holders are recycled, a row is made visible again
		// when it is rebound to a subject.
		if (tutorsSubject != null) {
			holder.container.setVisibility(View.VISIBLE);
			holder.subjectName.setText(getSpannableSubjectName(tutorsSubject.name));
		} else {
			holder.container.setVisibility(View.GONE);
		}

	}


	private SpannableStringBuilder getSpannableSubjectName(String name) {
		SpannableStringBuilder spannedStringBuilder; // style string builder for the highlighting

		spannedStringBuilder = new SpannableStringBuilder(name);

		String filter = mSearchModule.getCurrentFilter();
		// With no filter set, the name is shown without any highlight.
		if (filter == null) {
			return spannedStringBuilder;
		}
		// Both strings are lower-cased so the match ignores case, and only the first occurrence is
		// coloured; for example, filter "Chem" in "Organic Chemistry" colours indices 8 to 12.
		filter = filter.toLowerCase();

		name = name.toLowerCase();
		int startIndex = name.indexOf(filter);
		if (startIndex >= 0) {
			int endIndex = startIndex + filter.length();
			spannedStringBuilder.setSpan(new ForegroundColorSpan(highlightColor),
					startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		}
		return spannedStringBuilder;
	}

}
