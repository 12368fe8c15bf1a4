/*
 * Holds one subject entry whose fields may all be absent; SubjectConverter skips incomplete ones.
 */
package com.pelnenix.qna_old.search.models

data class ChildSubject(
    val id: Int?,
    val name: String?,
    val ordinal: Int?
)
