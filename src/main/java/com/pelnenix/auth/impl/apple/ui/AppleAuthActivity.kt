/*
 * Hosts Apple sign-in as an activity started for a result. It takes AppleAuthParams from its
 * intent and adds AppleAuthFragment to the container on first creation. It then serves as that
 * fragment's AppleAuthCallback. While the page loads it swaps the root view for a loader, and the
 * final AppleAuthResult becomes a result code plus extra before the activity finishes. Lifecycle
 * and onCreate timing are also reported to the monitoring agent through TraceMachine and
 * ApplicationStateMonitor.
 */
package com.pelnenix.auth.impl.apple.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBindings

import app.ui.binding.LoaderBinding

import callback.AppleAuthCallback

import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.impl.R
import com.pelnenix.auth.impl.apple.model.AppleAuthParams
import com.pelnenix.auth.impl.apple.model.AppleAuthResult
import com.pelnenix.uicomponents.loaders.PelnenixLoader

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine

@Instrumented
internal class AppleAuthActivity : AppCompatActivity(),
    AppleAuthCallback, TraceFieldInterface {

    /**
     * Looks up the container frame, then the loader, inside the content view's first child, so it
     * may only be touched after setContentView; the ConstraintLayout cast throws if the root has
     * another type.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        var viewId = R.id.appleAuthContainer
        val frame = ViewBindings.findChildViewById<FrameLayout>(view, viewId)
        if (frame != null) {
            viewId = R.id.appleAuthLoader
            val loader = ViewBindings.findChildViewById<PelnenixLoader>(view, viewId)
            if (loader != null) {
                view as ConstraintLayout
                return@lazy LoaderBinding(frame, loader)
            }
        }
        // viewId holds the id of whichever lookup failed: if the container is found but the loader
        // is not, the message names appleAuthLoader.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun _nr_setTrace(trace: Trace?) {
        // tracing is handled through TraceMachine
    }

    override fun onProgress(progress: Boolean) {
        AnalyticsLogger.info("onProgress: progress [$progress]")

        // true hides rootView and shows the loader; false shows rootView again and hides the
        // loader.
        if (progress) {
            binding.rootView.visibility = View.GONE
            binding.loader.show()
        } else {
            binding.rootView.visibility = View.VISIBLE
            binding.loader.hide()
        }
    }

    override fun onAuthResult(result: AppleAuthResult) {
        // Every branch sets a result and finishes. Success uses RESULT_OK with the result under
        // "extra_key:response_success". Any Failure, including NetworkError and AuthError, uses
        // code -2 under "extra_key:response_error". Cancel uses RESULT_CANCELED with an empty
        // intent.
        when (result) {
            is AppleAuthResult.Success -> {
                AnalyticsLogger.info("onAuthSuccess: result [$result]")

                setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("extra_key:response_success", result)
                    }
                )

                finish()
            }
            is AppleAuthResult.Failure -> {
                AnalyticsLogger.info("onAuthFailure: result [$result]")

                // result code reported for a failed sign in
                setResult(
                    -2,
                    Intent().apply {
                        putExtra("extra_key:response_error", result)
                    }
                )

                finish()
            }
            AppleAuthResult.Cancel -> {
                AnalyticsLogger.info("onAuthCancel")

                setResult(Activity.RESULT_CANCELED, Intent())

                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Tracing is opened before super.onCreate and closed with exitMethod at the end of this
        // method.
        TraceMachine.startTracing("AppleAuthActivity")
        try {
            TraceMachine.enterMethod(null, "AppleAuthActivity#onCreate", null)
        } catch (e: NoSuchFieldError) {
            // retry when the trace field is not available
            TraceMachine.enterMethod(null, "AppleAuthActivity#onCreate", null)
        }
        super.onCreate(savedInstanceState)

        // The layout must be set before the fragment is added, since the container id must exist,
        // and before binding is first used.
        setContentView(R.layout.activity_apple_auth)

        // Starting this activity without the extra, as startSignInWithApple supplies it, throws
        // here.
        val appleAuthParams = intent?.getParcelableExtra<AppleAuthParams?>("extra_key:apple_auth_params")
            ?: throw IllegalArgumentException("Failed to extract AppleAuthParams from AppleAuthActivity extras")

        // After recreation the fragment manager restores the existing fragment, so adding only
        // when there is no saved state avoids a second copy; allowStateLoss lets the commit go
        // through even after state has been saved.
        if (savedInstanceState == null) supportFragmentManager.commit(allowStateLoss = true) {
            add(
                R.id.appleAuthContainer,
                AppleAuthFragment.newInstance(appleAuthParams),
                null
            )
        }

        TraceMachine.exitMethod()
    }

    override fun onStart() {
        super.onStart()

        // Start and stop are reported in matching pairs so the monitor can follow whether an
        // activity is visible.
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()

        ApplicationStateMonitor.getInstance().activityStopped()
    }

    companion object {
        /** Opens the Apple sign-in page; its result comes back to [activity] under AppleAuthHelper's request code. */
        fun startSignInWithApple(activity: Activity, params: AppleAuthParams) {
            // The caller must check request code 3982 in onActivityResult and read the extras
            // under the keys used in onAuthResult.
            activity.startActivityForResult(
                Intent(activity, AppleAuthActivity::class.java).putExtra("extra_key:apple_auth_params", params),
                3982
            )
        }
    }
}
