/*
 * Lets one untyped target answer many unrelated callback interfaces, so a single class can be
 * handed to routing, banner, sharing, future, color-space, preference, transport and accessibility
 * code. Most overrides ignore kind and cast target to the one type their interface expects.
 * create() and applyCurve() instead branch on kind to choose between two target types. Callers
 * must register an instance only for the interface that matches its target, because a mismatch
 * shows up as ClassCastException only when that callback fires.
 */
package app.dispatch

import accessibility.AccessibilityCommand
import android.content.Context
import android.content.Intent
import android.graphics.ColorSpace
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import backdoor.BackdoorFragment
import bundles.BundleBuilder
import colorspace.DoubleTransform
import colorspace.RgbSpace
import com.pelnenix.common.QnaShareHelperImpl
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffContainerFragment
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.feature.search.impl.uae.UaeEditorViewModel
import com.pelnenix.featureconfiguration.backdoor.FeatureConfigurationBackdoorActivity
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import completion.Completions
import kotlinx.coroutines.launch
import destinations.Destination
import functions.Action2
import navigation.NavigationCommand
import navigation.RouteHandler
import ranges.RangeUtils
import routers.RouteDispatcher
import routers.RouteJob
import routes.AppRoute
import navigation3.Router
import screens.ScreenCreator
import sharing.ShareSheet
import sharing.ShareTarget
import subjects.SubjectGroupFragment
import surfaces.TerminableSurface
import transfer.TransferCurves
import tuples.KeyValuePair
import uaeanalytics.DismissEventTask

class MultiCallback2(
    val target: Any,
    val kind: Int,
) : TransferCurves.Curve,
    CallbackToFutureAdapter.Resolver<Void>,
    Completions.Attacher,
    DoubleTransform,
    ShareSheet.ShareListener,
    RouteHandler,
    ScreenCreator,
    PelnenixStudyBanner.OnBannerCloseClickListener,
    Preference.OnPreferenceClickListener,
    SynchronizationGuard.CriticalSection<Any>,
    AccessibilityCommand,
    Transformer<Any, Any> {
    /**
     * A RouteJob is built from the dispatcher, router and command and then launched on the
     * dispatcher's own scope, so the command is handled asynchronously and this call returns at
     * once.
     */
    override fun handle2(router: Router, command: NavigationCommand) {
        val dispatcher = target as RouteDispatcher
        val job = RouteJob(dispatcher, router, command, null)
        dispatcher.scope.launch(block = job)
    }

    /**
     * A dismiss tap is recorded twice: first as a direct tracker event, then as a DismissEventTask
     * posted to the analytics dispatcher.
     */
    override fun onCloseClick() {
        val activity = target as UaeEditorActivity
        val model: UaeEditorViewModel = activity.getViewModel()
        // The view name is read at click time, so the posted task reports whichever view was
        // current when the banner was dismissed.
        val viewName = model.currentViewName()
        val analytics = model.analytics
        analytics.tracker.trackEvent("uae_editor.draft_banner.dismiss.tap")
        val factory = analytics.eventFactory
        val task = DismissEventTask(factory, viewName, "dismiss", "")
        analytics.dispatcher.post(task)
    }

    override fun share(text: String, shareTarget: ShareTarget) {
        QnaShareHelperImpl.dispatchShare(target as Action2<*, *, *>, text, shareTarget)
    }

    /**
     * The completer is stored under the surface's lock, so other code that reads it under the same
     * lock sees either no completer or this one.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val surface = target as TerminableSurface
        synchronized(surface.lock) {
            surface.terminationCompleter = completer
        }
        // A resolver's return value only labels the future for debugging; it is not a result.
        return "DeferrableSurface-termination($surface)"
    }

    /**
     * The parameter o is ignored, and the fragment is built from target alone.
     */
    override fun create(o: Any): Any {
        when (kind) {
            8 -> {
                val obj = target as AppRoute
                // Kind 8 requires the route to be a Destination.SubjectGroup, and its id is passed
                // to the fragment under focused_subject_group_id_key.
                val subjectGroup = obj as Destination.SubjectGroup
                val fragment: Fragment = SubjectGroupFragment()
                fragment.arguments = BundleBuilder.build(
                    arrayOf<KeyValuePair<*, *>>(
                        KeyValuePair("focused_subject_group_id_key", subjectGroup.subjectGroupId),
                    ),
                )
                return fragment
            }
            else -> {
                // Every other kind treats target as a source link string and passes it to
                // MyStuffContainerFragment under src_source_link.
                val obj = target as String
                val fragment: Fragment = MyStuffContainerFragment()
                fragment.arguments = BundleBuilder.build(
                    arrayOf<KeyValuePair<*, *>>(
                        KeyValuePair("src_source_link", obj),
                    ),
                )
                return fragment
            }
        }
    }

    override fun apply(o: Any): Any {
        val eventGDTLogger = target as EventGDTLogger
        // The cast means this transformer accepts only SessionEvent inputs; anything else throws
        // ClassCastException.
        val sessionEvent = o as SessionEvent
        return EventGDTLogger.a(eventGDTLogger, sessionEvent)
    }

    /**
     * This runs as the guard's critical section, so the metrics load happens under whatever
     * synchronization the caller's SynchronizationGuard provides.
     */
    override fun execute(): Any {
        val store = target as ClientHealthMetricsStore
        return store.loadClientMetrics()
    }

    override fun perform(view: View, arguments: AccessibilityCommand.Arguments): Boolean {
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)
    }

    /**
     * If the fragment has no context, for example when it is not attached, no activity starts, but
     * the click is still reported as handled by returning true.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as BackdoorFragment
        val context: Context? = fragment.context
        if (context != null) {
            context.startActivity(Intent(fragment.context, FeatureConfigurationBackdoorActivity::class.java))
        }
        return true
    }

    override fun applyCurve(d: Double): Double {
        when (kind) {
            // Kind 3 uses the platform ColorSpace.Rgb EOTF, and the cast fails for any color space
            // that is not RGB.
            3 -> {
                val space = target as ColorSpace
                return (space as ColorSpace.Rgb).eotf.applyAsDouble(d)
            }
            else -> {
                // Every other kind runs the space's own transfer curve and then clamps the result;
                // for example, with min 0 and max 1, a curve output of 1.2 becomes 1.
                val rgb = target as RgbSpace
                // Transfer value kept inside the color space's range.
                return RangeUtils.clamp(rgb.transfer.applyCurve(d), rgb.min, rgb.max)
            }
        }
    }
}
