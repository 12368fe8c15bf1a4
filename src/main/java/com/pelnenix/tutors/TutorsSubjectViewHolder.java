/*
 * RecyclerView holder for one subject row. newInstance finds the subject_name text view in an
 * inflated row, and the constructor keeps the row itself as the base class's container.
 */
package com.pelnenix.tutors;

import android.view.View;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.ui.PelnenixViewHolder;

public class TutorsSubjectViewHolder extends PelnenixViewHolder {
    public TextView subjectName;

    public TutorsSubjectViewHolder(View itemView, TextView textViewSubject) {
        super(itemView);
        subjectName = textViewSubject;
    }

    public static TutorsSubjectViewHolder newInstance(View parent) {
        TextView textViewSubject = (TextView) parent.findViewById(R.id.subject_name);
        return new TutorsSubjectViewHolder(parent, textViewSubject);
    }
}
