/*
 * Chooses a notification id: for campaign messages it reuses the message id, and for any other
 * message it defers to the base presenter.
 */
package com.pelnenix.pushnotifications.notifications.notificationpresenters;

import com.pelnenix.pushnotifications.messageextractors.messages.AdobeCampaignMessage;
import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.sdk.pushnotifications.notifications.notificationpresenters.NotificationPresenter;

public class AdobeCampaignNotificationPresenter extends NotificationPresenter {

    @Override
    protected int generateNotificationId(Message message) {
        int notificationId;

        if (message instanceof AdobeCampaignMessage) {
            // Converting to a string and parsing it back gives the same int, so the id equals
            // getMessageId(), and it is 0 when the extractor found no valid id.
            String messageId = String.valueOf(((AdobeCampaignMessage) message).getMessageId());
            notificationId = Integer.parseInt(messageId);
        } else {
            notificationId = super.generateNotificationId(message);
        }

        return notificationId;
    }
}
