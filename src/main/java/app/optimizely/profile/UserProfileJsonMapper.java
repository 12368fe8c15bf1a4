/*
 * Converts user profiles between JSON and nested maps of the form userId to {user_id,
 * experiment_bucket_map: expId to {variation_id}}. parseUserProfiles reads the disk-cache JSON
 * into concurrent maps, and serializeUserProfiles writes maps of that shape back out; only the
 * variation_id of each experiment is carried across in either direction.
 */
package app.optimizely.profile;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserProfileJsonMapper {
    /**
     * A user without an experiment_bucket_map object, or an experiment without variation_id,
     * throws JSONException and aborts the whole parse, so no partial result is returned.
     */
    public static ConcurrentHashMap parseUserProfiles(JSONObject cache) throws JSONException {
        ConcurrentHashMap userProfiles = new ConcurrentHashMap();
        Iterator<?> userIds = cache.keys();

        while (userIds.hasNext()) {
            String userId = (String) userIds.next();
            JSONObject userProfileJson = cache.getJSONObject(userId);
            ConcurrentHashMap experiments = new ConcurrentHashMap();
            JSONObject experimentsJson = userProfileJson.getJSONObject("experiment_bucket_map");
            Iterator<?> experimentIds = experimentsJson.keys();

            while (experimentIds.hasNext()) {
                String expId = (String) experimentIds.next();
                JSONObject experimentJson = experimentsJson.getJSONObject(expId);
                String variationKey = experimentJson.getString("variation_id");
                ConcurrentHashMap variationJson = new ConcurrentHashMap();
                variationJson.put("variation_id", variationKey);
                experiments.put(expId, variationJson);
            }

            ConcurrentHashMap userProfile = new ConcurrentHashMap();
            // user_id is taken from the outer key, not from any user_id field inside the JSON; for
            // example, {"u1":{"experiment_bucket_map":{}}} yields u1 with an empty experiment map.
            userProfile.put("user_id", userId);
            userProfile.put("experiment_bucket_map", experiments);
            userProfiles.put(userId, userProfile);
        }

        return userProfiles;
    }

    public static JSONObject serializeUserProfiles(Map<String,Map<String, Object>> userProfiles) throws Exception {
        JSONObject userProfilesJson = new JSONObject();

        for (Map.Entry<String, Map<String, Object>> stringMapEntry : userProfiles.entrySet()) {
            Map.Entry<String, Map<String, Object>> profile = stringMapEntry;
            Map<String, Object> value = profile.getValue();
            // Output keys come from each profile's user_id field, not from the map key, so two
            // profiles with the same user_id leave only the later one.
            String userId = (String) value.get("user_id");
            Map experiments = (Map) value.get("experiment_bucket_map");
            JSONObject experimentsJson = new JSONObject();

            // Every profile must carry an experiment_bucket_map; a missing one throws
            // NullPointerException here.
            for (Object o : experiments.entrySet()) {
                Map.Entry experiment = (Map.Entry) o;
                String expId = (String) experiment.getKey();
                Map variationObj = (Map) experiment.getValue();
                JSONObject variationJson = new JSONObject();
                Object variationKey = variationObj.get("variation_id");
                variationJson.put("variation_id", variationKey);
                experimentsJson.put(expId, variationJson);
            }

            JSONObject userProfileJson = new JSONObject();
            userProfileJson.put("user_id", userId);
            userProfileJson.put("experiment_bucket_map", experimentsJson);
            userProfilesJson.put(userId, userProfileJson);
        }

        return userProfilesJson;
    }
}
