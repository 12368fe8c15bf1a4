// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit.providers.base;

import com.kaltura.playkit.PKError;

public class ResultElement<T> {
    private final T response;
    private final PKError error;

    public ResultElement(T response, PKError error) {
        this.response = response;
        this.error = error;
    }

    public boolean isSuccess() { return error == null; }

    public T getResponse() { return response; }

    public PKError getError() { return error; }
}
