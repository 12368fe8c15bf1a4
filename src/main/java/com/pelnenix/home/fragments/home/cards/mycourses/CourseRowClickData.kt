/*
 * Pairs a tapped course with its adapter position for click callbacks.
 */
package com.pelnenix.home.fragments.home.cards.mycourses

import com.pelnenix.mycourses.data.Course

data class CourseRowClickData(
    val position: Int,
    val course: Course
)
