package com.pelnenix.services.balance;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.R;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.foundations.IOkCancelDlgResult;
import com.pelnenix.sdk.foundations.OkDialog;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;

/**
 * App-wide balance service. The balance lives in SharedPreferences, so it survives restarts, and
 * real and testing values share one stored entry.
 */
@AppSingleton
public class UserBalanceService {

	@Inject
	public UserBalanceService(Context context, PelnenixAPIClient pelnenixApiClient){
		this.context = context;
		this.apiClient = pelnenixApiClient;
	}


	private static final String KEY_CACHE_PARAM_NAME = "user-balance";
	private static final String KEY_CACHE_NAME = "com.pelnenix.services.balance.UserBalanceService" + "#" + "KEY_CACHE_USER_BALANCE_NAME";

	/**
	 * While true, fetchUserBalance skips the network, so a testing balance is not overwritten.
	 * This flag is held only in memory; the balance it guards is stored.
	 */
	private boolean isTestingBalanceEnv = false;

	private final PelnenixAPIClient apiClient;
	private final Context context;


	public static interface OnUserBalanceListener {
		void onUserBalanceFetched(float userBalance);
	}


	// These calls are used to enable use of mock balance when testing. Setting is also persisted so it behaves as real balance except it is being set.
	public void disableTestingUserBalance() {
		isTestingBalanceEnv = false;
	}

	public void setTestingUserBalance(int balance) {
		isTestingBalanceEnv = true;
		setBalance(balance);
	}

	/**
	 * Fetch user balance and call listener 'callback' with it
	 * needs to store value to cache
	 */
	public void fetchUserBalance(final OnUserBalanceListener callback) {
		// In testing mode nothing is fetched and the callback is never called.
		if (!isTestingBalanceEnv) {
			NetworkResult<UserBalance[]> networkResult = new NetworkResult<UserBalance[]>() {
				@Override
				public void onSuccess(UserBalance[] requestedData, String nextPage) {
					// The cache and the callback are updated only when data arrives. An empty
					// array or a network error is only logged, and the callback is not called.
					if (requestedData.length > 0) {
						float networkUserBalance = requestedData[0].balance;
						setBalance(networkUserBalance);
						if (callback != null) {
							callback.onUserBalanceFetched(networkUserBalance);
						}
					} else {
						Logger.e("Error getting user balance, got empty data set from server");
					}
				}

				@Override
				public void onError(ErrorManager.SdkError error) {
					Logger.e(error.getDescription());
				}
			};
			getUserBalance(networkResult);
		}
	}

	public boolean isCanAskQuestion() {
		// If nothing is cached yet, the balance reads as 0, so the check fails until a balance is
		// stored.
		return getBalance() >= 300.0F;
	}

	/**
	 * show "no balance" dialog if needed
	 */
	public boolean showNoBalanceIfNeeded(Context context) {
		boolean result = false;

		if (!isCanAskQuestion()) {
			OkDialog dlg = new OkDialog(context, R.layout.new_question_no_cedit_dialog, new IOkCancelDlgResult() {
				@Override
				public void onDialogResult(int requestCode, int result) {
					// nothing, do nothing.
				}
			});
			dlg.setCanceledOnTouchOutside(false);
			dlg.build();
			// True means the dialog was shown because the balance is below the question threshold.
			result = true;
		}
		return result;
	}

	/**
	 * get balance (from shared preferences where it is cached locally)
	 */
	public float getBalance() {
		SharedPreferences cache = context.getSharedPreferences(KEY_CACHE_NAME, 0);
		float balance = cache.getFloat(KEY_CACHE_PARAM_NAME, 0f);
		return balance;
	}

	/**
	 * decrease locally cached user balance by 'amount' (local only, actual value stays the same)
	 * doesn't need to fetch from server
	 */
	public void decreaseCachedUserBalance(float amount) {
		float currentBalance = getBalance();
		// There is no lower bound, so the balance can go negative. For example, 350 - 100 = 250,
		// which is below 300, so isCanAskQuestion turns false.
		currentBalance -= amount;
		setBalance(currentBalance);
	}


	private void setBalance(float newBalance) {
		SharedPreferences cache = context.getSharedPreferences(KEY_CACHE_NAME, 0);
		SharedPreferences.Editor editor = cache.edit();
		editor.putFloat(KEY_CACHE_PARAM_NAME, newBalance);
		// apply() writes to disk in the background but updates the in-memory preferences at once,
		// so the getBalance call below already sees newBalance.
		editor.apply();
		Logger.d("UserBalanceService: updated user balance in local cache= " + getBalance());
	}

	/**
	 * API call to backend for fetching user balance
	 */
	private void getUserBalance(NetworkResult<UserBalance[]> callback) {
		final String URL = "v1/my/balance";
		TypeToken<PelnenixApiResponse<UserBalance[]>> typeToken = new TypeToken<PelnenixApiResponse<UserBalance[]>>() {
		};
		PelnenixAPIRequest<UserBalance[]> apiRequest = new PelnenixAPIRequest<UserBalance[]>(Method.GET, URL, typeToken, true);
		apiClient.submitRequestForResult(apiRequest, callback);
	}


}
