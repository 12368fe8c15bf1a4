package com.pelnenix.mycourses.mycourses.data.persistence

import dao.CoursesDao
import i6.l_2

/**
 * Abstract, so a concrete subclass must supply coursesDao.
 */
abstract class MyCoursesDatabase(): l_2() {

    abstract val coursesDao: CoursesDao

    companion object
}
