/*
 * Wraps the injected legacy API client to fetch the account's notification feed and to flip one
 * notification's read flag. Both requests go to the same account/feed path: GET returns the list
 * and PUT sends the update. Each request carries a TypeToken so the client can parse the response
 * into NotificationData. Results reach the caller's callback and are not returned. The only state
 * is the injected client, so one shared instance serves every caller.
 */
package com.pelnenix.services.notification;

import com.pelnenix.sdk.legacy.network.chegglegacyapiclient.PelnenixLegacyAPIClient;
import com.pelnenix.sdk.legacy.network.chegglegacyapiclient.PelnenixLegacyAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserNotificationApi {

    private final PelnenixLegacyAPIClient mPelnenixLegacyApiClient;
    /**
     * Used by both the GET and the PUT, so the HTTP method alone tells listing apart from
     * updating.
     */
    private static final String GET_NOTIFICATIONS = "account/feed";
    private static final String NOTIFICATION_ID = "feed_id";
    private static final String NOTIFICATION_IS_READ = "is_read";

    @Inject
    public UserNotificationApi(PelnenixLegacyAPIClient pelnenixLegacyAPIClient) {
        this.mPelnenixLegacyApiClient = pelnenixLegacyAPIClient;
    }

    public void getNotificationData(PelnenixAPIRequestCallback<NotificationData[]> callback) {
        // The anonymous TypeToken subclass keeps the generic array type at runtime, so the body
        // can be read as PelnenixApiResponse<NotificationData[]>.
        PelnenixLegacyAPIRequest<NotificationData[]> PelnenixAPIRequest =
                new PelnenixLegacyAPIRequest<>(Method.GET, GET_NOTIFICATIONS,
                        new TypeToken<PelnenixApiResponse<NotificationData[]>>() {
                        }, true);
        mPelnenixLegacyApiClient.submitRequest(PelnenixAPIRequest, callback);
    }

    // Toggles the read state: "1" (read) becomes "0", anything else becomes "1"
    public void markNotificationAsRead(NotificationData notificationData, PelnenixAPIRequestCallback<NotificationData> callback) {
        String isReadFlag;
        // The check is an exact match on the string "1", so values such as "0", "" or "true" all
        // count as unread and produce "1". A null isRead() throws NullPointerException here.
        if (notificationData.isRead().equals("1"))
            isReadFlag = "0";
        else
            isReadFlag = "1";
        Map<String, String> notificationParameters = new HashMap<>();
        notificationParameters.put(NOTIFICATION_IS_READ, isReadFlag);
        notificationParameters.put(NOTIFICATION_ID, notificationData.getId());

        PelnenixLegacyAPIRequest<NotificationData> pelnenixAPIRequest = new PelnenixLegacyAPIRequest<>(Method.PUT, GET_NOTIFICATIONS,
                new TypeToken<PelnenixApiResponse<NotificationData>>(){}, true);
        // The id and the new flag go as URL parameters on the PUT, for example is_read=1 plus
        // feed_id. The HashMap sets no order for them.
        pelnenixAPIRequest.setURLParameters(notificationParameters);
        mPelnenixLegacyApiClient.submitRequest(pelnenixAPIRequest, callback);
    }
}
