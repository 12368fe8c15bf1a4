/*
 * Wraps one source object and a kind number so it can serve as many different callback types, each
 * override casting source to the type that callback needs and forwarding to it. kind matters only
 * in create, where 5 builds a flashcards fragment and anything else builds a search-camera
 * fragment, and in execute, where 8 runs EventStore.cleanUp and anything else goes to
 * WorkInitializer.a. Both fields are fixed at construction, so one instance behaves the same on
 * every call. If a method is invoked on an instance whose source has another type, the cast throws
 * ClassCastException.
 */
package app.dispatch

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import chatroutes.ChatRoute
import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.FlashcardsParams
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.material.search.SearchBar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import flashcards.FlashcardsFragment
import screens.ScreenFactory
import searchcamera.SearchCameraFragment

/**
 * source must match the type expected by whichever override is actually called; kind is consulted
 * only by create and execute.
 */
class DelegatingCallback(@JvmField val source: Any, @JvmField val kind: Int) :
    androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>, androidx.arch.core.util.Function<Any?, Any?>, ScreenFactory,
    OnCompleteListener<Any?>, SynchronizationGuard.CriticalSection<Any?>, androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, okhttp3.EventListener.Factory {

    override fun apply(input: Any?): Any? {
        // Both casts happen before any state changes, so a wrong source or input type throws
        // without touching the provider.
        val context = source as Context
        val cameraX = input as androidx.camera.core.CameraX
        // ProcessCameraProvider.sAppInstance is a shared instance, so each call replaces its e with the latest cameraX and
        // returns that same object.
        val cameraProvider = androidx.camera.lifecycle.ProcessCameraProvider.sAppInstance
        cameraProvider.e = cameraX
        androidx.camera.core.impl.utils.ContextUtil.getApplicationContext(context)
        return cameraProvider
    }

    override fun <T> get(key: CameraCharacteristics.Key<T>): T? {
        // source must be a CameraCharacteristicsCompat; the value comes back unchanged from its
        // get.
        return (source as androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat).get(key)
    }

    override fun create(input: Any?): Any {
        // Only kind 5 reads source as a ChatRoute.Flashcards; every other kind expects source to
        // be the source-link String.
        when (kind) {
            5 -> {
                val route = source as ChatRoute.Flashcards
                val chatId = route.chatId
                val conversationId = route.conversationId
                val fragment: Fragment = FlashcardsFragment()
                // FlashcardsParams takes chatId, then savedFlashcardsPublicId, then
                // conversationId, which differs from the order in which the route fields are read
                // above.
                val params = FlashcardsParams(chatId, route.savedFlashcardsPublicId, conversationId)
                // The params travel in the fragment's arguments under the key "fc.params", so code
                // reading them back must use the same key.
                fragment.arguments = bundleOf("fc.params" to params)
                return fragment
            }

            else -> {
                val sourceLink = source as String
                val fragment: Fragment = SearchCameraFragment()
                // The link is stored under the key "SearchCameraBaseFragmentSourceLink"; any
                // reader of these arguments must use that exact string.
                fragment.arguments = bundleOf("SearchCameraBaseFragmentSourceLink" to sourceLink)
                return fragment
            }
        }
    }

    /**
     * The completer is stored on the request so the request can resolve the future later. Per
     * CallbackToFutureAdapter, the returned string serves only as the future's debug label.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any {
        (source as androidx.camera.core.imagecapture.RequestWithCallback).mCompleteCompleter = completer
        return "RequestCompleteFuture"
    }

    override fun execute(): Any? {
        // kind 8 returns whatever cleanUp() returns; every other kind casts source to
        // WorkInitializer and returns the result of WorkInitializer.a.
        return when (kind) {
            8 -> (source as EventStore).cleanUp()
            else -> WorkInitializer.a(source as WorkInitializer)
        }
    }

    override fun handle(provider: Provider<Any?>) {
        // source must be a CrashlyticsRemoteConfigListener; it is passed with the provider to
        // RemoteConfigDeferredProxy.a.
        RemoteConfigDeferredProxy.a(source as CrashlyticsRemoteConfigListener, provider)
    }

    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            task.result as ReviewInfo
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        // The enabled flag is passed unchanged along with the SearchBar held in source.
        SearchBar.a(source as SearchBar, enabled)
    }

    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        // The continuation result is whatever FirebaseRemoteConfig.i returns for this instance and
        // the completed task.
        return FirebaseRemoteConfig.i(source as FirebaseRemoteConfig, task)
    }
}
