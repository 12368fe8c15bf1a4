/*
 * Builds POST requests for a GraphQL backend and maps its replies into PelnenixApiResponse
 * objects. createAPIRequest sets the query as a JSON body and adds visitor and session id headers.
 * It returns a PelnenixAPIRequest whose parseResponse reads the GraphQL envelope with
 * GraphqlDataDeserializer, copies data and errors into a PelnenixApiResponse and passes it to
 * validateResponse. The shorter overload uses the query's operation name as the key under which
 * the payload is found.
 */
package com.pelnenix.network.backward_compatible_implementation.bff;

import android.content.Context;

import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlData;
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlError;
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlQuery;
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlResponse;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.utils.id_providers.DynamicSessionIdProvider;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BFFAdapter {

    private final PelnenixAPIClient apiClient;
    private final DeviceIdProvider dfidProvider;
    private final Context context;

    @Inject
    public BFFAdapter(Context context, PelnenixAPIClient apiClient, DeviceIdProvider dfidProvider) {
        this.apiClient = apiClient;
        this.dfidProvider = dfidProvider;
        this.context = context;
    }

    /**
     * With an operation named "GetUser" the payload is looked up under "GetUser".
     */
    public <T> PelnenixAPIRequest<T> createAPIRequest(GraphqlQuery query, String url, Class<T> responseDataClass, boolean cachingEnabled) {

        String responseDataKey = query.getOperationName();
        return createAPIRequest(query, url, responseDataKey, responseDataClass, cachingEnabled);
    }

    public PelnenixAPIClient getApiClient() {
        return apiClient;
    }

    public <T> PelnenixAPIRequest<T> createAPIRequest(GraphqlQuery query, String url, String responseDataKey, Class<T> responseDataClass, boolean cachingEnabled) {
        // The generic type PelnenixApiResponse<T> is assembled at runtime from the class object,
        // which is why the cast is unchecked.
        @SuppressWarnings("unchecked")
        TypeToken<PelnenixApiResponse<T>> typeToken = (TypeToken<PelnenixApiResponse<T>>) TypeToken.getParameterized(PelnenixApiResponse.class, responseDataClass);

        final PelnenixAPIRequest<T> bffRequest = new PelnenixAPIRequest<T>(Method.POST, url, typeToken, cachingEnabled) {
            @Override
            public PelnenixApiResponse<T> parseResponse(int httpStatusCode, byte[] bytesResponse, String responseStr, String charset) throws Exception {
                // A new Gson is built on each parse, with the deserializer registered for
                // GraphqlData so the typed payload is unwrapped under responseDataKey.
                Gson gson = new GsonBuilder().registerTypeAdapter(GraphqlData.class, new GraphqlDataDeserializer(responseDataClass, responseDataKey)).create();
                TypeToken<?> graphQLResponseTypeToken = TypeToken.getParameterized(GraphqlResponse.class, responseDataClass);
                GraphqlResponse<T> graphqlResponse = gson.fromJson(responseStr, graphQLResponseTypeToken.getType());
                PelnenixApiResponse<T> pelnenixApiResponse = mapGraphToPelnenixApiResponse(graphqlResponse, httpStatusCode);
                // validateResponse is inherited from PelnenixAPIRequest and decides what the
                // caller finally gets.
                return validateResponse(pelnenixApiResponse);
            }

            private PelnenixApiResponse<T> mapGraphToPelnenixApiResponse(GraphqlResponse<T> graphqlResponse, int httpStatusCode) {
                PelnenixApiResponse<T> pelnenixApiResponse = new PelnenixApiResponse<>();

                // Without data the result is left unset, so a reply holding only errors still
                // yields a response object.
                if (graphqlResponse.getData() != null) {
                    pelnenixApiResponse.setResult(graphqlResponse.getData().getData());
                }

                if (graphqlResponse.getErrors() != null) {
                    // Every GraphQL error takes the HTTP status as its code, e.g. status 200
                    // becomes "200", and its errorType becomes the reason.
                    String sHttpStatusCode = String.valueOf(httpStatusCode);
                    List<PelnenixApiResponse.ResponseError> pelnenixApiResponseErrors = new ArrayList<>();
                    for (GraphqlError graphqlError : graphqlResponse.getErrors()) {
                        PelnenixApiResponse.ResponseError pelnenixApiResponseError = new PelnenixApiResponse.ResponseError();
                        pelnenixApiResponseError.setMessage(graphqlError.getMessage());
                        pelnenixApiResponseError.setReason(graphqlError.getErrorType());
                        pelnenixApiResponseError.setCode(sHttpStatusCode);
                        pelnenixApiResponseError.setExtensions(graphqlError.getExtensions());
                        pelnenixApiResponseErrors.add(pelnenixApiResponseError);
                    }
                    // When errors is present but empty, an empty array is set rather than null.
                    pelnenixApiResponse.setErrors(pelnenixApiResponseErrors.toArray(new PelnenixApiResponse.ResponseError[pelnenixApiResponseErrors.size()]));
                }

                // The HTTP code is set whether or not data or errors were present.
                pelnenixApiResponse.setHttpCode(httpStatusCode);

                return pelnenixApiResponse;
            }
        };

        bffRequest.setBody(query);
        bffRequest.setBodyContentType("application/json");
        // Both ids are read once, when the request is built, not when it is sent.
        bffRequest.setHeader("X-PELNENIX-VISITOR-ID", dfidProvider.getVisitorId(context));
        bffRequest.setHeader("X-PELNENIX-SESSION-ID", String.valueOf(DynamicSessionIdProvider.INSTANCE.getSessionId()));

        return bffRequest;
    }
}
