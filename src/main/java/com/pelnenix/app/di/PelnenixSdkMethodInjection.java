/*
 * Builds a map from server id to push accessor config, using ConfigData for the enabled servers
 * and the app injector for the configs themselves. It then hands the map to AppComponent's push
 * configuration. The accessor configs come from PelnenixStudyApp's injector, so
 * updatePerServerConfiguration needs buildAppInjector to have completed.
 */
package com.pelnenix.app.di;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.config.AdobeCampaignServer;
import com.pelnenix.config.AirBopServer;
import com.pelnenix.config.PelnenixPushServer;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.PushNotificationServers;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.config.ConfigDataHolder;

import java.util.HashMap;
import java.util.Map;

import pushconfig.ServerAccessorConfig;

public class PelnenixSdkMethodInjection {

    /**
     * Maps server id to accessor config for each enabled push server. A missing push section gives
     * an empty map. If two servers share an id, the later one wins, in the order Adobe, AirBop,
     * Pelnenix.
     */
    private static Map<String, ServerAccessorConfig> getPushServersConfigProvider() {
        Map<String, ServerAccessorConfig> configMap = new HashMap<>();

        // The config data is cast straight to ConfigData, so the holder must contain that type.
        PushNotificationServers pushNotificationServers = ((ConfigData) ConfigDataHolder.getConfigData()).getPushNotificationServers();

        if (pushNotificationServers == null) {
            return configMap;
        }

        AdobeCampaignServer adobeCampaignServerData = pushNotificationServers.getAdobeCampaignServer();
        // A null enabled flag counts as disabled. Checking for null first avoids the
        // NullPointerException that unboxing a null Boolean would throw.
        if (adobeCampaignServerData != null && adobeCampaignServerData.getEnabled() != null && adobeCampaignServerData.getEnabled()) {

            // The injector is asked for a server's accessor config only when that server is
            // enabled.
            configMap.put(adobeCampaignServerData.getId(), PelnenixStudyApp.getStudyAppInjector().getAdobeCampaignServerAccessorConfig());
        }

        AirBopServer airBopServerData = pushNotificationServers.getAirBopServer();
        if (airBopServerData != null && airBopServerData.getEnabled() != null && airBopServerData.getEnabled()) {

            configMap.put(airBopServerData.getId(), PelnenixStudyApp.getStudyAppInjector().getAirBopServerAccessorConfig());
        }

        PelnenixPushServer pelnenixPushServerData = pushNotificationServers.getPelnenixPushServer();
        if (pelnenixPushServerData != null && pelnenixPushServerData.getEnabled() != null && pelnenixPushServerData.getEnabled()) {

            configMap.put(pelnenixPushServerData.getId(), PelnenixStudyApp.getStudyAppInjector().getPelnenixServerConfig());
        }

        return configMap;
    }

    public static void getSigninServiceAndAddPlugin(){
    }

    public static void updatePerServerConfiguration(){

        // A new map is built from the current config on every call, so calling again after config
        // changes passes the updated set.
        AppComponent.getConfiguration().setPushServersConfig(getPushServersConfigProvider());

    }
}
