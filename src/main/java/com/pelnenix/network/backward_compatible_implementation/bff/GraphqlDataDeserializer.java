/*
 * Unwraps a GraphQL data object whose payload sits under a named key, as the GraphqlData type
 * adapter. deserialize reads the member named by responseDataKey, parses it as GraphqlData with a
 * plain Gson, then deserializes the same object as responseClassType through the context and
 * stores that as the data.
 */
package com.pelnenix.network.backward_compatible_implementation.bff;

import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlData;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class GraphqlDataDeserializer implements JsonDeserializer {
    public final String responseDataKey;
    public final Class responseClassType;

    public GraphqlDataDeserializer(Class responseClassType, String responseDataKey) {
        this.responseDataKey = responseDataKey;
        this.responseClassType = responseClassType;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // The payload sits under the operation's key; its data part is deserialized as the response class
        JsonElement responseElement = jsonElement.getAsJsonObject().get(this.responseDataKey);
        GraphqlData graphqlData = new Gson().fromJson(responseElement, GraphqlData.class);
        // The typed step runs only when the member is not JSON null and the first parse produced
        // an object; otherwise graphqlData is returned as parsed, possibly null.
        if (responseElement != JsonNull.INSTANCE && graphqlData != null) {
            // getParameterized with no type arguments yields the plain class type.
            graphqlData.setData(jsonDeserializationContext.deserialize(responseElement.getAsJsonObject(), TypeToken.getParameterized(this.responseClassType).getType()));
        }
        return graphqlData;
    }
}
