/*
 * Flattens the response's subject groups into one list of QuestionSubject, dropping the group
 * level and keeping only the child subjects. It is the convert step of a PelnenixResponseListener.
 */
package com.pelnenix.qna_old.search.convertors

import com.pelnenix.network.connect.PelnenixResponseListener
import com.pelnenix.qna_old.search.models.QnaSubjectsResult
import com.pelnenix.qna_old.wizard.selectsubject.QuestionSubject

object SubjectConverter : PelnenixResponseListener<Array<QnaSubjectsResult>, List<QuestionSubject>>() {
    override fun convert(result: Array<QnaSubjectsResult>?): List<QuestionSubject> {
        val subjects = arrayListOf<QuestionSubject>()
        // A null response or a null child list gives an empty list rather than an error.
        result?.let {
            for (qnaSubjectsResult in it) {
                val childSubjects = qnaSubjectsResult.childSubjects
                childSubjects?.let {
                    for (childSubject in childSubjects) {
                        // Children missing an id, name or ordinal are skipped, and the rest keep
                        // the response's order.
                        if (childSubject.id != null && childSubject.name != null && childSubject.ordinal != null) {
                            subjects.add(
                                QuestionSubject(
                                    childSubject.id, childSubject.name, childSubject.ordinal
                                )
                            )
                        }
                    }
                }
            }
        }
        return subjects
    }
}
