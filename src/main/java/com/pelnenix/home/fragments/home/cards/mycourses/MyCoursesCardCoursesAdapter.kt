/*
 * Lists courses in rows that show each course's display name and report taps as
 * CourseRowClickData. The ListAdapter diffs submitted lists with CALLBACK. Each view holder looks
 * up its course by position at click time through getItem, rather than keeping the course it last
 * bound.
 */
package com.pelnenix.home.fragments.home.cards.mycourses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.databinding.CourseRowBinding
import com.pelnenix.mycourses.data.Course
import com.pelnenix.uicomponents.views.GenericCell
import androidx.recyclerview.widget.DiffUtil

class MyCoursesCardCoursesAdapter(private val onCourseClick: (CourseRowClickData) -> Unit) :
    ListAdapter<Course, MyCoursesCardCoursesAdapter.CourseViewHolder>(CALLBACK) {

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        // The inflated row root must be a GenericCell, or the cast throws.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.course_row, parent, false) as GenericCell
        return CourseViewHolder(CourseRowBinding.bind(view), ::getItem, onCourseClick)
    }

    class CourseViewHolder(
        private val binding: CourseRowBinding,
        private val courseProvider: (Int) -> Course,
        private val onCourseClick: (CourseRowClickData) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener(::onItemClick)
        }

        private fun onItemClick(view: View) {
            // NO_POSITION means the holder is not bound to an adapter item, for example while it
            // is being removed, so the tap is dropped.
            val position = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
            onCourseClick.invoke(CourseRowClickData(position, courseProvider(position)))
        }

        fun bind(course: Course) {
            with(binding.courseCell) {
                setTitle(course.displayName)
            }
        }
    }
}

/**
 * Two rows are the same item only when both courseId and userUUID match. Their contents are
 * compared with equals to decide whether a row must be rebound.
 */
private val CALLBACK = object : DiffUtil.ItemCallback<Course>() {
    override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean =
        oldItem.courseId == newItem.courseId && oldItem.userUUID == newItem.userUUID

    override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean = oldItem == newItem
}
