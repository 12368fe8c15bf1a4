/*
 * Adapts several callback interfaces to single small actions, and each instance is built with a
 * fixed kind. adjust, both then overloads and get ignore kind and always do the same thing. apply,
 * create and onCompleted branch on kind, and each branch casts its argument to the type that
 * branch expects, so a kind paired with the wrong input throws ClassCastException. The only state
 * is the immutable kind, so calls need no particular order, but onCompleted changes process-wide
 * crash-handling and Facebook SDK state.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import com.pelnenix.about.AboutActivity
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.optimizely.ab.config.parser.ConfigParser
import com.optimizely.ab.config.parser.DefaultConfigParser
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/** Adapts several library callback interfaces to one small action each, chosen by [kind]. */
public class CallbackAdapter3 public constructor(@JvmField public val kind: Int) : androidx.arch.core.util.Function<Any?, Any?>, androidx.compose.foundation.text.selection.SelectionAdjustment, com.github.terrakok.cicerone.androidx.Creator<Any, Any>, com.facebook.internal.FeatureManager.Callback,
  Transformer<Any?, Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, DefaultConfigParser.ParserSupplier {
  /**
   * Takes the selection that the None adjustment yields for input, then passes it with the same
   * layout to ensureAtLeastOneChar.
   */
  public override fun adjust(
    input: androidx.compose.foundation.text.selection.SelectionLayout
  ): androidx.compose.foundation.text.selection.Selection {
    return androidx.compose.foundation.text.selection.SelectionAdjustmentKt.ensureAtLeastOneChar(androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.None.adjust(input), input)
  }

  /**
   * The cast throws if input is null or is not a ConfigContainer. The Task is returned unchecked
   * as Task<Any?>.
   */
  public override fun then(
    input: Any?
  ): Task<Any?> {
    @Suppress("UNCHECKED_CAST")
    return FirebaseRemoteConfig.e(input as ConfigContainer) as Task<Any?>
  }

  /**
   * The Continuation overload hands the finished task to FcmBroadcastProcessor.c and returns its
   * result unchanged.
   */
  public override fun then(task: Task<Any?>): Any? {
    @Suppress("NAME_SHADOWING")
    var task = task
    return FcmBroadcastProcessor.c(task)
  }

  /**
   * This one method serves both Function and Transformer, so kind alone decides which input type
   * is valid.
   */
  public override fun apply(
    input: Any?
  ): Any? {
    return when (kind) {
          // The cast still runs, so a non-null input of another type throws before false is
          // returned.
          0 -> {
            @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE") var result = input as TotalCaptureResult?
            false
          }
          // Always yields null, but only after checking that input is a List or null.
          1 -> {
            @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE") var list = input as List<*>?
            null
          }
          8 -> {
            @Suppress("NAME_SHADOWING") var crashlyticsReports = input as CrashlyticsReport
            DataTransportCrashlyticsReportSender.a(crashlyticsReports)
          }
          else -> {
            @Suppress("NAME_SHADOWING") var messagingClientEventExtension = input as MessagingClientEventExtension
            messagingClientEventExtension.toByteArray()
          }
        };
  }

  /**
   * Each call to kind 3 returns a new fragment instance. Any other kind needs a Context and builds
   * an Intent that targets AboutActivity.
   */
  public override fun create(input: Any): Any {
    return when (kind) {
          3 -> {
            @Suppress("UNUSED_VARIABLE") var it = input as androidx.fragment.app.FragmentFactory
            remoteconfig.backdoor.ui.RemoteConfigPreferenceFragment()
          }
          else -> {
            var it = input as Context
            Intent(it, AboutActivity::class.java)
          }
        };
  }

  /**
   * Does not depend on kind.
   */
  public override fun get(): ConfigParser {
    return DefaultConfigParser.ConfigParserSupplier.d();
  }

  public override fun onCompleted(isEnabled: Boolean) {

    @Suppress("NAME_SHADOWING") var enabled = isEnabled
    when (kind) {
          // Forwards the flag unchanged to FacebookSdk.e.
          5 -> {
            FacebookSdk.e(enabled)
          }
          6 -> {
            // Nothing happens when disabled. For example, with application id 123, an asynchronous
            // GET to "123/cloudbridge_settings" is logged and then sent.
            if (enabled) {
          var me = com.facebook.appevents.cloudbridge.AppEventsCAPIManager.TAG
          try {
              val batchRequest = GraphRequest(null, FacebookSdk.getApplicationId() + "/cloudbridge_settings", null, com.facebook.HttpMethod.GET, bo.c_2(0))
              com.facebook.internal.Logger.Companion.log(com.facebook.LoggingBehavior.APP_EVENTS, me as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", batchRequest)
              batchRequest.executeAsync()
          } catch (e: JSONException) {
              com.facebook.internal.Logger.Companion.log(com.facebook.LoggingBehavior.APP_EVENTS, me as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", kotlin.ExceptionsKt.stackTraceToString(e))
          }
        }
          }
          else -> {
            // Reads a static of the handler class so that it is initialized.
            com.facebook.internal.instrument.InstrumentManager.INSTANCE
            // Every other kind installs crash handling only when the flag is true, and a false
            // flag leaves everything unchanged.
            if (enabled) {
              // Locking on the companion stops two concurrent enables from both installing a
              // handler. A second enable only logs a warning.
              synchronized(com.facebook.internal.instrument.crashreport.CrashHandler.Companion) {
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                  com.facebook.internal.instrument.crashreport.CrashHandler.Companion.sendExceptionReports()
                }
                if (com.facebook.internal.instrument.crashreport.CrashHandler.instance != null) {
                  Log.w(com.facebook.internal.instrument.crashreport.CrashHandler.TAG, "Already enabled!")
                } else {
                  // The previous default handler is passed into the new CrashHandler before it
                  // replaces the default.
                  val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                  val handler = com.facebook.internal.instrument.crashreport.CrashHandler(defaultUncaughtExceptionHandler)
                  com.facebook.internal.instrument.crashreport.CrashHandler.instance = handler
                  Thread.setDefaultUncaughtExceptionHandler(handler)
                }
              }
              // The CrashShield feature turns on exception analysis and may upload stored reports,
              // but only when auto logging is on and data processing is not restricted.
              if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.CrashShield)) {
                com.facebook.internal.instrument.ExceptionAnalyzer.enabled = true
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                  if (!com.facebook.internal.Utility.isDataProcessingRestricted()) {
                    val directory = com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir()
                    // A missing directory, or a null from listFiles, gives an empty array, so the
                    // loop sends nothing.
                    val files: Array<File> = if (directory == null) {
                      arrayOf()
                    } else {
                      directory.listFiles(po.d_2(0)) ?: arrayOf()
                    }
                    val requests = ArrayList<GraphRequest>()
                    for (file in files) {
                      com.facebook.internal.instrument.InstrumentData.Builder
                      val report = com.facebook.internal.instrument.InstrumentData(file)
                      // Only reports whose isValid() is true are sent.
                      if (report.isValid()) {
                        val params = JSONObject()
                        try {
                          params.put("crash_shield", report.toString())
                          // For example, application id 123 gives the path "123/instruments".
                          val path = String.format("%s/instruments", FacebookSdk.getApplicationId())
                          requests.add(GraphRequest.Companion.newPostRequest(null, path, params, yn.u_2(report, 1)))
                        } catch (e: JSONException) {
                          // A report that cannot be serialized is skipped.
                        }
                      }
                    }
                    // The batch is created only when at least one report produced a request, and
                    // it runs on the FacebookSdk executor.
                    if (!requests.isEmpty()) {
                      val batch = com.facebook.GraphRequestBatch(requests)
                      com.facebook.internal.Validate.notEmptyAndContainsNoNulls(batch)
                      AsyncTaskInstrumentation.executeOnExecutor(com.facebook.GraphRequestAsyncTask(batch), FacebookSdk.getExecutor())
                    }
                  }
                }
                // CrashShieldHandler is enabled even when the upload was skipped.
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.enabled = true
              }
              if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.ThreadCheck)) {
                // Reads a static of the thread-check handler so that it is initialized.
                com.facebook.internal.instrument.threadcheck.ThreadCheckHandler.INSTANCE
              }
            }
          }
        };
  }
}
