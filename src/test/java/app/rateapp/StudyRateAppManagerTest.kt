/*
 * Checks when PostedQuestionsCondition allows StudyRateAppManager to ask an authenticated
 * subscriber for a review. Active and Inactive events update counters kept in the review manager.
 * The condition is evaluated on those counters and turns true only with the fourth Active event
 * after three Inactive ones. fake builds a dynamic proxy of any interface whose methods answer by
 * method name, with null as the default.
 */
package app.rateapp

import access.state.AccessDataSource
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelnenix.rateapp.config.RateAppFeatureConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudyRateAppManagerTest {

    /**
     * answer gets only the method name, so overloads share one answer and arguments are ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun aSubscriberIsAskedAfterFourPostedAndThreeAnsweredQuestions() {
        val review = RateAppManager(object : ContextProvider {
            override fun getContext() = ApplicationProvider.getApplicationContext<Context>()
        }).getRateAppManager()
        // getFlow answers a flow holding true and isAuthenticated answers true; every other method
        // answers null.
        val user = fake<AccessDataSource> { if (it == "getFlow") MutableStateFlow(true) else if (it == "isAuthenticated") true else null }
        val manager = StudyRateAppManager(review, user, fake(), RateAppAnalytics(fake(), fake(), fake()), RateAppFeatureConfig(isEnabled = true))
        val due = PostedQuestionsCondition(manager)

        repeat(3) { manager.trackEvent(RateAppStatus.Active) }
        repeat(3) { manager.trackEvent(RateAppStatus.Inactive) }
        // Three events of each kind are not enough.
        assertFalse(due(review.getCounters()))
        manager.trackEvent(RateAppStatus.Active)
        // One more Active event makes four, which meets the condition.
        assertTrue(due(review.getCounters()))
    }
}
