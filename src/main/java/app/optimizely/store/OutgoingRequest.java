/*
 * Holds one outgoing payload and its target URL; toString renders them as "Sending <payload> to
 * <url>".
 */
package app.optimizely.store;

import java.net.URL;

public final class OutgoingRequest {
    public final String payload;
    public final URL url;

    public OutgoingRequest(URL url, String payload) {
        this.url = url;
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return String.format("Sending %s to %s", new Object[]{this.payload, this.url});
    }
}
