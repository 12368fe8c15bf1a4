/*
 * Delivers the list of FAQ categories to a callback, either from a cached JSON file or from a
 * fresh download. getFAQList reads the cached file in the app's files directory through a
 * background task when that file was last modified today. Otherwise it fetches the configured FAQ
 * URL and writes the raw response over the cache. When the download fails the cache is read
 * instead. When no cached file exists, the faq.json bundled in the app's assets is used.
 */
package com.pelnenix.help;

import android.content.Context;
import android.os.AsyncTask;
import android.text.format.DateUtils;

import com.pelnenix.data.ConfigData;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.utils.FileUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FAQRepository {

	private final Context mContext;
	private final NetworkLayer mAPIClient;
	private final ConfigData configData;
	private final static String FAQ = "faq.json";

	@Inject
	public FAQRepository(Context context, NetworkLayer apiClient, ConfigData configData) {
		mContext = context;
		mAPIClient = apiClient;
		this.configData = configData;
	}

	private InputStream getFileInputStream(File file) {
		try {
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
			// Covers the case where the cached file cannot be opened after the exists() check in
			// LoadFaqTask; the bundled asset is used in its place.
			return getFileInputStreamFromAssets();
		}
	}

	private InputStream getFileInputStreamFromAssets() {
		try {
			return mContext.getResources().getAssets().open(FAQ);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private boolean isCachedFAQUpToDate() {
		File cachedFAQFile = getCachedFAQFile();
		if (!cachedFAQFile.exists()) {
			return false;
		}

		// Freshness is judged by calendar day in the device's time zone, not by age. A file
		// written at 23:59 is stale at 00:01, two minutes later, while a file written at 00:01
		// stays fresh until midnight.
		return DateUtils.isToday(cachedFAQFile.lastModified());
	}

	private void loadFAQFromCache(FAQRepositoryCallbackListener repositoryCallback) {

		LoadFaqTask loadFaqTask = new LoadFaqTask(repositoryCallback);
		loadFaqTask.execute();
	}

	private void startDownloadNewFAQ(final FAQRepositoryCallbackListener mFAQRepositoryCallback) {
		mFAQRepositoryCallback.onStartDownload();
		APIRequest request = new APIRequest<>(Method.GET, getUrl(), FAQCategory[].class, false);
		APIRequestCallback callback = new APIRequestCallback<FAQCategory[]>() {
			@Override
			public void onResponse(ExecutionInfo executionInfo, FAQCategory[] result) {
				mFAQRepositoryCallback.onResponse(result);
			}

			@Override
			public void onResponseInBackgroundThread(ExecutionInfo executionInfo, FAQCategory[] result) {
				// Saves the raw response body, not the parsed array, so the cache holds the same
				// JSON text that parseJson reads back later.
				FileUtil.saveToFile(getCachedFAQFile(), executionInfo.rawResponse);
			}

			@Override
			public void onError(ExecutionInfo executionInfo, APIError e) {
				// On failure the cached copy is used even when it is stale, and the bundled asset
				// is used when no cache exists. By this point onStartDownload has already been
				// called.
				loadFAQFromCache(mFAQRepositoryCallback);
			}
		};

		mAPIClient.submitRequest(request, callback);
	}

	public void getFAQList(FAQRepositoryCallbackListener repositoryCallback) {
		if (isCachedFAQUpToDate()) {
			loadFAQFromCache(repositoryCallback);
		} else {
			startDownloadNewFAQ(repositoryCallback);
		}
	}

	private File getCachedFAQFile() {
		return new File(mContext.getFilesDir(), FAQ);
	}

	private String getUrl() {
		return configData.getFaqUrl();
	}

	private FAQCategory[] parseJson(String json) {
		return new Gson().fromJson(json, FAQCategory[].class);
	}

	private class LoadFaqTask extends AsyncTask<Void, Void, FAQCategory[]> {

		private final FAQRepositoryCallbackListener repositoryCallback;

		public LoadFaqTask(FAQRepositoryCallbackListener repositoryCallback) {
			this.repositoryCallback = repositoryCallback;
		}

		@Override
		protected FAQCategory[] doInBackground(Void... params) {
			File cachedFile = getCachedFAQFile();
			String json = FileUtil.readAll(cachedFile.exists() ? getFileInputStream(cachedFile) : getFileInputStreamFromAssets());
			return parseJson(json);
		}

		@Override
		protected void onPostExecute(FAQCategory[] result) {
			// AsyncTask delivers this on the main thread, while the download path calls onResponse
			// from the network layer's callback.
			repositoryCallback.onResponse(result);
		}
	}
}
