/*
 * Tests AppLifeCycle's foreground tracking in two ways: by calling onStart and onStop by hand, and
 * by starting an activity of the real app. It also tests that DynamicSessionIdProvider keeps its
 * id until its timeout has passed. The session test changes the provider's shared timeout and puts
 * a value back in finally, because the running app reads the same provider.
 */
package app.config3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.splash.SplashActivity
import com.pelnenix.utils.id_providers.DynamicSessionIdProvider
import com.pelnenix.utils.id_providers.OnIdChangeListener
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLifeCycleTest {

    @Test
    fun listenersHearOnlyChangesOfForegroundState() {
        val lifeCycle = AppLifeCycle(ApplicationProvider.getApplicationContext<Application>())
        val heard = mutableListOf<String>()
        lifeCycle.listeners.add(object : AppLifeCycle.Listener {
            override fun onBackground() { heard += "background" }
            override fun onForeground() { heard += "foreground" }
        })

        // An onStop before any onStart produces nothing, and neither does a second onStart in a
        // row; only the two real changes are heard.
        lifeCycle.onStop()
        lifeCycle.onStart()
        lifeCycle.onStart()
        lifeCycle.onStop()

        assertEquals(listOf("foreground", "background"), heard)
    }

    /** The started app hears the process come to the foreground with its first activity (ProcessLifecycleOwner, attached at the start). */
    @Test
    fun theStartedAppHearsTheForeground() {
        // The application's own AppLifeCycle, not a newly built one.
        val appLifeCycle = ApplicationProvider.getApplicationContext<PelnenixStudyApp>().appLifeCycle
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The activity was set up through resume, so the process counts as in the foreground.
        assertTrue(appLifeCycle.inForeground)
        // Tears the activity down and advances the main looper by a second, so that the process
        // lifecycle's delayed stop report runs within this test.
        splash.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun theSessionIdIsRenewedOnlyAfterTheTimeout() {
        // The started app reads the session id on its own threads too; only this thread's reads
        // count.
        val testThread = Thread.currentThread()
        // Counts id changes seen on the test thread only.
        var changes = 0
        DynamicSessionIdProvider.setOnIdChangeListener(object : OnIdChangeListener {
            override fun onIdChange() { if (Thread.currentThread() == testThread) changes++ }
        })
        try {
            val first = DynamicSessionIdProvider.sessionId
            // A second read within the timeout returns the same id and fires no change.
            assertEquals(first, DynamicSessionIdProvider.sessionId)
            assertEquals(0, changes)

            // With a negative timeout, any elapsed time counts as expired, so this next read
            // renews the id and fires one change.
            DynamicSessionIdProvider.timeout = -1
            DynamicSessionIdProvider.sessionId
            assertEquals(1, changes)
        } finally {
            // Puts back a 30-minute timeout whether or not the assertions pass.
            DynamicSessionIdProvider.timeout = TimeUnit.MINUTES.toMillis(30)
        }
    }
}
