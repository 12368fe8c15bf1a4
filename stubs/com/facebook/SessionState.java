package com.facebook;

/** Stand-in for the Facebook SDK 3's session states (see {@link Session}). */
public enum SessionState {
    CREATED, OPENED, CLOSED_LOGIN_FAILED, CLOSED;

    public boolean isOpened() {
        return this == OPENED;
    }
}
