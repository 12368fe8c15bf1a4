/*
 * Adapts one object to several unrelated single-method callback interfaces, each override doing
 * one fixed job. Only apply reads mode: mode 1 builds a DefaultSurfaceProcessor from a
 * DynamicRange, and any other mode converts a list of WorkInfoPojo to WorkInfo. The other
 * overrides ignore mode and either compute a result from their own argument or forward it to one
 * static call. Apart from the immutable mode there is no shared state, so the methods can be
 * called in any order and from separate callers.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.hardware.camera2.TotalCaptureResult
import chatroutes.ChatRoute
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.more.myaccount.MyAccountActivity
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import deeplink.DeepLinkHandler
import deeplink.DeepLinkParams
import deeplinkutils.optionalParam
import deeplinkutils.requireParam
import navigation3.Router
import screens.ScreenFactory

/**
 * mode is fixed at construction and is read only by apply; every other override behaves the same
 * whatever its value.
 */
class CallbackAdapter2(@JvmField val mode: Int) : androidx.camera.camera2.internal.Camera2CapturePipeline.ResultListener.Checker, androidx.arch.core.util.Function<Any?, Any?>,
    androidx.compose.foundation.text.selection.SelectionAdjustment, DeepLinkHandler, ScreenFactory, com.facebook.internal.FeatureManager.Callback,
    SuccessContinuation<ConfigFetchHandler.FetchResponse, Void> {
    override fun check(result: TotalCaptureResult): Boolean {
        // The result is exactly what is3AConverged returns for this capture result with false as
        // its second argument.
        return androidx.camera.camera2.internal.Camera2CapturePipeline.is3AConverged(result, false)
    }

    override fun apply(input: Any?): Any? {
        return when (mode) {
            // In mode 1 the input must be a DynamicRange; any other type throws
            // ClassCastException.
            1 -> androidx.camera.core.processing.DefaultSurfaceProcessor(input as androidx.camera.core.DynamicRange)
            else -> {
                // Every mode other than 1, including 0 and negatives, lands here. A null input
                // returns null; otherwise the output list keeps the input's size and order, with
                // one toWorkInfo() result per pojo.
                @Suppress("UNCHECKED_CAST")
                val workInfoPojos = input as List<androidx.work.impl.model.WorkSpec.WorkInfoPojo>?
                workInfoPojos?.map { it.toWorkInfo() }
            }

        }
    }

    override fun adjust(info: androidx.compose.foundation.text.selection.SelectionLayout): androidx.compose.foundation.text.selection.Selection {
        var selection = info.previousSelection
        if (selection == null) {
            // No earlier selection exists, so a fresh one comes from adjustToBoundaries on the
            // whole layout rather than from moving a handle.
            selection = androidx.compose.foundation.text.selection.SelectionAdjustmentKt.adjustToBoundaries(info, j1.`w_2$a_2$b`.a)
        } else {
            val anchor = info.currentInfo
            val adjustStart = info.isStartHandle
            // Only one end of the selection is adjusted; the other is kept
            val adjusted: androidx.compose.foundation.text.selection.Selection.AnchorInfo
            val previous: androidx.compose.foundation.text.selection.Selection.AnchorInfo
            val first: androidx.compose.foundation.text.selection.Selection.AnchorInfo
            val second: androidx.compose.foundation.text.selection.Selection.AnchorInfo
            // isStartHandle decides which stored end goes to updateSelectionBoundary. For example,
            // with a selection from 3 to 10 and the start handle dragged, the end stays at 10 and
            // only the start is recomputed.
            if (adjustStart) {
                adjusted = androidx.compose.foundation.text.selection.SelectionAdjustmentKt.updateSelectionBoundary(info, anchor, selection.start)
                previous = selection.start
                first = adjusted
                second = selection.end
            } else {
                adjusted = androidx.compose.foundation.text.selection.SelectionAdjustmentKt.updateSelectionBoundary(info, anchor, selection.end)
                previous = selection.end
                first = selection.start
                second = adjusted
            }
            // If the moved end equals its old value, the previous selection object is returned
            // unchanged and ensureAtLeastOneChar is not applied.
            if (adjusted != previous) {
                // COLLAPSED counts as crossed only when the first end lies past the second; for
                // example, first.offset 7 and second.offset 3 give crossed.
                val crossed = info.crossStatus == androidx.compose.foundation.text.selection.CrossStatus.CROSSED ||
                    info.crossStatus == androidx.compose.foundation.text.selection.CrossStatus.COLLAPSED && first.offset > second.offset
                // The rebuilt selection always passes through ensureAtLeastOneChar before it is
                // returned.
                selection = androidx.compose.foundation.text.selection.SelectionAdjustmentKt.ensureAtLeastOneChar(androidx.compose.foundation.text.selection.Selection(first, second, crossed), info)
            }
        }
        return selection
    }

    override fun create(input: Any?): Any {
        // The input must be a Context; the Intent is only built and returned, not started.
        return Intent(input as Context, MyAccountActivity::class.java)
    }

    override fun handle(router: Router, params: DeepLinkParams) {
        // "cid" is read with requireParam, while "source" falls back to "deeplink". For example,
        // params holding only cid 42 give ChatParams with chatId "42" and source "deeplink".
        val route = ChatRoute.Chat(
            ChatParams(
                chatId = params.requireParam("cid"),
                source = params.optionalParam("source") ?: "deeplink"
            ), false
        )
        router.navigate(route)
    }

    override fun onCompleted(enabled: Boolean) {
        FacebookSdk.c(enabled)
    }

    override fun then(response: ConfigFetchHandler.FetchResponse?): Task<Void> {
        return FirebaseRemoteConfig.c(response)
    }
}
