/*
 * Result of the notification call, holding only the id of the created notification.
 */
package com.pelnenix.buyback.api;

public class NotificationResponse {

    public String notificationId;
}
