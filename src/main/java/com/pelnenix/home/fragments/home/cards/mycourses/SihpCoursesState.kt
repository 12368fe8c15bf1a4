/*
 * Snapshot the courses card renders: capped course list plus empty-state flag.
 */
package com.pelnenix.home.fragments.home.cards.mycourses

import com.pelnenix.mycourses.data.Course

data class SihpCoursesState(
    val courses: List<Course>,
    val showEmptyState: Boolean
)
