/*
 * Packs four unrelated callback interfaces into one object and casts its two captured values to
 * whatever each entry point needs. The caller must build it with captures of the types that method
 * expects, or the cast throws ClassCastException. Only onRendered looks at kind.
 */
package app.chat.editor

import android.content.Context
import app.analytics.facebook.InstanceRegistry
import app.search.nav.SearchDestination
import app.search.routing.SearchRouteHandler
import chat.items.MTCTextAnswerItem
import chat.state.ChatEvent
import com.pelnenix.math_webview.MathWebView
import com.pelnenix.math_webview.RenderInfo
import com.pelnenix.math_webview.RenderListener
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import databinding.MathViewWithCopyBinding
import files.FileReadyListener
import io.FileRequest
import io.FileTransfer
import java.io.File

class CallbackAdapter(
    val kind: Int,
    val capture0: Any?,
    val capture1: Any?
) : RenderListener, FileReadyListener, InstanceRegistry.Factory, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Needs a SearchRouteHandler and a destination that is a SearchDestination.SearchScreen. It
     * passes the destination's camera flag, query, OCR query, type and source link to the factory
     * in that order.
     */
    override fun create(context: Any?): Any? {
        val searchRouteHandler = capture0 as SearchRouteHandler
        val destination = capture1 as SearchDestination
        val ctx = context as Context
        return searchRouteHandler.searchScreenFactory.createIntent(
            ctx,
            (destination as SearchDestination.SearchScreen).searchWithCamera,
            destination.query,
            destination.ocrQuery,
            destination.type,
            destination.sourceLink
        )
    }


    override fun onRendered(o: RenderInfo?) {
        // Kind 0 expects a MathViewHolder and an MTCTextAnswerItem, and any other kind expects a
        // MathViewWithCopyBinding and a no-argument callback. Both branches remove the render
        // listener before reporting.
        when (kind) {
            0 -> {
                val mathViewHolder = capture0 as MathViewHolder
                val textContent = capture1 as MTCTextAnswerItem
                val binding = mathViewHolder.binding
                // A holder without a binding skips the removal but still reports ItemRendered when
                // a click listener is set.
                if (binding != null) {
                    val mathWebView = binding.mathView as MathWebView?
                    mathWebView?.removeRenderListener()
                }
                val clickListener = mathViewHolder.clickListener
                clickListener?.invoke(ChatEvent.ItemRendered(textContent))
            }
            else -> {
                val binding = capture0 as MathViewWithCopyBinding
                @Suppress("UNCHECKED_CAST")
                val onRenderComplete = capture1 as Function0<Unit>

                binding.mathView.removeRenderListener()
                onRenderComplete.invoke()
            }
        }
    }

    override fun onFileReady(file: File) {
        val worker = capture0 as FileTransfer.Slave
        val request = capture1 as FileRequest
        // The request and file are stored on the worker before onReady runs, so that runnable can
        // read both.
        worker.request = request
        worker.file = file
        val runnable = worker.onReady
        runnable?.run()
    }

    override fun execute(): Any? {
        val uploader = capture0 as Uploader
        val transportContext = capture1 as TransportContext
        // Passes both captures to Uploader.b and returns its result unchanged as the guarded
        // section's value.
        return Uploader.b(uploader, transportContext)
    }
}
