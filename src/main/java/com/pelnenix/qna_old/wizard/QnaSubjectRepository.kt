/*
 * Supplies the list of question subjects, preferring the list fetched from the backend over the
 * one built from app resources. querySubjects starts a network load and, on success, stores the
 * result in a cache held in the companion object. getSubjectList reads that cache, or, while the
 * cache is still null, pairs the resource name and id arrays by index. Both paths sort by title,
 * and getSubjectNameById looks a title up in that list.
 */
package com.pelnenix.qna_old.wizard

import android.content.Context
import com.pelnenix.R
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import com.pelnenix.qna.QnaApi
import com.pelnenix.qna_old.wizard.selectsubject.QuestionSubject
import com.pelnenix.sdk.log.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QnaSubjectRepository @Inject constructor(val qnaApi: QnaApi) {

    fun querySubjects() {
        // Once a fetch succeeds the cache is never reloaded. A failed fetch leaves it null, so a
        // later call tries again.
        if (subjectsCache != null) return
        qnaApi.loadSubjects(object : NetworkResult<List<QuestionSubject>> {
            override fun onError(error: ErrorManager.SdkError) {
                Logger.d("Error getting QNA subjects from BE")
            }

            override fun onSuccess(requestedData: List<QuestionSubject>, responseBodyPreview: String?) {
                subjectsCache = requestedData
                Logger.d("Success getting QNA subjects from BE")
            }
        })
    }

    companion object {
        /**
         * Only the onSuccess callback writes this, and the companion holds it, so every caller
         * shares one value.
         */
        var subjectsCache: List<QuestionSubject>? = null
            private set

        fun getSubjectList(context: Context): List<QuestionSubject> {
            val subjectNames = context.resources.getStringArray(R.array.subject_list)
            val subjectIds = context.resources.getIntArray(R.array.subject_list_ids)
            val result = mutableListOf<QuestionSubject>()
            if (subjectsCache != null) {
                subjectsCache?.let { result.addAll(it) }
            } else {
                // The id array must be at least as long as the name array, or the index lookup
                // throws. Position i becomes the third QuestionSubject argument.
                for (i in subjectNames.indices) {
                    result.add(QuestionSubject(subjectIds[i], subjectNames[i], i))
                }
            }

            if (result.size > 1) {
                result.sortBy { it.title }
            }

            return result
        }

        fun getSubjectNameById(subjectId: Int, context: Context): String {
            // An id that is not in the list yields an empty string, not null.
            return getSubjectList(context).firstOrNull { it.id == subjectId }?.title.orEmpty()
        }
    }
}
