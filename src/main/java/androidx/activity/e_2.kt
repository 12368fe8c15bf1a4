package androidx.activity

import android.view.View
import android.webkit.CookieManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.widget.ContentLoadingProgressBar
import androidx.room.h_2
import b0.l0_2
import c0.n0_2
import com.pelnenix.auth.impl.SessionCookieSyncer
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.perf.metrics.AppStartTrace
import java.net.HttpCookie
import app.dispatch.g2_2
import app.dispatch.m2_2

/** Runs the deferred action selected by [b] on the target [c]. */
class e_2(val c: Any, val b: Int) : Runnable {
    /**
     * b picks the action, and c must have the type that branch casts to, or the cast throws
     * ClassCastException.
     */
    override fun run() {
        when (b) {
            0 -> {
                (c as ComponentActivity).invalidateMenu()
            }

            1 -> {
                n0_2.a((c as g2_2).e)
            }

            2 -> {
                val target = c as m2_2
                target.q(target)
            }

            3 -> {
                val target = c as l0_2
                // d is cleared before c() runs, so c() sees it as null.
                target.d = null
                target.c()
            }

            4 -> {
                val target = c as k0.k_2
                // j is set before d() runs, so d() sees it as true.
                target.j = true
                target.d()
            }

            5 -> {
                (c as CallbackToFutureAdapter.Completer<*>)
                    .setException(Exception("Failed to snapshot: OpenGLRenderer not ready."))
            }

            6 -> {
                (c as k0.t_2).c()
            }

            7 -> {
                // A null map leaves nothing to do.
                val entries = (c as k0.x_2).c
                if (entries != null) {
                    for (entry in entries.values as Collection<k0.t_2>) {
                        d0.o_2.a()
                        entry.c()
                        entry.n = true
                    }
                }
            }

            8 -> {
                (c as Function0<*>).invoke()
            }

            9 -> {
                val progressBar = c as ContentLoadingProgressBar
                System.currentTimeMillis()
                progressBar.setVisibility(View.VISIBLE)
            }

            10 -> {
                c as v5.a_2
                throw NullPointerException()
            }

            11 -> {
                c as v5.i_2
                throw NullPointerException()
            }

            12 -> {
                val liveData = c as androidx.room.m_2<Any?>
                // Registers with the tracker only once per instance, because only the first run
                // wins this compare-and-set.
                if (liveData.h.compareAndSet(false, true)) {
                    val tracker = liveData.a.e
                    tracker.a(h_2.e_2(tracker, liveData.e))
                }
                var computed: Boolean
                do {
                    computed = false
                    // Only one run computes at a time. A run that loses g exits, and the winner
                    // rechecks f afterwards.
                    if (liveData.g.compareAndSet(false, true)) {
                        try {
                            var value: Any? = null
                            // Invalidated status could change during query execution.
                            // Retry query if status is invalidated while query is being executed.
                            while (liveData.f.compareAndSet(true, false)) {
                                try {
                                    value = liveData.d.call()
                                    computed = true
                                } catch (exception: Exception) {
                                    throw RuntimeException("Exception while computing database live data.", exception)
                                }
                            }
                            if (computed) {
                                // postValue hands the value over to the main thread.
                                liveData.postValue(value)
                            }
                        } finally {
                            // Released in finally so a failed query does not leave g set and block
                            // every later run.
                            liveData.g.set(false)
                        }
                    }
                } while (computed && liveData.f.get())
            }

            13 -> {
                androidx.work.impl.background.systemalarm.c_2.c(
                    c as androidx.work.impl.background.systemalarm.c_2
                )
            }

            14 -> {
                val syncer = c as SessionCookieSyncer
                // Only invalid credentials reach the listener; any other error is ignored here.
                if (syncer.currentError() == ErrorManager.SdkError.InvalidCredentials) {
                    syncer.listener.onInvalidCredentials()
                }
            }

            15 -> {
                IAPMembershipMissingFormActivity.scrollFormToTop(c as IAPMembershipMissingFormActivity)
            }

            16 -> {
                (c as PelnenixStudyBanner).hide()
            }

            17 -> {
                BottomAppBar.a(c as View)
            }

            18 -> {
                (c as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            }

            19 -> {
                AppStartTrace.b(c as AppStartTrace)
            }

            20 -> {
                c as hq.e_2
            }

            21 -> {
                (c as pq.d_2).f(pq.d_2.h.h)
            }

            else -> {
                // Every b outside 0 to 21 lands here and treats c as a cookie list. Accepting
                // cookies is switched on before any cookie is written.
                val cookies = c as ArrayList<HttpCookie>
                CookieManager.getInstance().setAcceptCookie(true)
                cookies.forEach {
                    // Each cookie is stored under its own domain, with its string form as the
                    // value.
                    CookieManager.getInstance().setCookie(it.getDomain(), it.toString())
                }
            }
        }
    }
}
