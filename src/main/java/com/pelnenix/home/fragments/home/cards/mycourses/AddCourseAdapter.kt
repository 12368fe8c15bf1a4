/*
 * Shows a single "add more courses" row in a RecyclerView and passes taps on it to a callback from
 * the caller. The callback goes from the adapter to each view holder, which sets its click
 * listener once, when the holder is created.
 */
package com.pelnenix.home.fragments.home.cards.mycourses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class AddCourseAdapter(private val onAddCourseClick: () -> Unit) : RecyclerView.Adapter<AddCourseAdapter.AddCourseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddCourseViewHolder {
        // The parent is passed with attachToRoot false so the inflated row takes its layout params
        // from the RecyclerView without being added to it.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.add_more_courses_item, parent, false)
        return AddCourseViewHolder(itemView, onAddCourseClick)
    }

    override fun onBindViewHolder(holder: AddCourseViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        // Always one item: the adapter has no data list, only the single add row.
        return 1
    }

    class AddCourseViewHolder(view: View,private val onAddCourseClick: () -> Unit): RecyclerView.ViewHolder(view) {
        init {
            itemView.setOnClickListener {
                // Taps that arrive while the holder has no adapter position (NO_POSITION) are
                // ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onAddCourseClick.invoke()
                }
            }
        }
    }
}
