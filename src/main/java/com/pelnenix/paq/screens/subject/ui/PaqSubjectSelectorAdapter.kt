/*
 * Lists subjects with a case-insensitive substring search and reports taps through a callback.
 * Each filter pass starts again from the full unfiltered list, so both narrowing and widening the
 * query work. publishResults then swaps in the displayed list and redraws every row. A null or
 * empty query restores the full list.
 */
package com.pelnenix.paq.screens.subject.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.qna.api.models.Subject
import com.pelnenix.utils.clickWithDebounce

import java.util.Locale

internal class PaqSubjectSelectorAdapter(
    private val subjectsUnfiltered: List<Subject>,
    private val onSubjectSelected: (Subject) -> Unit
) : RecyclerView.Adapter<PaqSubjectHolder>(), Filterable {

    /**
     * Starts as the full list; only publishResults replaces it.
     */
    private var subjects: List<Subject> = subjectsUnfiltered

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredSubjects = if (constraint.isNullOrEmpty()) {
                    subjectsUnfiltered
                } else {
                    val filterPattern = constraint.toString().lowercase(Locale.getDefault())
                    // Subjects with a null name never match. For example, the query "Bio" becomes
                    // "bio" and matches "Biology".
                    subjectsUnfiltered.filter { subject ->
                        subject.name?.lowercase(Locale.getDefault())?.contains(filterPattern) ?: false
                    }
                }

                return FilterResults().apply {
                    count = filteredSubjects.size
                    values = filteredSubjects
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A missing result, or one that is not a list, returns early and leaves the
                // current list and rows unchanged.
                subjects = (results?.values as? List<Subject>) ?: return
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = subjects.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaqSubjectHolder {
        return PaqSubjectHolder(LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: PaqSubjectHolder, position: Int) {
        holder.bind(subjects[position])
        // The subject is looked up by position when the click happens, not when the row is bound.
        holder.itemView.clickWithDebounce { onSubjectSelected(subjects[position]) }
    }
}
