/*
 * Holds one parsed child subject, whose id, name and ordinal may each be absent.
 */
package com.pelnenix.qna.search.models

data class ChildSubject(
    val id: Int?,
    val name: String?,
    val ordinal: Int?
)
