/*
 * Keeps the subject list from the backend in memory and as JSON in SharedPreferences, so it is
 * still there after a restart. After initialize runs, it watches the paid-access flow and starts a
 * background fetch when access becomes paid and no fetch has yet succeeded. Reads fall back from
 * memory to the stored JSON and return a copy sorted by name. Query results from the server are
 * replaced by cached entries that have the same id.
 */
package com.pelnenix.paq.repo

import access.state.AccessDataSource
import app.config3.InitializationListener
import com.pelnenix.di.QNACoroutine
import com.pelnenix.paq.analytics.PaqAnalytics
import com.pelnenix.paq.network.PaqAPI
import com.pelnenix.qna.api.PaqSubjectsRepository
import com.pelnenix.qna.api.models.InferredSubjectResponse
import com.pelnenix.qna.api.models.Subject
import com.pelnenix.qna.network.model.GetQnaSubjectsListResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import android.content.SharedPreferences

@Singleton
@Instrumented
class PaqSubjectsRepositoryImpl @Inject constructor(
    private var paqAPI: PaqAPI,
    private val paqAnalytics: PaqAnalytics,
    private val sharedPreferences: SharedPreferences,
    @Named("qna_gson_instance") private val gson: Gson,
    private var qnaCoroutine: QNACoroutine,
    private val subscriptionManager: AccessDataSource
) : PaqSubjectsRepository, InitializationListener {

    /**
     * Null means not loaded yet: getSubjectsList fills it from storage on first read, and
     * querySubjects overwrites it with server data.
     */
    var subjectsCache: List<Subject>? = null

    /**
     * Set only after a successful fetch; volatile because it is written in the fetch coroutine and
     * read by the collector coroutine.
     */
    @Volatile
    private var subjectsFetched = false

    companion object {
        private const val PAQ_SUBJECT_GROUP_LIST = "PAQ_SUBJECT_GROUP_LIST"
    }

    /**
     * Returns null when nothing is stored, and also when the stored JSON cannot be parsed.
     */
    private fun getStoredSubjectList(): List<Subject>? {
        val storedSubjects = sharedPreferences.getString(PAQ_SUBJECT_GROUP_LIST, null) ?: return null
        try {
            val subjectListType = object : TypeToken<ArrayList<Subject>?>() {}.type
            return gson.fromJson(storedSubjects, subjectListType)
        } catch (e: Exception) { }
        // Stored data that can't be parsed is treated as no data
        return null
    }

    private fun observeAuthState() {
        qnaCoroutine.appScope.launch(qnaCoroutine.dispatchersIO) {
            // Collects for as long as appScope lives, so each true value seen before the first
            // success launches another fetch.
            subscriptionManager.flow.collect { isPaid ->
                if (!subjectsFetched && isPaid) {
                    querySubjects()
                }
            }
        }
    }

    /**
     * Returns at once. On failure the analytics error is tracked, the error is logged and the
     * cache keeps its old value.
     */
    fun querySubjects(){
        qnaCoroutine.appScope.launch(qnaCoroutine.dispatchersIO) {
            try {
                paqAnalytics.trackFetchSubjectsStart()
                val qnaSubjectsRemoteData: GetQnaSubjectsListResponse = paqAPI.getQnaSubjectsList()
                // Uses the same monitor as the @Synchronized getSubjectsList.
                synchronized(this@PaqSubjectsRepositoryImpl) {
                    subjectsCache = qnaSubjectsRemoteData.subjectGroups
                }
                // Set before the list is stored, so an exception while storing is reported as a
                // fetch error but still stops further fetches.
                subjectsFetched = true
                storeCachedSubjectList()
                paqAnalytics.trackFetchSubjectsSuccess()
                Logger2.debug("Success getting QNA subjects from BE, size: ${subjectsCache?.size}")
            } catch (e: Exception) {
                paqAnalytics.trackFetchSubjectsError()
                Logger2.error("QnaSubjectsList error: ${e.message}")
            }
        }
    }

    private fun storeCachedSubjectList() {
        // Writes the whole list under one key, replacing the previous copy; apply saves
        // asynchronously.
        sharedPreferences.edit().putString(PAQ_SUBJECT_GROUP_LIST, gson.toJson(subjectsCache)).apply()
    }


    override suspend fun getInferredSubjects(htmlText: String): List<InferredSubjectResponse> = withContext(qnaCoroutine.dispatchersIO) {
        paqAPI.getInferredSubjects(htmlText)
    }

    override suspend fun getSubjectsByQuery(query: String): List<Subject> = withContext(qnaCoroutine.dispatchersIO) {
        val subjectsList = getSubjectsList()
        val subjectsFromServer = paqAPI.getSubjectsByQuery(query)

        // Keeps the server's order. For example, if the server returns ids 7 and 3 and only 3 is
        // cached, the result is the server's 7 followed by the cached 3.
        val filteredSubjects = subjectsFromServer.map { searchItem ->
            subjectsList.firstOrNull { it.id == searchItem.id } ?: searchItem
        }

        return@withContext filteredSubjects
    }

    /**
     * Builds a new list, so callers never hold the cache itself.
     */
    @Synchronized
    override fun getSubjectsList(): List<Subject> {
        val subjects = mutableListOf<Subject>()
        if (subjectsCache == null) {
            subjectsCache = getStoredSubjectList()
        }
        subjectsCache?.let {
            subjects.addAll(it)
        }
        if (subjects.size > 1) {
            subjects.sortWith { o1, o2 -> compareValues(o1.name, o2.name) }
        }
        return subjects
    }


    /**
     * Each call starts another collector.
     */
    override fun initialize() {
        Logger2.debug("PaqSubjectsRepository initializing..")
        observeAuthState()
    }
}
