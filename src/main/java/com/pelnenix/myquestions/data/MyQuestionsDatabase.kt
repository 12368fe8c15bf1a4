/*
 * Declares a Room database with a single accessor that returns MyQuestionsDao.
 */
package com.pelnenix.myquestions.data

import androidx.room.RoomDatabase

import dao.MyQuestionsDao

abstract class MyQuestionsDatabase : RoomDatabase() {
    abstract fun getMyQuestionsDao(): MyQuestionsDao
    companion object
}
