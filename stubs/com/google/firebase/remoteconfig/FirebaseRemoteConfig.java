// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is served by no
// registry here). Its server is a setting of this machine, the system property
// firebase.remoteconfig.url (the replacement server in stubs/server answers there): a fetch posts the
// app id and activates the entries of the template that the server answers with. Without the setting
// there is no server: a fetch activates nothing new, so the values stay the defaults that were set
// (none unless set). A missing string reads as "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    private static final Executor FETCHES = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    /** Whether new values were activated; a failed fetch fails the task. */
    public Task<Boolean> fetchAndActivate() {
        String url = System.getProperty("firebase.remoteconfig.url", "");
        if (url.isEmpty()) return Tasks.forResult(false);
        return Tasks.call(FETCHES, () -> activate(fetch(url)));
    }

    private static Map<String, String> fetch(String url) throws Exception {
        JsonObject request = new JsonObject();
        request.addProperty("appId", FirebaseApp.getInstance().getOptions().getApplicationId());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) throw new IllegalStateException("fetch failed: " + connection.getResponseCode());
        Map<String, String> entries = new HashMap<>();
        try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            if (answer.has("entries")) {
                answer.getAsJsonObject("entries").entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        return entries;
    }

    private synchronized boolean activate(Map<String, String> entries) {
        if (activeValues.equals(entries)) return false;
        activeValues.clear();
        activeValues.putAll(entries);
        return true;
    }

    public synchronized Task<Void> reset() {
        activeValues.clear();
        return Tasks.forResult(null);
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> e : activeValues.entrySet()) {
            all.put(e.getKey(), new FirebaseRemoteConfigValue(e.getValue()));
        }
        return all;
    }
}
