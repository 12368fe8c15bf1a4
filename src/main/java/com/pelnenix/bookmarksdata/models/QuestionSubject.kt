/*
 * Nullable subject pair of a numeric id and a name.
 */
package com.pelnenix.bookmarksdata.models

data class QuestionSubject(val id: Int?, val name: String?)
