/*
 * Adapts three untyped captured values to two callbacks: a future resolver that submits a dispatch
 * task carrying the completer, and a banner CTA listener that tracks an analytics event and then
 * runs an optional action. Each callback casts the fields to the types it expects, so an instance
 * works only in the role its values fit.
 */
package app.listeners

import androidx.concurrent.futures.CallbackToFutureAdapter
import chat.analytics.ChatEvent
import app.dispatch.DispatchTask
import app.render.ChecklistToolBarView
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner

class ResolverAndCtaAdapter(
    private val owner: Any?,
    private val value: Any?,
    private val callback: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
    PelnenixStudyBanner.OnBannerCtaClickListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        // A wrong owner type throws ClassCastException here.
        owner as AuthFragmentSocial
        // The dispatch task receives the completer and is left to complete the future; the
        // returned string serves only as the resolver's tag.
        owner.submit(DispatchTask(owner, value as ChecklistToolBarView, callback as SelmeVia, completer, 2), SignOutNotifier(0))
        return "Init GlRenderer"
    }

    override fun onCtaClick() {
        owner as ChatFragment
        val ctaValue = value as Int?
        val ctaAction = callback as (() -> Unit)?
        val analyticsHandler = owner.analyticsHandler
        // The value must be a non-null string resource id, otherwise !! throws.
        val message = owner.getString(ctaValue!!)
        analyticsHandler.trackEvent(ChatEvent.ErrorBannerClick(message))
        // The action is optional and runs only after the click event is tracked.
        ctaAction?.invoke()
    }

}
