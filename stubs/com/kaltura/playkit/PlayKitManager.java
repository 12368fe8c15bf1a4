// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit;

import android.content.Context;
import com.kaltura.playkit.player.PlayerStandIn;

public final class PlayKitManager {
    private PlayKitManager() {}

    public static void registerPlugins(Context context, PKPlugin.Factory... factories) {}

    public static Player loadPlayer(Context context, PKPluginConfigs pluginConfigs) {
        return new PlayerStandIn(context);
    }
}
