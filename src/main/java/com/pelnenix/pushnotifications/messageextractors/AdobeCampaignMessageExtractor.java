/*
 * Extends the base push extraction by reading two campaign extras from the incoming bundle, a
 * numeric message id and a delivery id string, and wraps the base message with them in an
 * AdobeCampaignMessage.
 */
package com.pelnenix.pushnotifications.messageextractors;

import android.content.Context;
import android.os.Bundle;

import com.pelnenix.pushnotifications.messageextractors.messages.AdobeCampaignMessage;
import com.pelnenix.sdk.pushnotifications.messageextractors.MessageExtractor;
import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;

import javax.inject.Inject;

public class AdobeCampaignMessageExtractor extends MessageExtractor {

    private static final String PARAM_KEY_MESSAGE_ID = "_mId";
    private static final String PARAM_KEY_DELIVERY_ID = "_dId";

    @Inject
    public AdobeCampaignMessageExtractor(Context appContext) {
        super(appContext);
    }

    @Override
    public Message extractMessage(Bundle data) {
        Message message = super.extractMessage(data);

        // The id arrives as a string, so getInt parses it; a missing key or text that is not an
        // integer falls back to 0, e.g. "42" gives 42 and "abc" gives 0.
        int messageId = getInt(data, PARAM_KEY_MESSAGE_ID, 0);
        // Stays null when the bundle has no delivery id.
        String deliveryId = data.getString(PARAM_KEY_DELIVERY_ID);

        message = new AdobeCampaignMessage(message, messageId, deliveryId);

        return message;
    }

    private int getInt(Bundle data, String key, int defaultValue) {
        String valueStr = data.getString(key);
        int value = defaultValue;
        if (valueStr != null) {
            try {
                value = Integer.parseInt(valueStr);
            } catch (NumberFormatException e) {
                value = defaultValue;
            }
        }
        return value;
    }
}
