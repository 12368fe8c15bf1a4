/*
 * Room database declaration that exposes the courses DAO through an abstract property.
 */
package com.pelnenix.mycourses.mycourses.data.persistence

import dao.CoursesDao
import androidx.room.RoomDatabase

abstract class MyCoursesDatabase(): RoomDatabase() {

    abstract val coursesDao: CoursesDao

    companion object
}
