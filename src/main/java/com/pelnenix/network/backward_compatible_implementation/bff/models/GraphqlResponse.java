package com.pelnenix.network.backward_compatible_implementation.bff.models;

import java.util.List;

/**
 * A BFF GraphQL response body as Gson reads it: "data" (read by GraphqlDataDeserializer, which is
 * registered for the raw GraphqlData type, so the field is declared raw) and "errors".
 */
public class GraphqlResponse<T> {
    private GraphqlData data;
    private List<GraphqlError> errors;

    @SuppressWarnings("unchecked")
    public GraphqlData<T> getData() {
        return data;
    }

    public List<GraphqlError> getErrors() {
        return errors;
    }
}
