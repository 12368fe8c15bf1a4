// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit;

import java.util.HashMap;
import java.util.Map;

public class PKPluginConfigs {
    private final Map<String, Object> configs = new HashMap<>();

    public void setPluginConfig(String pluginName, Object pluginConfig) { configs.put(pluginName, pluginConfig); }

    public Object getPluginConfig(String pluginName) { return configs.get(pluginName); }
}
