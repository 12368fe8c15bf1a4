/*
 * Tests the library provider of the remote config module. A field written to the override
 * preferences must reach the typed config, and the library is built once while
 * ServiceLocator.sharedComponent holds it. The UpdateRemoteConfigWorker unique work is enqueued
 * once, cancelled when auto fetch is off, and kept when the library is built again.
 * sharedComponent is cleared before and after every test, so each test builds its own library.
 */
package remoteconfig4

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.config3.AppCoroutineScope
import app.registry.ServiceLocator
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig3.RemoteConfigConfiguration

@RunWith(RobolectricTestRunner::class)
class RemoteConfigModuleTest {

    /**
     * Field defaults let the test show that an override naming only enabled leaves message at
     * "none".
     */
    data class KillSwitch(val enabled: Boolean = false, val message: String = "none")

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The app's start made the library before the test's preferences were written. */
    @Before
    @After
    fun forgetTheLibrary() {
        /**
         * Clearing the held component makes the next provideRemoteConfigLibrary call build a new
         * library instead of returning the held one.
         */
        ServiceLocator.sharedComponent = null
    }

    /**
     * WorkManager.initialize throws IllegalStateException if already initialized; swallowing it
     * lets every test call this first.
     */
    private fun initWorkManager() {
        try {
            WorkManager.initialize(context, Configuration.Builder().build())
        } catch (alreadyInitialized: IllegalStateException) {
        }
    }

    @Test
    fun anOverriddenFieldReachesTheTypedConfigAndTheRefreshIsScheduledOnce() {
        initWorkManager()
        // commit() writes synchronously, so the library built next already reads the KillSwitch
        // override.
        context.getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit()
            .putString("KillSwitch", """{"enabled":true}""").commit()
        val module = RemoteConfigModule()
        val scope = AppCoroutineScope()

        val library = module.provideRemoteConfigLibrary(module.provideConfiguration("northwind"), scope, context)

        // The override sets enabled to true, while message keeps the data class default.
        assertEquals(KillSwitch(enabled = true, message = "none"), library.provide(KillSwitch::class.java, "KillSwitch").get())
        // A second call keeps the first instance, whatever its configuration.
        assertSame(library, module.provideRemoteConfigLibrary(RemoteConfigConfiguration("other"), scope, context))
        // Unique work is looked up by name, so the list holds every request made under
        // UpdateRemoteConfigWorker.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("UpdateRemoteConfigWorker").get()
        // Exactly one entry, and it is ENQUEUED, so the two provide calls scheduled the refresh
        // only once.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
    }

    @Test
    fun turningAutoFetchOffCancelsTheScheduledRefresh() {
        initWorkManager()
        val module = RemoteConfigModule()
        val scope = AppCoroutineScope()
        module.provideRemoteConfigLibrary(module.provideConfiguration("northwind"), scope, context)

        // The second call reaches the same held library, this time with autoFetchEnabled false,
        // and that must cancel the refresh scheduled by the first call.
        module.provideRemoteConfigLibrary(RemoteConfigConfiguration("northwind", autoFetchEnabled = false), scope, context)

        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("UpdateRemoteConfigWorker").get()
        assertEquals(listOf(WorkInfo.State.CANCELLED), work.map { it.state })
    }

    @Test
    fun theNextAppStartKeepsTheScheduledRefresh() {
        initWorkManager()
        val module = RemoteConfigModule()
        val scope = AppCoroutineScope()
        module.provideRemoteConfigLibrary(module.provideConfiguration("northwind"), scope, context)
        val workManager = WorkManager.getInstance(context)
        // single fails unless exactly one enqueued request exists; its id is compared after the
        // rebuild.
        val scheduled = workManager.getWorkInfosForUniqueWork("UpdateRemoteConfigWorker").get()
            .single { it.state == WorkInfo.State.ENQUEUED }.id

        // A new process builds the library again.
        ServiceLocator.sharedComponent = null
        // Rebuilding with the default configuration schedules the refresh again.
        module.provideRemoteConfigLibrary(module.provideConfiguration("northwind"), scope, context)

        val work = workManager.getWorkInfosForUniqueWork("UpdateRemoteConfigWorker").get()
        // Exactly one enqueued request remains, with the original id, so the rebuild kept the
        // existing schedule rather than replacing it.
        assertEquals(listOf(scheduled), work.filter { it.state == WorkInfo.State.ENQUEUED }.map { it.id })
    }
}
