/*
 * Builds analytics events for sessions and screen views, stores them through the DAO and schedules
 * a WorkManager job to dispatch them. Each public send call hands its work to a private launch
 * helper on the root scope's IO dispatcher, so callers return before the event is built. Every
 * insert is followed by scheduleWork, which enqueues one named, network-bound request and keeps
 * any pending one. A session event is also sent on each session id change, through the listener
 * registered at construction; getInstance creates one instance on its first call and returns that
 * instance afterwards.
 */
package rio.grpc

import analytics.rio.DeviceInfo
import analyticsevents.RioEventsDao
import analyticsevents.RioInitialSessionEvent
import analyticsevents.RioMobileClientViewEvent
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.context.AppContextHolder
import app.rio.AppDependencies
import com.pelnenix.core.rio.impl.grpc.dispatcher.ScheduledEventDispatchWorker
import com.pelnenix.rio.content.ViewNameOuterClass
import com.pelnenix.utils.id_providers.DynamicSessionIdProvider
import com.pelnenix.utils.id_providers.OnIdChangeListener
import java.util.concurrent.TimeUnit
import javax.inject.Named
import kotlinx.coroutines.launch
import newrelic.NewRelicConfig

class RioGrpcEventsManager(
    private val dao: RioEventsDao,
    private val deviceProperties: DeviceInfo,
    @param:Named("rio_additional_common_properties")
    private val additionalCommonProperties: NewRelicConfig,
    private val scheduler: AppContextHolder,
    private val dispatcher: AppDependencies,
) {
    /**
     * Runs in the constructor, so each instance created sets a listener; on every session id
     * change it logs a debug line and queues a new session event.
     */
    init {
        DynamicSessionIdProvider.setOnIdChangeListener(object : OnIdChangeListener {
            override fun onIdChange() {
                timber.log.Timber.tag("Rio_GRPC_Tag")
                timber.log.Timber.d("session id changed")
                sendMobileSessionDataEvent()
            }
        })
    }

    /** Builds the session data event and stores it, then schedules its dispatch. */
    fun sendMobileSessionDataEvent() {
        // The outer coroutine only starts the inner one, which builds, stores and schedules the
        // event; both go through the private launch helper, so nothing here blocks the caller.
        launch {
            launch {
                // The version name falls back to empty when null and is cut to 20 characters; the
                // visitor and session ids are string templates, so a null value becomes the text
                // "null".
                val sessionEvent = RioInitialSessionEvent(
                    id = 0,
                    appBuild = additionalCommonProperties.getVersionCode(),
                    appName = additionalCommonProperties.sessionIdLazy.value,
                    appVer = additionalCommonProperties.packageInfo.versionName.orEmpty().take(20),
                    appReferralType = "-",
                    visitorId = "${additionalCommonProperties.appToken}",
                    sessionId = "${additionalCommonProperties.userIdProvider()}",
                    deviceId = deviceProperties.deviceId,
                    manufacturer = deviceProperties.manufacturer,
                    model = deviceProperties.model,
                    // Screen size as "width*height" in pixels
                    resolution = run {
                        val windowManager =
                            deviceProperties.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        // getMetrics fills this object in place, so its fields are read only after
                        // that call; a 1080 by 2340 screen gives "1080*2340".
                        val metrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(metrics)
                        "${metrics.widthPixels}*${metrics.heightPixels}"
                    },
                    googlePlayInstalled = deviceProperties.isGooglePlayAvailable.toString(),
                    os = "Android",
                    osVersion = deviceProperties.osVersion,
                    isNotificationEnabled = deviceProperties.notificationManager.areNotificationsEnabled()
                        .toString(),
                    dfid = additionalCommonProperties.apiKey.orEmpty()
                )
                dao.insertSession(sessionEvent)
                scheduleWork(this@RioGrpcEventsManager)
            }
        }
    }

    /** Runs [block] at once; the sends it calls launch their own work. */
    fun execute(block: () -> Unit) = block()

    /**
     * Starts a fire-and-forget coroutine on the shared root scope with the IO dispatcher; it
     * returns no Job, so callers cannot wait on or cancel the work.
     */
    private fun launch(callback: suspend () -> Unit) {
        with(dispatcher) {
            rootScope.launch(dispatchersIO) {
                callback()
            }
        }
    }

    fun sendMobileClientViewEvent(view: ViewNameOuterClass.ViewName) {
        launch {
            // Maps every enum constant to its own name; the when is used as a value, so a new
            // constant left out stops compilation instead of slipping through.
            val viewName = when (view) {
                ViewNameOuterClass.ViewName.UNRECOGNIZED -> "UNRECOGNIZED"
                ViewNameOuterClass.ViewName.UNKNOWN_ViewName -> "UNKNOWN_ViewName"
                ViewNameOuterClass.ViewName.ViewAnswer -> "ViewAnswer"
                ViewNameOuterClass.ViewName.ViewAndroidSearchResults -> "ViewAndroidSearchResults"
                ViewNameOuterClass.ViewName.ViewHomepage -> "ViewHomepage"
                ViewNameOuterClass.ViewName.ViewIosSearchResults -> "ViewIosSearchResults"
                ViewNameOuterClass.ViewName.ViewPostAQuestion -> "ViewPostAQuestion"
                ViewNameOuterClass.ViewName.ViewQuestion -> "ViewQuestion"
                ViewNameOuterClass.ViewName.ViewSearchResults -> "ViewSearchResults"
                ViewNameOuterClass.ViewName.ViewSearchSuggestions -> "ViewSearchSuggestions"
                ViewNameOuterClass.ViewName.ViewStudySearchResults -> "ViewStudySearchResults"
                ViewNameOuterClass.ViewName.ViewTbsBook -> "ViewTbsBook"
                ViewNameOuterClass.ViewName.ViewTbsChapter -> "ViewTbsChapter"
                ViewNameOuterClass.ViewName.ViewTbsProblem -> "ViewTbsProblem"
            }
            // Every view event uses the same fixed event type (its data's message name), whatever the view.
            val event = RioMobileClientViewEvent(
                id = 0,
                eventType = "com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpand",
                viewName = viewName,
                visitorId = "${additionalCommonProperties.appToken}",
                sessionId = "${additionalCommonProperties.userIdProvider()}",
            )
            // Each call enqueues under the same unique work name, so calls close together lead to
            // a single pending request.
            dao.insertViewEvent(event)
            scheduleWork(this@RioGrpcEventsManager)
        }
    }

    companion object {
        /**
         * Process-wide singleton slot, written only inside the synchronized getInstance.
         */
        private var instance: RioGrpcEventsManager? = null

        @Synchronized
        fun getInstance(
            dao: RioEventsDao,
            deviceProperties: DeviceInfo,
            @Named("rio_additional_common_properties") additionalCommonProperties: NewRelicConfig,
            scheduler: AppContextHolder,
            dispatcher: AppDependencies,
        ): RioGrpcEventsManager {
            // Only the first call builds the manager; later calls return it and ignore their
            // arguments, even if they differ.
            if (instance == null) {
                instance = RioGrpcEventsManager(
                    dao = dao,
                    deviceProperties = deviceProperties,
                    additionalCommonProperties = additionalCommonProperties,
                    scheduler = scheduler,
                    dispatcher = dispatcher,
                )
            }
            return instance!!
        }

        /**
         * Builds a one-time request for the dispatch worker that waits 20 s, needs a connected
         * network, and on retry backs off exponentially from 20 s, giving 20, 40, 80 s and so on.
         */
        private fun scheduleWork(parent: RioGrpcEventsManager) {
            val context = parent.scheduler
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(ScheduledEventDispatchWorker::class.java)
                .setInitialDelay(20000L, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 20000L, TimeUnit.MILLISECONDS)
                .apply {
                    this.setConstraints(constraints)
                }
                .build()

            timber.log.Timber.d("RioGrpcDispatchWorkScheduler Scheduling work. isFinalWork: ${false}")

            // KEEP leaves an unfinished request with this name in place and drops the new one;
            // events at 0 s and 5 s therefore share one run that starts about 20 s after the
            // first.
            WorkManager.getInstance(context.context).enqueueUniqueWork(
                "rio_grpc_work_sender_dispatch",
                ExistingWorkPolicy.KEEP,
                request
            )
        }
    }
}
