/*
 * Holds one GraphQL error entry; its fields are private with getters only, so they are filled by
 * reflection, as Gson does for GraphqlResponse.
 */
package com.pelnenix.network.backward_compatible_implementation.bff.models;

import java.util.Map;

/**
 * One entry of a BFF response's "errors" list.
 */
public class GraphqlError {
    private String message;
    private String errorType;
    /**
     * Stays null when the entry has no extensions object.
     */
    private Map<String, Object> extensions;

    public String getMessage() {
        return message;
    }

    public String getErrorType() {
        return errorType;
    }

    public Map<String, Object> getExtensions() {
        return extensions;
    }
}
