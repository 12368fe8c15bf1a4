/*
 * Wraps one subject group whose child list may be null, which SubjectConverter treats as empty.
 */
package com.pelnenix.qna_old.search.models

data class QnaSubjectsResult(
    val childSubjects: List<ChildSubject>?
)
