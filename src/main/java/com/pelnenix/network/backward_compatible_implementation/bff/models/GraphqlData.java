package com.pelnenix.network.backward_compatible_implementation.bff.models;

/**
 * The payload under a BFF response's operation key; GraphqlDataDeserializer fills data with the
 * response class.
 */
public class GraphqlData<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
