/*
 * Checked exception that pairs a message and an optional cause with an error code string, read
 * back through getErrorCode. The two-argument constructor leaves the cause null.
 */
package com.pelnenix.sdk.auth;

public class UnRecoverableException extends Exception {
    private final String errorCode;

    public UnRecoverableException(String errorCode, String message) {
        this(errorCode, message, null);
    }

    public UnRecoverableException(String errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
