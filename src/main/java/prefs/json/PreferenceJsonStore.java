/*
 * Reads JSON strings from a private SharedPreferences file, named at construction, and parses them
 * into objects of a requested class with Gson. A missing key or an empty stored value yields null
 * without parsing. Malformed JSON surfaces as Gson's parse exception.
 */
package prefs.json;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Instrumented
public final class PreferenceJsonStore {
    public final Gson gson;
    public final SharedPreferences preferences;

    @Inject
    public PreferenceJsonStore(Context context, String name, Gson gson) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    public final <T> T getObject(Class<T> cls, String key) {
        TypeToken<T> typeToken = TypeToken.get(cls);
        String string = this.preferences.getString(key, null);
        if (!TextUtils.isEmpty(string)) {
            Type type = typeToken.getType();
            T t = null;
            Gson gson = this.gson;
            // For a non-null Gson instance, parsing is routed through New Relic's
            // GsonInstrumentation wrapper rather than calling fromJson directly.
            if (!(gson instanceof Gson)) {
                t = (T) gson.fromJson(string, type);
            } else {
                t = (T) GsonInstrumentation.fromJson(gson, string, type);
            }
            return t;
        }
        return null;
    }
}
