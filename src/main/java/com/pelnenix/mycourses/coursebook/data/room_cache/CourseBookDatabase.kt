/*
 * Room database that exposes course book storage through a single abstract CourseBookDao accessor.
 */
package com.pelnenix.mycourses.coursebook.data.room_cache

import androidx.room.RoomDatabase
import rp.CourseBookDao

abstract class CourseBookDatabase : RoomDatabase() {
    abstract fun courseBookDao(): CourseBookDao

    companion object
}
