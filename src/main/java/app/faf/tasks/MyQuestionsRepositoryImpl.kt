/*
 * Keeps the signed-in user's own questions in the local store in step with login state. At
 * construction and on each auth callback it launches work in the app scope: a fetch from the
 * remote API when authorized, or a store refresh when not. A fetch sorts the results newest first
 * and hands them to the store, while reads and the observable come straight from the store. Login
 * is checked both before and after the network call, so a logout during the request leaves the
 * store untouched.
 */
package app.faf.tasks

import com.pelnenix.auth.api.UserService
import com.pelnenix.qna.api.MyQuestionsRepository
import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.qna.network.alvarex.QnaAlvaRexAPI
import auth.AuthStatusSource
import auth.AuthStatusSource.AuthStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyQuestionsRepositoryImpl @Inject constructor(
    private val qnaApi: QnaAlvaRexAPI,
    private val myQuestionsDao: MyQuestionStore,
    private val userService: UserService,
    private val appScope: CoroutineScope,
    authStateNotifier: AuthStatusSource,
) : MyQuestionsRepository {

    init {
        // The listener is registered before the initial call below, so auth changes from then on
        // each trigger their own launch.
        authStateNotifier.addListener(object : AuthStatusListener {
            override fun onAuthorized() = handleAuthState(authorized = true)
            override fun onUnauthorized() = handleAuthState(authorized = false)
        })
        // Runs once with the current login state, in addition to any later listener callbacks.
        handleAuthState(userService.isLoggedIn)
    }

    /**
     * Fire-and-forget: the fetched list is discarded here, and callers see results only through
     * the store.
     */
    fun handleAuthState(authorized: Boolean) {
        appScope.launch {
            if (authorized) {
                fetchMyQuestions()
            } else {
                myQuestionsDao.refresh()
            }
        }
    }

    override suspend fun fetchMyQuestions(): List<MyQuestion> {
        if (!userService.isLoggedIn) {
            return emptyList()
        }

        // A null response becomes an empty list. A thrown error is logged and returns empty
        // without calling the store.
        val questions = try {
            qnaApi.getMyAskedQuestions().orEmpty()
        } catch (e: Exception) {
            Timber.e(e, "Error fetching my questions")
            return emptyList()
        }

        // Re-checked because the user may have logged out while the request was in flight; stale
        // results are then dropped instead of stored.
        if (!userService.isLoggedIn) {
            return emptyList()
        }

        // A failure while sorting or storing is logged and reported as an empty list, the same as
        // a network error.
        return try {
            val sortedQuestions = questions.sortedWith(PublishedDateComparator)
            myQuestionsDao.processQuestions(sortedQuestions)
            sortedQuestions
        } catch (e: Exception) {
            Timber.e(e, "Error fetching my questions")
            emptyList()
        }
    }

    override suspend fun getMyQuestions(): List<MyQuestion> {
        return myQuestionsDao.loadQuestions()
    }

    override val myQuestionsObservable: Flow<List<MyQuestion>?>
        get() = myQuestionsDao.questionFlow()

    override suspend fun hasQuestions(): Boolean = myQuestionsDao.loadQuestions().isNotEmpty()

    // Newest published date first; questions without a date go last.
    private object PublishedDateComparator : Comparator<MyQuestion> {
        // Example: dates 9 and 5 give otherDate.compareTo(thisDate) as 5 versus 9, a negative
        // result, so 9 sorts ahead of 5.
        override fun compare(myQuestion: MyQuestion, other: MyQuestion): Int {
            val thisDate = myQuestion.publishedDate
            val otherDate = other.publishedDate
            return when {
                thisDate == null && otherDate == null -> 0
                otherDate == null -> -1
                thisDate == null -> 1
                else -> otherDate.compareTo(thisDate)
            }
        }
    }
}
