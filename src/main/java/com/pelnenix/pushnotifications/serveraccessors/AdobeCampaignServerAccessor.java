/*
 * Sends a user's push registration and message events to the campaign server through a Neolane
 * client. The constructor configures that client once from app config, and every later call relies
 * on that setup. register needs a signed-in user and turns library failures into
 * ServerAccessException. The two notify methods act only on AdobeCampaignMessage instances and
 * only log their failures, so message handling goes on.
 */
package com.pelnenix.pushnotifications.serveraccessors;

import android.content.Context;

import com.pelnenix.config.AdobeCampaignServer;
import com.pelnenix.config.ConfigData;
import com.pelnenix.pushnotifications.messageextractors.messages.AdobeCampaignMessage;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.inject.LibrarySingleton;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.sdk.pushnotifications.serveraccessors.ServerAccessException;
import com.pelnenix.sdk.pushnotifications.serveraccessors.ServerAccessor;
import com.neolane.android.v1.Neolane;
import com.neolane.android.v1.NeolaneException;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Adobe Campaign (Neolane) server accessor, handling:
 *  1. Register
 *  2. MessageReceived
 *  3. MessageActionPerformed
 */
@LibrarySingleton
public class AdobeCampaignServerAccessor extends ServerAccessor {

    /**
     * Configured with the integration key and hosts in the constructor; register and both notify
     * methods use it in that configured state.
     */
    private final Neolane mAdobeCampaignUtils;
    private final Context mAppContext;
    private UserService mUserService;

    @Inject
    public AdobeCampaignServerAccessor(Neolane adobeCampaignUtils,
                                       ConfigData appConfig,
                                       Context appContext,
                                       UserService userService) {
        mUserService = userService;
        mAdobeCampaignUtils = adobeCampaignUtils;

        // Config is read once here, so config that changes later does not reach an instance that
        // already exists.
        AdobeCampaignServer adobeCampaignServerConfigData = appConfig.getPushNotificationServers().getAdobeCampaignServer();
        String adobeCampaignIntegrationKey = adobeCampaignServerConfigData.getIntegrationKey();
        String adobeCampaignMarketingUrl = adobeCampaignServerConfigData.getMarketingUrl();
        String adobeCampaignTrackingUrl = adobeCampaignServerConfigData.getTrackingUrl();

        mAdobeCampaignUtils.setIntegrationKey(adobeCampaignIntegrationKey);
        mAdobeCampaignUtils.setMarketingHost(adobeCampaignMarketingUrl);
        mAdobeCampaignUtils.setTrackingHost(adobeCampaignTrackingUrl);
        mAppContext = appContext;
    }

    @Override
    public void register(String googleRegistrationId) throws ServerAccessException {

        // The user id is looked up on every call, not cached, so it reflects whoever is signed in
        // at the time.
        String userId = mUserService.getDeprecatedUserId();

        // Without a signed-in user the call fails before any network request, and the caller
        // receives a ServerAccessException.
        if (userId == null) {
            String message = "Push Notifications consumer: failed to register with any server. "
                    + "Cause -> No signed-in user.";
            ServerAccessException e = new ServerAccessException(new Exception(message));
            throw e;
        }

        try {
            mAdobeCampaignUtils.registerDevice(googleRegistrationId, userId, null, mAppContext);
        } catch (NeolaneException | IOException e) {
            throw new ServerAccessException(e);
        }
    }

    @Override
    public void notifyMessageReceived(Message message) {
        // Messages of any other type are ignored without logging.
        if (message instanceof AdobeCampaignMessage) {
            AdobeCampaignMessage adobeCampaignMessage = (AdobeCampaignMessage) message;
            try {
                mAdobeCampaignUtils.notifyReceive(adobeCampaignMessage.getMessageId(), adobeCampaignMessage.getDeliveryId());
            } catch (NeolaneException e) {
                // Errors are logged and swallowed, so a failed receipt report never interrupts
                // showing the notification.
                Logger.e(e.getErrorString());
            } catch (IOException e) {
                Logger.e(e.getMessage());
            }
        }
    }

    @Override
    public void notifyMessageActionPerformed(Message message) {
        if (message instanceof AdobeCampaignMessage) {
            AdobeCampaignMessage adobeCampaignMessage = (AdobeCampaignMessage) message;
            try {
                // Reports the message as opened, in the same way the receipt is reported above.
                mAdobeCampaignUtils.notifyOpening(adobeCampaignMessage.getMessageId(), adobeCampaignMessage.getDeliveryId());
            } catch (NeolaneException e) {
                Logger.e(e.getErrorString());
            } catch (IOException e) {
                Logger.e(e.getMessage());
            }
        }
    }
}
