/*
 * Keeps the app's promotions and a display count for each, in memory and in one shared-preferences
 * file. The constructor registers for events and loads both stored values. getPromotions fetches
 * fresh data, merges it into the cache and tells the listener only when something changed.
 * increaseCounter raises a promotion's count at most once per process run. A sign-out wipes both
 * the promotions and the counts. Each change to promotions or counts is written back as JSON under
 * two keys.
 */
package com.pelnenix.promotions;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.auth.UserAuthenticationEvent;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.inject.Inject;

/**
 * 
 * Promotion Reposdatory
 */

@AppSingleton
public class PromotionRepository {

	// App values
	public static final String PROMO_PARAM_APP_VERSION = "f.appversion";
	public static final String PROMO_PARAM_DEVICE = "f.device";
	public static final String PROMO_PARAM_OS = "f.os";
	public static final String PROMO_PARAM_OS_VERSION = "f.osversion";
	public static final String PROMO_PARAM_APP_NAME = "applicationName";

	private final TBSApi mTbsApi;
	private Context mContext;
	/**
	 * Keyed by promotion id; a later promotion with the same id replaces the earlier one.
	 */
	private Map<String, PromotionData> mCachedPromotion = new HashMap<String, PromotionData>();
	/**
	 * Display counts by promotion id; this map is replaced wholesale when stored counts are
	 * loaded.
	 */
	private Map<String, Integer> mCounter = new HashMap<String, Integer>();
	/**
	 * Ids already counted since this process started; not stored, so counting starts afresh after
	 * a restart.
	 */
	private Vector<String> mLoadedPromotion = new Vector<String>();
	private Gson gson = new Gson();
    /**
     * Held for callers only; nothing in this class reads or sets it except its two accessors.
     */
    private boolean reloadPromotions = false;

	@Inject
	public PromotionRepository(Context context, TBSApi tbsApi, EventBus eventBus) {
		this.mTbsApi = tbsApi;
		this.mContext = context;
        // Registering here makes onEvent receive authentication events for as long as the
        // repository lives.
        eventBus.register(this);
		loadCache();
	}

    /**
     * EventBus delivers to this method by its name and parameter type; only sign-outs act, and
     * other authentication events are ignored.
     */
    public void onEvent(UserAuthenticationEvent ev) {
        if (ev.hasUserSignedOut()) {
            clear();
        }
    }

    private void loadCache() {
		SharedPreferences preferences = mContext.getApplicationContext()
				.getSharedPreferences("tbsSharedPreferences", Context.MODE_PRIVATE);
		String json = preferences.getString("promotionCashe", null);
		String countJson = preferences.getString("promotionCount", null);
		// An empty stored string is skipped; null entries in the stored array are dropped, and
		// each kept entry gets defaults filled in before use.
		if (json != null && json.getBytes().length > 0) {
			PromotionData[] cachedPromotions = gson.fromJson(json,
					PromotionData[].class);
			for (PromotionData cachedPromotion : cachedPromotions) {
				if (cachedPromotion != null) {
					validatePromotionData(cachedPromotion);
					mCachedPromotion.put(cachedPromotion.getId(),cachedPromotion);
				}
			}
		}
		if (countJson != null && countJson.length() > 0){
			Type type = new TypeToken<HashMap<String, Integer>>() {}.getType();
			// When stored counts exist, they replace the field's initial empty map entirely.
			mCounter = gson.fromJson(countJson, type);
		}
	}

	/**
	 * Increase promotion count if not allready increment in this run time
	 * 
	 * @param id
	 *            promotion Id
	 */
	public void increaseCounter(String id) {
		// Example: with a stored count of 2, the first call this run makes it 3 and saves it;
		// later calls with the same id in this run leave it at 3.
		if (!mLoadedPromotion.contains(id)) {
			Integer counter = mCounter.get(id);
			if (counter == null) {
				mCounter.put(id, 1);
			} else {
				mCounter.put(id, ++counter);
			}
			// Saves both the promotions and the counts, not just the counts.
			saveCache();
			mLoadedPromotion.add(id);
		}
	}

	/**
	 * Update cached promotion
	 * 
	 * @param PromotionsData
	 *            List of new PromotionsData
	 * @return true if the cache changed
	 */
	private boolean setPromotions(List<PromotionData> PromotionsData) {
		boolean update = false;
		for (int i = 0; i < PromotionsData.size(); i++) {
			PromotionData promotionData = PromotionsData.get(i);
			if (promotionData != null) {
				// put returns the previous entry for the id; comparing the two JSON forms detects
				// changed content without relying on PromotionData.equals.
				PromotionData cached = mCachedPromotion.put(promotionData.getId(), promotionData);
				if (cached == null || !gson.toJson(cached).equals(gson.toJson(promotionData))) {
					update = true;
				}
			}
		}

		// Pruning runs only when the sizes differ. Cached entries missing from the new list,
		// judged by equals, are removed. Example: the cache holds A, B, C and the list holds A, B;
		// sizes 3 and 2 differ, so C is removed.
		if (mCachedPromotion.size() != PromotionsData.size()) {
			Iterator<PromotionData> it = mCachedPromotion.values().iterator();
			while (it.hasNext()) {
				PromotionData promotion = it.next();
				if (!PromotionsData.contains(promotion)) {
					it.remove();
					update = true;
				}
			}
		}
		if (update) {
			saveCache();
		}
		return update;
	}

	/**
	 * Return the cached Promotions
	 * 
	 * @return cached promotions
	 */
	public List<PromotionData> getPromotionsFromCache() {
		Collection<PromotionData> cachedProm = mCachedPromotion.values();
		// Returns a copy, so callers can change the list without touching the cache; its order
		// follows the HashMap and is unspecified.
		return new ArrayList<PromotionData>(cachedProm);
	}

	/**
	 * Get Promotion count
	 * 
	 * @param id
	 *            Promotion id
	 * @return display count, 0 if unknown
	 */
	public int getPromotionDisplayCount(String id) {
		Integer count = mCounter.get(id);
		return (count == null) ? 0 : count;
	}

	/**
	 * clear all the cached promotion
	 */
	public void clearCache() {

		mCachedPromotion.clear();
		SharedPreferences preferences = mContext.getSharedPreferences(
				"tbsSharedPreferences", 0);
		SharedPreferences.Editor editor = preferences.edit();
		// Only the promotions key is removed; stored counts stay until saveCache next writes them.
		editor.remove("promotionCashe");
		editor.apply();
	}

	/**
	 * save Promotions in local preference
	 */
	public void saveCache() {
		Collection<PromotionData> cachedPromo = mCachedPromotion.values();
		PromotionData[] dataList = new PromotionData[cachedPromo.size()];
		dataList = cachedPromo.toArray(dataList);
		String jsonCache = gson.toJson(dataList);
		String promoCount = gson.toJson(mCounter);
		SharedPreferences preferences = mContext.getSharedPreferences(
				"tbsSharedPreferences", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("promotionCashe", jsonCache);
		editor.putString("promotionCount", promoCount);
		editor.apply();
	}


	public void getPromotions(final PromotionsRepositoryListener listener) {

		NetworkResult<List<PromotionData>> callback = new NetworkResult<List<PromotionData>>() {

			@Override
			public void onSuccess(List<PromotionData> requestedData,
								  String nextPageUrl) {
				Logger.d("getPromotions [%d]", requestedData == null ? 0 : requestedData.size());
				if (requestedData != null) {
					// A null list changes nothing. The listener hears only when setPromotions
					// reports a change, and it receives the fetched list, not the merged cache.
					boolean update = setPromotions(requestedData);
					if (update && listener != null)
						listener.onPromotionsUpdate(requestedData);
				}
			}

			@Override
			public void onError(ErrorManager.SdkError error) {
				// Failures are only logged; the cache and the listener are left untouched.
				Logger.e("getPromotions failed [%s]", error.getDescription());
			}

		};

		mTbsApi.getPromotionData(callback);
	}

	/**
	 * Promotions listener
	 */
	public interface PromotionsRepositoryListener {
		/**
		 * Called on promotion update, only send when promotion changes.
		 * @param promotions the received promotions
		 */
		void onPromotionsUpdate(List<PromotionData> promotions);
	}



    public boolean reloadPromotions() {
        return reloadPromotions;
    }

    public void setReloadPromotions(boolean reloadPromotions) {
        this.reloadPromotions = reloadPromotions;
    }
	/**
	 * Validate PromotionData
	 * @param promotionData promotion whose missing values get defaults
	 */
	public static void validatePromotionData(PromotionData promotionData){
		if(promotionData.getStartDate() == null)
			promotionData.setStartDate(Utils.getFarPast());
		if(promotionData.getEndDate() == null)
			promotionData.setEndDate(Utils.getDistantFuture());
		if(promotionData.getDismissText() == null)
			promotionData.setDismissText("");
		if(promotionData.getName() == null)
			promotionData.setName("");
	}


	/**
	 * Runs on sign-out. It resets stored promotions, this run's counted ids and the in-memory
	 * and stored counts.
	 */
	private void clear(){
		clearCache();
		mLoadedPromotion.clear();
		mCounter.clear();
		// Writes the now-empty maps back, so the stored promotions become an empty JSON array and
		// the stored counts an empty JSON object.
		saveCache();
	}
}
