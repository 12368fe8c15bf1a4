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
import c0.i0_2
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import kotlinx.coroutines.Dispatchers
import x2.p_2

/**
 * kind picks the branch, and target must be the type that branch casts to, or the cast throws; any
 * kind not listed falls through to ConnectionManager.
 */
class DispatchRunnable2(val target: Any, val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        target as IdleTracker
        if (IdleTracker.eventLogger != null) {
          // The first-touch job is launched only when IdleTracker has an eventLogger set.
          CoroutineScope(Dispatchers.Default).launch(block = FirstTouchJob(null))
        }
      }

      2 -> {
        (target as i0_2).a()
      }
      3 -> {
        target as p_2
        target.J0 = false
        val event = target.D0!!
        // Only a hover-exit event (action 10) is replayed; any other pending event fails the check
        // below.
        if (if (event.actionMasked == 10) true else false) {
          target.L(event)
        } else {
          check(false) { "The ACTION_HOVER_EXIT event was not cleared." }
        }
      }
      4 -> {
        target as v5.i_2
        throw NullPointerException()
      }
      5 -> {
        target as v5.k_2
        throw NullPointerException()
      }
      6 -> {
        target as ConstraintTrackingWorker
        if (target.i.b_4 !is x6.a_2.b_2) {
          val className = target.c.b.c("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
          val logger = m6.n_2.d()
          // A missing or empty class name ends the work as failure without trying to build a
          // worker.
          if (className == null || className.length == 0) {
            logger.b(z6.a_2.a, "No worker to delegate to.")
            target.i.i(ListenableWorker.Result.failure())
          } else {
            target.j = target.c.f.b(target.b_4, className, target.f)
            // The factory can return null for a class it cannot create, which also ends as
            // failure.
            if (target.j == null) {
              logger.a(z6.a_2.a, "No worker to delegate to.")
              target.i.i(ListenableWorker.Result.failure())
            } else {
              val workManagerImpl = n6.f0_2.d(target.b_4)
              val workSpec = workManagerImpl.c.y().i(target.c.a.toString())
              if (workSpec == null) {
                target.i.i(ListenableWorker.Result.failure())
              } else {
                val tracker = r6.d_2(workManagerImpl.j, target)
                tracker.d(listOf(workSpec))
                // The delegate is started only when constraints for this work spec are met now;
                // otherwise a retry is requested.
                if (tracker.c(target.c.a.toString())) {
                  logger.a(z6.a_2.a, "Constraints met for delegate $className")
                  try {
                    val innerFuture = target.j!!.startWork()
                    innerFuture.addListener(s.g_2(7, target, innerFuture), target.c.d)
                  } catch (e: Throwable) {
                    val tag = z6.a_2.a
                    val message = "Delegated worker $className threw exception in startWork."
                    // 3 is Log.DEBUG, the level of the Log.d call below.
                    if ((logger as m6.n_2.a_2).c <= 3) {
                      Log.d(tag, message, e)
                    }
                    // Under the lock on g, a set h turns a throwing startWork into a retry instead
                    // of a failure.
                    synchronized(target.g) {
                      if (target.h) {
                        logger.a(tag, "Constraints were unmet, Retrying.")
                        target.i.i(ListenableWorker.Result.retry())
                      } else {
                        target.i.i(ListenableWorker.Result.failure())
                      }
                    }
                  }
                } else {
                  logger.a(z6.a_2.a, "Constraints not met for delegate $className. Requesting retry.")
                  target.i.i(ListenableWorker.Result.retry())
                }
              }
            }
          }
        }
      }
      7 -> {
        target as FlashcardsAdapter.ViewHolder
        // 8 is View.GONE and 0 is View.VISIBLE.
        target.button.visibility = 8
        target.view.visibility = 0
        // Starting edge-on at -90 degrees and turning to 0 over 300 ms makes the card flip into
        // view.
        target.view.rotationY = -90.0f
        target.view.animate()
          .rotationY(0.0f)
          .setDuration(300)
          .start()
      }
      8 -> {
        target as FullScreenFlashcardsFragment
        // The page is set only once the fragment is at least STARTED; binding must be non-null by
        // then.
        if (target.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
          target.binding!!.decorator.setCurrentItem(target.params.initialPosition)
        }
      }
      9 -> {
        target as SearchCameraFragment
        target.onViewReady()
      }
      10 -> {
        target as String
        if (!so.a_2.b(co.b_2::class.java)) {
          try {
            val bundle = Bundle()
            val applicationContext: Context = FacebookSdk.getApplicationContext()
            val identifiers = no.a_2.a_3.a(applicationContext)
            val extInfoArray = JSONArray()
            val model = Build.MODEL
            // extinfo keeps fixed positions (model, identifier, "0", flag, locale), so missing
            // values are written as empty strings.
            extInfoArray.put(model ?: "")
            if (identifiers != null && identifiers.a() != null) {
              extInfoArray.put(identifiers.a())
            } else {
              extInfoArray.put("")
            }
            extInfoArray.put("0")
            extInfoArray.put(if (ho.e_2.c()) "1" else "0")
            var locale: Locale? = null
            // If the context locale can't be read, the default locale is used instead.
            try {
              locale = FacebookSdk.getApplicationContext().resources.configuration.locale
            } catch (e: Exception) {
            }
            val deviceLocale: Locale = locale ?: Locale.getDefault()
            // For example "en_US".
            extInfoArray.put(deviceLocale.language + "_" + deviceLocale.country)
            val extInfo = JSONArrayInstrumentation.toString(extInfoArray)
            bundle.putString("device_session_id", co.b_2.a())
            bundle.putString("extinfo", extInfo)
            val graphPath = String.format(Locale.US, "%s/app_indexing_session", target)
            val response = GraphRequest.c_2.i(graphPath, bundle, null).c().b
            val isAppIndexingEnabled = co.b_2.g
            // A missing response or missing key counts as disabled.
            isAppIndexingEnabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
            if (!isAppIndexingEnabled.get()) {
              co.b_2.e = null
            } else {
              co.b_2.d?.c()
            }
            // h is cleared on both outcomes, but not when the request throws.
            co.b_2.h = false
          } catch (e: Throwable) {
            // Errors are handed to so.a_2 rather than thrown out of run().
            so.a_2.a(co.b_2::class.java, e)
          }
        }
      }
      11 -> WorkInitializer.b(target as WorkInitializer)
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
        if (target.altInputController != null) {
          EvreRenSdk.instance.update()
        }
      }

      else -> {
        target as ConnectionManager
        // Only a manager still DISCONNECTING is finished; any other state is left untouched.
        if (target.state == ConnectionState.DISCONNECTING) {
          target.updateState(ConnectionState.DISCONNECTED)
          val pool = target.executors
          // Each executor is shut down and its slot cleared under the pool lock, so both slots
          // change together.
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
