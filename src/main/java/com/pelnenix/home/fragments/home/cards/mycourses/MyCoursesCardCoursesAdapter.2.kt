package com.pelnenix.home.fragments.home.cards.mycourses

import androidx.recyclerview.widget.DiffUtil
import com.pelnenix.mycourses.data.Course

private val CALLBACK = object : DiffUtil.ItemCallback<Course>() {
    // Identity needs both ids; the same course under another user is a different row.
    override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean =
        oldItem.courseId == newItem.courseId && oldItem.userUUID == newItem.userUUID

    override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean = oldItem == newItem
}
