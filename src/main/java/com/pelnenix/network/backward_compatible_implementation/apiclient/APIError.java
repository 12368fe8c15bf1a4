package com.pelnenix.network.backward_compatible_implementation.apiclient;

import com.android.volley.VolleyError;

/**
 * An error containing the details of why an API call failed.
 */
public class APIError extends Exception {

    /** Status code indicating that there is no HTTP status code for this error */
    public static final int NO_STATUS_CODE = -100;

    private String rawResponse;

    /**
     * Defaults mean no status code and GeneralError until they are set or derived from a Volley
     * cause.
     */
    private int statusCode = NO_STATUS_CODE;
    private APIErrorReason reason = APIErrorReason.GeneralError;

    /**
     * The reason's text also becomes the message.
     */
    public APIError(APIErrorReason reason) {
        this(reason.toString());
        setReason(reason);
    }

    /**
     * Constructor
     *
     * @param detailMessage
     *            The details of this error
     */
    public APIError(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Constructor
     *
     * @param detailMessage
     *            The details of this error
     *
     * @param throwable
     *            The exception that caused this error
     */
    public APIError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);

        // Status, reason and raw response are copied from a Volley cause; any other cause keeps
        // the defaults.
        analyzeError(throwable);
    }

    /**
     * Constructor
     *
     * @param throwable
     *            The exception that caused this error.
     */
    public APIError(Throwable throwable) {
        // Leaves the message null, so getMessage falls back to the reason's text.
        this(null, throwable);
    }

    /**
     * Copy constructor
     * @param other The instance to copy
     */
    public APIError(APIError other) {
        // Copies only the fields; message and cause are not carried over, so getMessage returns
        // the reason's text.
        this.rawResponse = other.rawResponse;
        this.statusCode = other.statusCode;
        this.reason = other.reason;
    }

    public APIError(int statusCode, APIErrorReason reason, String rawResponse) {
        this.statusCode = statusCode;
        this.reason = reason;
        this.rawResponse = rawResponse;
    }

    private void analyzeError(Throwable t) {
        if (t == null) {
            return;
        }

        PelnenixVolleyError volleyError = null;
        // An error that is already wrapped is used as is; a plain VolleyError is wrapped first so
        // its reason and status can be derived.
        if ( t instanceof PelnenixVolleyError) {
            volleyError = (PelnenixVolleyError)t;
        }
        else if ( t instanceof VolleyError) {
            volleyError = new PelnenixVolleyError((VolleyError)t);
        }
        else {
            return;
        }

        setStatusCode(volleyError.getStatusCode());
        setReason(volleyError.getReason());
        setRawResponse(volleyError.getRawResponse());
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();

        // A null or empty message falls back to the reason, so no constructor leaves the message
        // blank.
        return (message == null || message.length() == 0) ? reason.toString() : message;
    }

    /**
     * Returns the unparsed API response, if any.
     */
    public String getRawResponse() {
        return rawResponse;
    }

    public APIErrorReason getReason() {
        return reason;
    }

    /**
     * Returns the HTTP status code, if any.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Whether this is an intermittent network error.
     *
     * @return Whether this is an intermittent network error
     */
    public boolean isNetworkError() {
        return reason.isNetworkError();
    }

    public void setRawResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public void setReason(APIErrorReason reason) {
        this.reason = reason;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "APIError{" +
                "statusCode=" + statusCode +
                ", reason=" + reason +
                ", rawResponse=" + rawResponse +
                '}';
    }
}
