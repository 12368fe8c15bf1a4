/*
 * Supplies Q&A subjects from a cache that querySubjects fills from the backend. Until that load
 * succeeds, the list is built from bundled string and int resources. The cache lives in the
 * companion, so every instance and the static helpers share it. Only this class can assign it.
 */
package com.pelnenix.qna.wizard

import android.content.Context
import com.pelnenix.R
import com.pelnenix.qna.QnaApi
import com.pelnenix.qna.wizard.selectsubject.QuestionSubject
import com.pelnenix.sdk.auth.AuthManager
import com.pelnenix.sdk.log.Logger
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QnaSubjectRepository @Inject constructor(val qnaApi: QnaApi) {
    companion object {
        /**
         * The cache stays null until the first successful load. An error leaves it null, so a
         * later querySubjects call requests again.
         */
        var subjectsCache: List<QuestionSubject>? = null
            private set

        /**
         * Builds a new list on every call. From resources, entry i becomes QuestionSubject(ids[i],
         * names[i], i), so subject_list_ids needs at least as many entries as subject_list.
         */
        fun getSubjectList(context: Context): List<QuestionSubject> {
            val subjectsStrings = context.resources.getStringArray(R.array.subject_list)
            val subjectsInts = context.resources.getIntArray(R.array.subject_list_ids)
            return mutableListOf<QuestionSubject>()
                    .apply {
                        subjectsCache?.let {
                            addAll(it)
                        } ?: run {
                            // Fall back to the bundled subject list until the backend list is loaded
                            subjectsStrings.forEachIndexed { index, s ->
                                add(QuestionSubject(subjectsInts[index], s, index))
                            }
                        }

                    }.also {
                        // Sorting the new list by title leaves the cached list's order untouched.
                        // After sorting, ordinals from resources no longer match list positions.
                        it.sortBy { item -> item.title }
                    }
        }

        fun getSubjectNameById(id: Int, context: Context): String {
            // Returns an empty string when no subject has the given id.
            return getSubjectList(context).firstOrNull { it.id == id }?.title ?: ""
        }
    }

    fun querySubjects() {
        if (subjectsCache == null) {
            qnaApi.loadSubjects(object : NetworkResult<List<QuestionSubject>> {
                override fun onSuccess(requestedData: List<QuestionSubject>, message: String?) {
                    subjectsCache = requestedData
                    Logger.d("Success getting QNA subjects from BE")
                }

                // A failure is only logged.
                override fun onError(error: AuthManager.AuthError) {
                    Logger.d("Error getting QNA subjects from BE")
                }
            })
        }
    }
}
