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
 * Only apply reads mode; every other method behaves the same whatever mode is.
 */
class CallbackAdapter2(@JvmField val mode: Int) : n0_2.e_2.a_2, o.a_2<Any?, Any?>,
    j1.w_2, DeepLinkHandler, ScreenFactory, no.m_2.a_2,
    SuccessContinuation<ConfigFetchHandler.FetchResponse, Void> {
    override fun a(result: TotalCaptureResult): Boolean {
        return n0_2.a(result, false)
    }

    override fun apply(input: Any?): Any? {
        return when (mode) {
            1 -> k0.k_2(input as z.z_2)
            else -> {
                // A null list gives null rather than an empty list.
                @Suppress("UNCHECKED_CAST")
                val workInfoPojos = input as List<v6.s_2.c_2>?
                workInfoPojos?.map { it.a() }
            }

        }
    }

    override fun b(info: j1.x0_2): j1.s_2 {
        var selection = info.d
        // With no existing selection, one is built from info alone.
        if (selection == null) {
            selection = j1.z_2.a(info, j1.`w_2$a_2$b`.a)
        } else {
            val anchor = info.e
            val adjustStart = info.a
            // Only one end of the selection is adjusted; the other is kept
            val adjusted: j1.s_2.a_2
            val previous: j1.s_2.a_2
            val first: j1.s_2.a_2
            val second: j1.s_2.a_2
            if (adjustStart) {
                adjusted = j1.z_2.b(info, anchor, selection.a)
                previous = selection.a
                first = adjusted
                second = selection.b
            } else {
                adjusted = j1.z_2.b(info, anchor, selection.b)
                previous = selection.b
                first = selection.a
                second = adjusted
            }
            // If the moved end comes back unchanged, the existing selection is returned as it is.
            if (adjusted != previous) {
                // COLLAPSED counts as crossed only when the first end lies past the second; for
                // example, first.b 7 and second.b 3 give crossed.
                val crossed = info.b() == j1.k_2.CROSSED ||
                    info.b() == j1.k_2.COLLAPSED && first.b > second.b
                selection = j1.z_2.e(j1.s_2(first, second, crossed), info)
            }
        }
        return selection
    }

    override fun create(input: Any?): Any {
        return Intent(input as Context, MyAccountActivity::class.java)
    }

    override fun handle(router: Router, params: DeepLinkParams) {
        val route = ChatRoute.Chat(
            ChatParams(
                chatId = params.requireParam("cid"),
                source = params.optionalParam("source") ?: "deeplink"
            ), false
        )
        router.navigate(route)
    }

    override fun f(enabled: Boolean) {
        FacebookSdk.c(enabled)
    }

    override fun then(response: ConfigFetchHandler.FetchResponse?): Task<Void> {
        return FirebaseRemoteConfig.c(response)
    }
}
