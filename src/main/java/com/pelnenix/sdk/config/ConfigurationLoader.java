/*
 * Loads one typed configuration object, either the foundation or the app configuration, into
 * ConfigDataHolder and keeps a copy in SharedPreferences. On release builds load() uses the cached
 * JSON if there is one. Otherwise it reads the default asset, lays the environment asset over it
 * and writes the result back to the cache. loadRemoteUpdates() queries the remote configuration
 * API and merges the response into the held object the same way, then refreshes the cache. Merging
 * copies only non-null getter values by reflection, so an update never clears a value. load must
 * run before loadRemoteUpdates, because it sets the IDs and version string that the query uses.
 */
package com.pelnenix.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.sdk.app.PelnenixApplication;
import com.pelnenix.sdk.inject.SDKInjector;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.sdk.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.MissingResourceException;

class ConfigurationLoader<T> {

    private static final String FOLDER_DEFAULT = "default";
    private static final String FOUNDATION_VERSION_FORMAT = "%s_%s_Foundation";
    private static final String VERSION_FORMAT = "%s_%s";
    private static final String PATH_FORMAT_APP = "config/%s/%s.json";
    private static final String PREF_CONFIG_DATA_FORMAT = "config_data_%s_%s";
    private static final String PELNENIX_CONFIG_PREFS = "pelnenix_config";

    private boolean mIsFoundation;
    private Class<T> mDataClass;
    /**
     * Filled by load(). mAppVersionForRemoteUpdates includes the environment, so each environment
     * gets its own cache key and remote version.
     */
    private String mAppID, mAppVersion, mEnvironment, mConfigFilename, mAppVersionForRemoteUpdates, mRemoteAppID;
    private Context mContext;

    ConfigurationLoader(Context context, boolean isFoundation) {
        mContext = context;
        mIsFoundation = isFoundation;
    }

    void load(Class<T> configClass, String environment, String configFilename, String appID, String appVersion) {
        mDataClass = configClass;
        mEnvironment = environment;
        mConfigFilename = configFilename;

        mAppID = appID;
        mAppVersion = appVersion;
        // Example: version "5.2" in environment "prod" gives "5.2_prod_Foundation" for the
        // foundation loader and "5.2_prod" otherwise.
        mAppVersionForRemoteUpdates = String.format(mIsFoundation ? FOUNDATION_VERSION_FORMAT : VERSION_FORMAT, mAppVersion, mEnvironment);

        // Debug builds always reread the assets and ignore the cache; release builds read the
        // assets only when nothing is cached under this key.
        if (PelnenixApplication.instance().isDebugBuild() || !loadDataFromCache()) {
            loadDataFromAssets();
        }

        mRemoteAppID = mAppID;
        if (mIsFoundation) {
            // The foundation loader queries remotely by the public key from the foundation data
            // set just above, not by the app ID.
            mRemoteAppID = ConfigDataHolder.getFoundationConfigData().getPelnenixPublicKey();
        }
    }

    private boolean loadDataFromCache() {
        boolean isFoundInCache = false;
        // Key e.g. config_data_<appID>_5.2_prod; updateCache uses the same format, so writes and
        // reads match.
        String sharedPrefsKey = String.format(PREF_CONFIG_DATA_FORMAT, mAppID, mAppVersionForRemoteUpdates);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PELNENIX_CONFIG_PREFS, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(sharedPrefsKey)) {
            String jsonStr = sharedPreferences.getString(sharedPrefsKey, null);
            if (jsonStr != null) {
                // Any stored string counts as a cache hit, so the assets are skipped.
                T data = parseConfigDataFromJson(jsonStr);
                setConfigData(data);
                isFoundInCache = true;
            }
        }

        return isFoundInCache;
    }

    private void setConfigData(Object data) {
        if (mIsFoundation) {
            ConfigDataHolder.setFoundationConfigData(data);
        } else {
            ConfigDataHolder.setConfigData(data);
        }
    }

    /**
     * The default asset sets the whole object, and the environment asset then overrides only the
     * fields it supplies. For example, an environment file with a single field changes that field
     * and keeps all other defaults.
     */
    private void loadDataFromAssets() throws MissingResourceException {
        // load the default configuration
        String defaultJson = getConfigJsonStrFromAssets(FOLDER_DEFAULT);
        // set configuration data
        if (defaultJson != null) {
            T data = parseConfigDataFromJson(defaultJson);
            setConfigData(data);
        }

        String envJson = getConfigJsonStrFromAssets(mEnvironment);
        if (envJson != null) {
            T envData = parseConfigDataFromJson(envJson);
            mergeUpdates(envData);
        }

        updateCache();
    }

    private String getConfigJsonStrFromAssets(String folder) {
        // For example, folder "default" and filename "app" give the asset path
        // config/default/app.json.
        String filePath = String.format(PATH_FORMAT_APP, folder, mConfigFilename);
        String jsonStr;

        try {
            jsonStr = Utils.readStringFromInputStream(mContext.getAssets().open(filePath), "UTF-8");
        } catch (IOException ex) {
            Logger.e(ex.getMessage());
            // An unreadable file stops the load with a MissingResourceException, so both the
            // default and the environment asset must exist.
            throw new MissingResourceException("Error reading the file " + filePath + ". Make sure it exists.", "PelnenixConfiguration", filePath);
        }

        return jsonStr;
    }

    private T parseConfigDataFromJson(String jsonStr) {
        T result = null;

        try {
            // Malformed JSON yields null instead of an exception.
            result = new Gson().fromJson(jsonStr, mDataClass);
        } catch (JsonSyntaxException ignored) {
        }

        return result;
    }

    private void mergeUpdates(T updateObj) {
        // getMethods returns public methods, including inherited ones, so every public getter of
        // the data class is considered.
        Method[] methods = mDataClass.getMethods();

        T originalObj;
        if (mIsFoundation) {
            originalObj = (T) ConfigDataHolder.getFoundationConfigData();
        } else {
            originalObj = (T) ConfigDataHolder.getConfigData();
        }

        for (Method fromMethod : methods) {
            if (fromMethod.getName().startsWith("get")) {
                String fromName = fromMethod.getName();

                // getClass has no setter, and getAdditionalProperties is skipped so that map is
                // not copied.
                if (!fromName.equals("getClass") && !fromName.equals("getAdditionalProperties")) {
                    String toName = "set" + fromName.substring(3);

                    try {
                        // The setter must take exactly the getter's return type. If no such setter
                        // exists, the exception is printed and that property is skipped.
                        Method toMethod = mDataClass.getMethod(toName, fromMethod.getReturnType());
                        Object value = fromMethod.invoke(updateObj, (Object[]) null);

                        // A null value means the update did not supply the field, so the original
                        // value is kept.
                        if (value != null) {
                            toMethod.invoke(originalObj, value);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    void loadRemoteUpdates() {
        PelnenixAPIRequestCallback<ConfigurationApiResult> callback = new PelnenixAPIRequestCallback<ConfigurationApiResult>() {

            @Override
            public void onResponseInBackgroundThread(ExecutionInfo executionInfo, PelnenixApiResponse<ConfigurationApiResult> response) {
                // Runs on a background thread. The response's configuration string is parsed with
                // the same data class as the local assets, then merged and cached.
                String configurationStr = response.getResult().configuration;
                T update = parseConfigDataFromJson(configurationStr);
                mergeUpdates(update);
                updateCache();
            }

            @Override
            public void onResponse(ExecutionInfo executionInfo, PelnenixApiResponse<ConfigurationApiResult> response) {
            }

            // An error leaves the held configuration and the cache unchanged.
            @Override
            public void onError(ExecutionInfo executionInfo, PelnenixAPIError error) {
            }
        };
        SDKInjector.INSTANCE.getConfigurationApi().queryRemoteConfig(mRemoteAppID, mAppVersionForRemoteUpdates, callback);
    }

    private void updateCache() {
        String sharedPrefsKey = String.format(PREF_CONFIG_DATA_FORMAT, mAppID, mAppVersionForRemoteUpdates);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PELNENIX_CONFIG_PREFS, Context.MODE_PRIVATE);
        // Serialises the whole held object, so the cache stores the merged result rather than any
        // single source.
        String jsonStr = new Gson().toJson(mIsFoundation ? ConfigDataHolder.getFoundationConfigData() : ConfigDataHolder.getConfigData());
        sharedPreferences.edit().putString(sharedPrefsKey, jsonStr).apply();
    }

    /**
     * Reloads under the new environment, which also changes the cache key and remote version, then
     * fetches remote updates for it.
     */
    void changeEnvironment(String environment) {
        mEnvironment = environment;
        load(mDataClass, mEnvironment, mConfigFilename, mAppID, mAppVersion);
        loadRemoteUpdates();
    }
}
