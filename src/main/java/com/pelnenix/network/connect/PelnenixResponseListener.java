/*
 * Converts a raw response T into a result S; the list overload returns null unless a subclass
 * overrides it.
 */
package com.pelnenix.network.connect;

import java.util.List;

public abstract class PelnenixResponseListener<T, S> {

    public abstract S convert(T on);

    public S convert(List<T> allResponses) {
        return null;
    }

}
