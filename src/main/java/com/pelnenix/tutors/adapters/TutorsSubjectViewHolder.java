/*
 * Holds a subject row's container view and its subject name text view; newInstance finds the name
 * view by its id inside the inflated row.
 */
package com.pelnenix.tutors.adapters;

import android.view.View;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.ui.PelnenixViewHolder;

public class TutorsSubjectViewHolder extends PelnenixViewHolder {
	public TextView subjectName;

	public TutorsSubjectViewHolder(View container, TextView subjectName) {
		super(container);
		this.subjectName = subjectName;
	}

	public static TutorsSubjectViewHolder newInstance(View parent) {
		TextView itemSubjectName = (TextView) parent.findViewById(R.id.subject_name);
		return new TutorsSubjectViewHolder(parent, itemSubjectName);
	}
}
