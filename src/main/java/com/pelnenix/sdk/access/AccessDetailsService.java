/*
 * Fetches the user's offer details through AssetAccessApi, either with a callback or blocking.
 * From each non-null result it caches two things: whether any offers exist, persisted in
 * PersistentStorage under has_offers, and the asset types of those offers, kept in memory in
 * existingAssets. The request body is rebuilt on every fetch from the configured subscriber client
 * id and the offers list passed at construction. isUserHaveAsset maps an AssetsTypes asset name
 * through userOffersAssets and checks the result against the cached asset types, so it answers
 * false until a fetch has succeeded.
 */
package com.pelnenix.sdk.access;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.config.ConfigDataHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import storage.PersistentStorage;

public class AccessDetailsService {

	protected static final String KEY_CACHE_HAS_OFFERS = "has_offers";

	private final CopyOnWriteArrayList<String> existingAssets = new CopyOnWriteArrayList<>();

	private final AssetAccessApi assetAccessApi;
	private final PersistentStorage persistentStorage;
	private final List<String> accessDetailsOffers;
	private final Map<String, String> userOffersAssets;

	public AccessDetailsService(AssetAccessApi apiService, PersistentStorage persistentStorage,
	                            List<String> accessDetailsOffers, Map<String, String> userOffersAssets) {
		assetAccessApi = apiService;

		this.persistentStorage = persistentStorage;
		this.accessDetailsOffers = accessDetailsOffers;
		this.userOffersAssets = userOffersAssets;
	}

	/**
	 * A null result, such as the blocking API's return when signed out or on APIError, leaves both
	 * caches untouched.
	 */
	private void accessDetailsResultCallback(AccessDetailsResult accessDetailsResult) {

		if (accessDetailsResult != null) {
			handleAccessDetails(accessDetailsResult);
		}
	}

	private void clearAssetsList() {
		existingAssets.clear();
	}

	private AccessDetailsRequestBody getAccessDetailsRequestBody() {
		// Always asks for active offers only; the constructor throws if the configured client id
		// is empty.
		String subscriberClientId = ConfigDataHolder.getConfigData().getSubscriberClientId();
		return new AccessDetailsRequestBody(subscriberClientId, true, accessDetailsOffers);
	}

	public void fetchAccessDetailsAsync(final NetworkResult<AccessDetailsResult> callback) {
		AccessDetailsRequestBody request = getAccessDetailsRequestBody();
		// With no configured offers, no request is sent and the callback is never invoked, neither
		// onSuccess nor onError.
		if (request.offers.size() < 1) {
			return;
		}

		assetAccessApi.getAccessDetails(request, new NetworkResult<AccessDetailsResult>() {

			@Override
			public void onError(ErrorManager.SdkError error) {
				if (callback != null) {
					callback.onError(error);
				}
			}

			@Override
			public void onSuccess(AccessDetailsResult result, String responseMeta) {
				// Caches are updated before the caller's onSuccess runs, so hasOffers and
				// isUserHaveAsset already reflect this result inside it.
				accessDetailsResultCallback(result);

				if (callback != null) {
					callback.onSuccess(result, responseMeta);
				}
			}

		});
	}

	public AccessDetailsResult fetchAccessDetailsSync() {
		AccessDetailsResult accessDetailsResult =
				assetAccessApi.getAccessDetails(getAccessDetailsRequestBody());

		accessDetailsResultCallback(accessDetailsResult);

		return accessDetailsResult;
	}

	protected void handleAccessDetails(AccessDetailsResult accessDetailsResult) {

		boolean hasOffers = accessDetailsResult != null &&
				accessDetailsResult.offers != null &&
				accessDetailsResult.offers.length > 0;

		setHasOffers(hasOffers);
		saveOffersAssets(accessDetailsResult);
	}

	public boolean hasOffers() {
		// Defaults to false while no fetch has stored a value.
		return persistentStorage.getBoolean(KEY_CACHE_HAS_OFFERS, false);
	}

	public boolean isUserHaveAsset(AssetsTypes assetsTypes) {
		boolean isUserHaveAsset = false;

		// Example: after a result with asset types [A], an AssetsTypes whose name maps to A gives
		// true. A name with no mapping looks up null, which contains() treats as absent.
		if (!existingAssets.isEmpty()) {
			String assetNeeded = userOffersAssets.get(assetsTypes.getAssetName());
			isUserHaveAsset = existingAssets.contains(assetNeeded);
		}
		return isUserHaveAsset;
	}

	/**
	 * Replaces the saved assets with the asset types of the offers in AccessDetailsResult
	 */
	public void saveOffersAssets(AccessDetailsResult accessDetailsResult) {
		// The list is cleared first, so a null result or a null offers array leaves it empty
		// rather than keeping older assets.
		clearAssetsList();

		if (accessDetailsResult != null && accessDetailsResult.offers != null) {
			for (OfferDetails offerDetails : accessDetailsResult.offers) {
				existingAssets.add(offerDetails.assetType);
			}
		}
	}

	public void setHasOffers(boolean hasOffers) {
		persistentStorage.saveBoolean(KEY_CACHE_HAS_OFFERS, hasOffers);
	}

}
