/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind, and casts target to the
 * type that action needs. Each branch stands alone and touches shared static state only through
 * other objects, such as IdleTracker.eventLogger or CodelessManager's fields. The worker branch
 * settles the worker's future with failure or retry, or starts the delegate and listens for its
 * future. Any kind without its own branch runs the final ConnectionManager branch.
 */
package app.task

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.actions.ActionController
import app.actions.ActionType
import app.actions.items.ActionWrapper
import app.actions.rows.ActionsHeader
import app.connection.ConnectionManager
import app.connection.model.ConnectionState
import app.flashcards.FlashcardsAdapter
import app.flashcards.FullScreenFlashcardsFragment
import app.search.ocr.SearchCameraFragment
import app.session.BlockStateController
import app.session.FirstTouchJob
import app.session.EvreRenSdk
import androidx.camera.core.impl.DeferrableSurface
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.platform.AndroidComposeView

/**
 * The caller must pair kind with a target of the matching type, because each branch's cast throws
 * ClassCastException otherwise; kind 1 and values above 13 reach the else branch.
 */
class DispatchRunnable2(val target: Any, val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      // The cast only checks the type; the launch depends on IdleTracker's static eventLogger, so
      // nothing starts while it is null.
      0 -> {
        target as IdleTracker
        if (IdleTracker.eventLogger != null) {
          CoroutineScope(Dispatchers.Default).launch(block = FirstTouchJob(null))
        }
      }

      2 -> {
        (target as DeferrableSurface).a()
      }
      // hoverExitReceived is cleared first. The stored event is re-sent only if its masked action
      // is 10 (ACTION_HOVER_EXIT); any other action makes check fail with IllegalStateException,
      // and a null previousMotionEvent throws at the !! operator.
      3 -> {
        target as AndroidComposeView
        target.hoverExitReceived = false
        val event = target.previousMotionEvent!!
        if (if (event.actionMasked == 10) true else false) {
          target.sendMotionEvent(event)
        } else {
          check(false) { "The ACTION_HOVER_EXIT event was not cleared." }
        }
      }
      4 -> {
        target as androidx.room.QueryInterceptorDatabase
        throw NullPointerException()
      }
      5 -> {
        target as androidx.room.QueryInterceptorStatement
        throw NullPointerException()
      }
      // Nothing happens once the future holds a Cancellation. Every path below settles the future
      // with failure or retry, except a successful startWork, which leaves the result to the
      // listener.
      6 -> {
        target as ConstraintTrackingWorker
        if (target.future.value !is androidx.work.impl.utils.futures.AbstractFuture.Cancellation) {
          val className = target.mWorkerParams.mInputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
          val logger = androidx.work.Logger.get()
          // A missing or empty class name fails at once, without asking the factory.
          if (className == null || className.length == 0) {
            logger.error(androidx.work.impl.workers.ConstraintTrackingWorkerKt.TAG, "No worker to delegate to.")
            target.future.set(ListenableWorker.Result.failure())
          } else {
            target.delegate = target.mWorkerParams.mWorkerFactory.createWorkerWithDefaultFallback(target.mAppContext, className, target.workerParameters)
            if (target.delegate == null) {
              logger.debug(androidx.work.impl.workers.ConstraintTrackingWorkerKt.TAG, "No worker to delegate to.")
              target.future.set(ListenableWorker.Result.failure())
            } else {
              // The WorkSpec is looked up by the worker's id string; if there is no row, the
              // worker fails instead of running the delegate.
              val workManagerImpl = androidx.work.impl.WorkManagerImpl.getInstance(target.mAppContext)
              val workSpec = workManagerImpl.workDatabase.workSpecDao().getWorkSpec(target.mWorkerParams.mId.toString())
              if (workSpec == null) {
                target.future.set(ListenableWorker.Result.failure())
              } else {
                // The tracker covers only this one WorkSpec, with target as its callback, and
                // areAllConstraintsMet is checked once for the same id.
                val tracker = androidx.work.impl.constraints.WorkConstraintsTrackerImpl(workManagerImpl.trackers, target)
                tracker.replace(listOf(workSpec))
                if (tracker.areAllConstraintsMet(target.mWorkerParams.mId.toString())) {
                  logger.debug(androidx.work.impl.workers.ConstraintTrackingWorkerKt.TAG, "Constraints met for delegate $className")
                  try {
                    val innerFuture = target.delegate!!.startWork()
                    // The listener runs on the background executor once the delegate's future
                    // completes.
                    innerFuture.addListener(s.g_2(7, target, innerFuture), target.mWorkerParams.mBackgroundExecutor)
                  } catch (e: Throwable) {
                    val tag = androidx.work.impl.workers.ConstraintTrackingWorkerKt.TAG
                    val message = "Delegated worker $className threw exception in startWork."
                    // The exception is logged only when the logger's level is 3 (Log.DEBUG) or
                    // lower.
                    if ((logger as androidx.work.Logger.LogcatLogger).mLoggingLevel <= 3) {
                      Log.d(tag, message, e)
                    }
                    // Under the lock on lock, a set areConstraintsUnmet turns a throwing startWork into a retry instead
                    // of a failure.
                    synchronized(target.lock) {
                      if (target.areConstraintsUnmet) {
                        logger.debug(tag, "Constraints were unmet, Retrying.")
                        target.future.set(ListenableWorker.Result.retry())
                      } else {
                        target.future.set(ListenableWorker.Result.failure())
                      }
                    }
                  }
                } else {
                  // Unmet constraints yield retry rather than failure, so WorkManager reschedules
                  // the work.
                  logger.debug(androidx.work.impl.workers.ConstraintTrackingWorkerKt.TAG, "Constraints not met for delegate $className. Requesting retry.")
                  target.future.set(ListenableWorker.Result.retry())
                }
              }
            }
          }
        }
      }
      // 8 and 0 are View.GONE and View.VISIBLE. The view starts edge-on at -90 degrees and turns
      // to face the user over 300 ms, so it flips in where the button was.
      7 -> {
        target as FlashcardsAdapter.ViewHolder
        target.button.visibility = 8
        target.view.visibility = 0
        target.view.rotationY = -90.0f
        target.view.animate()
          .rotationY(0.0f)
          .setDuration(300)
          .start()
      }
      8 -> {
        target as FullScreenFlashcardsFragment
        // Below STARTED the item change is skipped, not deferred. A null binding throws at the !!
        // operator.
        if (target.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
          target.binding!!.decorator.setCurrentItem(target.params.initialPosition)
        }
      }
      9 -> {
        target as SearchCameraFragment
        target.onViewReady()
      }
      // target is the app id placed in the Graph path; for example, "123" gives
      // "123/app_indexing_session".
      10 -> {
        target as String
        // The whole branch is skipped while CrashShieldHandler marks CodelessManager as crashing.
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.CodelessManager::class.java)) {
          try {
            val bundle = Bundle()
            val applicationContext: Context = FacebookSdk.getApplicationContext()
            val identifiers = com.facebook.internal.AttributionIdentifiers.Companion.getAttributionIdentifiers(applicationContext)
            // The extinfo array holds, in order: the device model, the advertiser id or "", "0",
            // the emulator flag "1" or "0", and the locale as language_country, such as "en_US".
            val extInfoArray = JSONArray()
            val model = Build.MODEL
            extInfoArray.put(model ?: "")
            if (identifiers != null && identifiers.androidAdvertiserId != null) {
              extInfoArray.put(identifiers.androidAdvertiserId)
            } else {
              extInfoArray.put("")
            }
            extInfoArray.put("0")
            extInfoArray.put(if (com.facebook.appevents.internal.AppEventUtility.isEmulator()) "1" else "0")
            var locale: Locale? = null
            // If reading the configuration throws or gives null, Locale.getDefault() is used
            // instead.
            try {
              locale = FacebookSdk.getApplicationContext().resources.configuration.locale
            } catch (e: Exception) {
            }
            val deviceLocale: Locale = locale ?: Locale.getDefault()
            extInfoArray.put(deviceLocale.language + "_" + deviceLocale.country)
            val extInfo = JSONArrayInstrumentation.toString(extInfoArray)
            bundle.putString("device_session_id", com.facebook.appevents.codeless.CodelessManager.getCurrentDeviceSessionID())
            bundle.putString("extinfo", extInfo)
            val graphPath = String.format(Locale.US, "%s/app_indexing_session", target)
            val response = GraphRequest.c_2.i(graphPath, bundle, null).c().b
            val isAppIndexingEnabled = com.facebook.appevents.codeless.CodelessManager.isAppIndexingEnabled
            // Indexing is enabled only when a response exists and its flag is true; a missing
            // field counts as false.
            isAppIndexingEnabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
            // When indexing is disabled, the session id is dropped; when enabled, viewIndexer is
            // scheduled if it exists.
            if (!isAppIndexingEnabled.get()) {
              com.facebook.appevents.codeless.CodelessManager.deviceSessionID = null
            } else {
              com.facebook.appevents.codeless.CodelessManager.viewIndexer?.schedule()
            }
            // isCheckingSession is cleared on both outcomes, but not when the request throws.
            com.facebook.appevents.codeless.CodelessManager.isCheckingSession = false
          } catch (e: Throwable) {
            // Errors are handed to CrashShieldHandler rather than thrown out of run().
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.codeless.CodelessManager::class.java)
          }
        }
      }
      11 -> WorkInitializer.b(target as WorkInitializer)
      // The list handed to hasResult always puts the header first and the wrapped SHOW_DOCTOR
      // action second.
      12 -> {
        target as ActionController
        val header = ActionWrapper(ActionsHeader())
        val action = ActionType.SHOW_DOCTOR
        // Only actions other than the first and fifth entry get a wrapper
        val doctor = if (action.ordinal != 0 && action.ordinal != 4) ActionWrapper(action) else null
        target.hasResult(listOf(header, doctor!!))
      }
      13 -> {
        target as BlockStateController
        // The SDK update runs only while an altInputController is set.
        if (target.altInputController != null) {
          EvreRenSdk.instance.update()
        }
      }

      else -> {
        // Only a DISCONNECTING manager is acted on; any other state leaves everything unchanged.
        target as ConnectionManager
        if (target.state == ConnectionState.DISCONNECTING) {
          // The state becomes DISCONNECTED before the executors are shut down.
          target.updateState(ConnectionState.DISCONNECTED)
          val pool = target.executors
          // The executor pool is its own lock. Nulling each executor after shutdown makes a later
          // run find null and skip it.
          synchronized(pool) {
            val primary = pool.primaryExecutor
            if (primary != null) {
              primary.shutdown()
              pool.primaryExecutor = null
            }
            val secondary = pool.secondaryExecutor
            if (secondary != null) {
              secondary.shutdown()
              pool.secondaryExecutor = null
            }
          }
        }
      }
    }
  }
}
