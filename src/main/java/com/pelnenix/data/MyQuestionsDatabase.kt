package com.pelnenix.data

import app.faf.tasks.MyQuestionStore
import v5.m_2

/**
 * Subclasses supply the store, and the empty companion object gives the type a target for
 * companion extensions.
 */
abstract class MyQuestionsDatabase : m_2() {
    companion object {}

    abstract fun getQuestionsDao(): MyQuestionStore
}
