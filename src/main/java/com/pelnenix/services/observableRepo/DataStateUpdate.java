/*
 * Immutable pairing of a load State with an optional content value; the one-argument constructor
 * leaves content null, so getContent can return null.
 */
package com.pelnenix.services.observableRepo;

public class DataStateUpdate<T> {

    public enum State {
        Loading, ContentUpdated, ContentNoChange, DataRefreshFailed, Error
    }

    private final State state;

    private final T content;

    public DataStateUpdate(State state, T content) {
        this.state = state;
        this.content = content;
    }

    public DataStateUpdate(State state) {
        this.state = state;
        this.content = null;
    }

    public State getState() {
        return state;
    }

    public T getContent() {
        return content;
    }

}
