/*
 * Shows one subject's name in a list row; the title view is looked up once, when the holder is
 * built.
 */
package com.pelnenix.paq.screens.subject.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.Subject

internal class PaqSubjectHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.paq_subject_list_item, parent, false)) {

    /**
     * The cast is to a nullable TextView, so a layout without this view makes bind do nothing
     * instead of failing.
     */
    private var subjectName = itemView.findViewById(R.id.subjectTitleName) as TextView?

    fun bind(subject: Subject) {
        subjectName?.text = subject.name
    }
}
