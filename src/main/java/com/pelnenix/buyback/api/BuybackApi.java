/*
 * Wraps the injected API client to make the two buyback calls. getQuotes posts a BuybackRequest
 * and hands the parsed BuybackResponse to the caller's NetworkResult. sendEmail turns an existing
 * BuybackResponse into a notification request that lists its quotes' eans. Both methods return as
 * soon as the request is submitted, and results arrive only through the NetworkResult callbacks.
 * The class keeps no state beyond the client.
 */
package com.pelnenix.buyback.api;

import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BuybackApi {
    public static final String ODIN_CONTENT_HEADER = "application/vnd.pelnenix-odin.v1+json";
    /**
     * BuybackQuote puts this prefix in front of its relative image paths to build full image
     * addresses.
     */
    public static final String BUYBACK_IMAGE_HOST = "http://cdn.example/";
    public static final String BUYBACK_PATH = "v1/buyback/_/get-quotes";
    public static final String NOTIFICATION_PATH = "v1/notification/_/notification-request";

    private final PelnenixAPIClient apiClient;

    @Inject
    public BuybackApi (PelnenixAPIClient apiClient) {
        this.apiClient = apiClient;
    }

    public void getQuotes(BuybackRequest request, NetworkResult<PelnenixApiResponse<BuybackResponse>> result) {
        // The anonymous subclass keeps the nested generic type at runtime, so Gson can parse
        // PelnenixApiResponse<BuybackResponse>.
        TypeToken<PelnenixApiResponse<BuybackResponse>> responseType = new TypeToken<PelnenixApiResponse<BuybackResponse>>() {};
        PelnenixAPIRequest<BuybackResponse> req = new PelnenixAPIRequest<>(
                Method.POST,
                BUYBACK_PATH,
                responseType,
                false
        );

        req.setBody(request);

        apiClient.submitRequest(req, result);
    }

    /**
     * userName becomes the notification's contact string, and the activity passes the user's email
     * here.
     */
    public void sendEmail(BuybackResponse quotes, String userName, String userId,
                          NetworkResult<PelnenixApiResponse<NotificationResponse>> result) {
        TypeToken<PelnenixApiResponse<NotificationResponse>> responseType = new TypeToken<PelnenixApiResponse<NotificationResponse>>() {};
        PelnenixAPIRequest<NotificationResponse> req = new PelnenixAPIRequest<>(
                Method.POST,
                NOTIFICATION_PATH,
                responseType,
                true
        );
        // The id list is built before the body because BuybackNotificationRequest takes it only
        // through its constructor.
        String isbnList = getIsbnList(quotes);
        req.setBody(new BuybackNotificationRequest(userName, userId, isbnList));
        req.getHeaders().put("Content-Type", ODIN_CONTENT_HEADER);
        apiClient.submitRequest(req, result);
    }

    /**
     * Joins each quote's ean in list order, with a comma before every entry but the first, so
     * quotes with eans "A" and "B" give "A,B".
     */
    private String getIsbnList(BuybackResponse quotes) {
        StringBuilder builder = new StringBuilder();
        for (BuybackQuote quote:quotes.results) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(quote.ean);
        }
        return builder.toString();
    }



}
