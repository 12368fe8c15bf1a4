/*
 * Abstract Room database that hands out the MyQuestionStore data access object.
 */
package com.pelnenix.data

import app.faf.tasks.MyQuestionStore
import androidx.room.RoomDatabase

internal abstract class MyQuestionsDatabase : RoomDatabase() {
    companion object {}

    abstract fun getQuestionsDao(): MyQuestionStore
}
