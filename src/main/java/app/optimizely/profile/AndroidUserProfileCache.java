/*
 * Keeps user experiment bucketing profiles in memory and keeps that memory in step with a disk
 * file. Lookups and saves go through the shared UserProfileStorage, whose memory cache, disk cache
 * and legacy cache all hang off one store. loadUserProfileCache first migrates any legacy profile
 * file into the store and schedules that file's deletion, then replaces the memory cache with the
 * disk file's contents. startProfileLoad hands this cache and the init handler to
 * ProfileServiceLoadTask on a background executor and, if that cannot be scheduled, starts the
 * client without a profile service.
 */
package app.optimizely.profile;

import app.optimizely.bucketing.UserProfileService;
import app.optimizely.client.OptimizelyClient;

import com.pelnenix.featureconfiguration.FeatureConfigurationArgs;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

@Instrumented
public final class AndroidUserProfileCache implements UserProfileService {
    /**
     * Holds the memory, disk and legacy caches plus the logger that the load path reports through.
     */
    public final UserProfileStorage store;
    public final Logger logger;

    public AndroidUserProfileCache(UserProfileStorage store, Logger logger) {
        this.store = store;
        this.logger = logger;
    }

    public interface ProfileCacheCallback {

    }

    @Override
    public final Map<String, Object> getUserProfile(String userId) {
        // Null and empty ids are rejected with distinct log messages and a null result.
        if (userId == null) {
            logger.error("Received null user ID, unable to lookup activation.");
            return null;
        }

        if (!userId.isEmpty()) {
            Map<String, Object> userProfile = null;
            if (userId.isEmpty()) {
                this.store.logger.error("Unable to lookup user profile because user ID was empty.");
            } else {
                // Only non-empty ids reach this lookup; a user with no entry yields null, as
                // Map.get does.
                userProfile = this.store.memoryCache.get(userId);
            }
            return userProfile;
        }
        logger.error("Received empty user ID, unable to lookup activation.");
        return null;
    }

    @Override
    public final void saveUserProfile(HashMap hashMap) {
        // Writes go straight to the store; the same store method also saves each migrated legacy
        // profile.
        this.store.saveUserProfile(hashMap);
    }

    public final void loadUserProfileCache() {
        // Load from disk into in-memory cache.
        UserProfileStorage.DiskCache diskCache = this.store.diskCache;
        Map cache = this.store.memoryCache;
        UserProfileStorage.LegacyCache legacyCache = this.store.legacyCache;
        // The legacy file is named by project id; for example, project 42 loads
        // optly-user-profile-42.json.
        String legacyJson = legacyCache.fileStorage.load(
                String.format("optly-user-profile-%s.json", legacyCache.projectId));
        Executor legacyExecutor = legacyCache.executor;
        Logger legacyLogger = legacyCache.logger;
        JSONObject userProfilesJson;
        // A missing legacy file is logged at info level, and migration is skipped.
        if (legacyJson == null) {
            legacyLogger.info("Legacy user profile cache not found.");
            userProfilesJson = null;
        } else {
            try {
                userProfilesJson = new JSONObject(legacyJson);
            } catch (JSONException e) {
                legacyLogger.warn("Unable to parse legacy user profiles. Will delete legacy user profile cache file.", e);
                // A legacy file that is not valid JSON is deleted in the background and migration
                // is skipped, which lands in the no-legacy branch below.
                AsyncTaskInstrumentation.executeOnExecutor(new DeleteLegacyCacheTask(legacyCache), legacyExecutor, new Void[0]);
                userProfilesJson = null;
            }
        }
        Logger storeLogger = this.store.logger;
        if (userProfilesJson != null) {
            // Legacy profiles map experiment IDs directly to variation IDs.
            try {
                Iterator<?> userIds = userProfilesJson.keys();
                while (userIds.hasNext()) {
                    String userId = (String) userIds.next();
                    JSONObject legacyProfile = userProfilesJson.getJSONObject(userId);
                    // Worked example: legacy {"u1":{"e1":"v1"}} becomes a profile with user_id u1
                    // and experiment_bucket_map {e1:{variation_id:v1}}, the same shape the disk
                    // cache uses.
                    ConcurrentHashMap experiments = new ConcurrentHashMap();
                    Iterator<?> experimentIds = legacyProfile.keys();

                    while (true) {
                        if (!experimentIds.hasNext()) {
                            ConcurrentHashMap userProfile = new ConcurrentHashMap();
                            userProfile.put("user_id", userId);
                            userProfile.put("experiment_bucket_map", experiments);
                            // Each user is saved as soon as its experiments are read, so users
                            // before a malformed entry stay saved when the JSONException below is
                            // caught.
                            this.store.saveUserProfile(userProfile);
                            break;
                        }

                        String expId = (String) experimentIds.next();
                        String variationKey = legacyProfile.getString(expId);
                        ConcurrentHashMap variationJson = new ConcurrentHashMap();
                        variationJson.put("variation_id", variationKey);
                        experiments.put(expId, variationJson);
                    }
                }
            } catch (JSONException e) {
                storeLogger.warn("Unable to deserialize legacy user profiles. Will delete legacy user profile cache file.", e);
            } finally {
                // Runs after success or failure, so a legacy file that parsed is scheduled for
                // deletion exactly once per load.
                AsyncTaskInstrumentation.executeOnExecutor(new DeleteLegacyCacheTask(legacyCache), legacyExecutor, new Void[0]);
            }
        } else {
            storeLogger.info("No legacy user profiles to migrate.");
        }

        try {
            String cacheJson = diskCache.fileStorage.load(
                    String.format("optly-user-profile-service-%s.json", diskCache.projectId));
            JSONObject profiles;
            // A missing disk file is treated as an empty object, which still clears the memory
            // cache below.
            if (cacheJson == null) {
                diskCache.logger.warn("Unable to load user profile cache from disk.");
                profiles = new JSONObject();
            } else {
                profiles = new JSONObject(cacheJson);
            }

            ConcurrentHashMap userProfiles = UserProfileJsonMapper.parseUserProfiles(profiles);
            // Clearing only after parsing succeeds keeps a parse failure from being half-applied;
            // anything already in memory, migrated profiles included, survives only if the loaded
            // file holds it.
            cache.clear();
            cache.putAll(userProfiles);
            storeLogger.info("Loaded user profile cache from disk.");
        } catch (Exception exception) {
            // Any read or parse error empties the memory cache and hands that emptied cache to
            // WriteCacheTask on the disk executor.
            cache.clear();
            AsyncTaskInstrumentation.executeOnExecutor(new WriteCacheTask(diskCache, cache), diskCache.executor, new Void[0]);
            storeLogger.info("User profile cache cleared.");
            storeLogger.error("Unable to parse user profile cache from disk.", exception);
        }

    }

    public final void startProfileLoad(OptimizelyClient.OptimizelyInitHandler initHandler) {
        ProfileServiceLoadTask task = new ProfileServiceLoadTask(this, initHandler);
        try {
            // A fresh single-thread executor is made per call; shutdown right after submission
            // lets the task finish but accepts no more work.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            AsyncTaskInstrumentation.executeOnExecutor(task, executor, new Void[0]);
            executor.shutdown();
        } catch (Exception e) {
            // If scheduling throws, the client is started with no profile service and is still
            // sent to its listener when it has feature configuration args.
            this.logger.error("Error loading user profile service from AndroidUserProfileServiceDefault");
            OptimizelyClient client = initHandler.getOptimizelyClient();
            client.setUserProfileService((UserProfileService) null);
            FeatureConfigurationArgs featureConfigurationArgs = client.featureConfigurationArgs;
            Logger clientLogger = client.logger;
            if (featureConfigurationArgs != null) {
                clientLogger.info("Sending Optimizely instance to listener");
                client.sendInstanceToListener();
            } else {
                clientLogger.info("No listener to send Optimizely to");
            }
        }

    }
}
