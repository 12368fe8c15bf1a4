/*
 * Flattens backend subject results into one list of QuestionSubject, built from every result's
 * child subjects in input order. A result whose child list is null adds nothing. A null or empty
 * input array returns an empty list.
 */
package com.pelnenix.qna.search.convertors

import com.pelnenix.qna.search.models.QnaSubjectsResult
import com.pelnenix.qna.wizard.selectsubject.QuestionSubject
import com.pelnenix.sdk.network.connect.PelnenixResponseListener

object SubjectConverter : PelnenixResponseListener<Array<QnaSubjectsResult>, List<QuestionSubject>>() {

    override fun convert(requestedData: Array<QnaSubjectsResult>?): List<QuestionSubject> {
        val subjects = mutableListOf<QuestionSubject>()
        if (requestedData != null && requestedData.isNotEmpty()) {
            for (result in requestedData) {
                if (result.childSubjects != null) {
                    for (childSubject in result.childSubjects) {
                        // A child missing any of id, name or ordinal is skipped. The check also
                        // smart-casts all three values to non-null for the constructor.
                        if (childSubject.id != null && childSubject.name != null && childSubject.ordinal != null) {
                            val subject = QuestionSubject(childSubject.id, childSubject.name, childSubject.ordinal)
                            subjects.add(subject)
                        }
                    }
                }
            }
        }
        return subjects
    }
}
