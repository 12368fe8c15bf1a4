/*
 * Disposable that cancels a Runnable posted to the host's handler by removing it from that
 * handler's queue; once it has run, disposing does nothing.
 */
package app.util.lifecycle;

import coroutine.Disposable;

public final class HandlerCallbackDisposable implements Disposable {
    public final ChatEventDataSource host;
    public final Runnable callback;

    public HandlerCallbackDisposable(ChatEventDataSource host, Runnable callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.callback);
    }
}
