/*
 * Keeps the signed-in user's solutions list in memory, mirrored to persistent storage under one
 * key. Construction restores the list from storage, loadSolutions replaces it from the server, and
 * clear empties it. Each change goes through setSolutions, which saves right away. hasSolutions
 * exposes whether the list is non-empty.
 */
package com.pelnenix.services.signin;

import com.pelnenix.sdk.auth.ErrorManager;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.sdk.persistence.PersistentStorage;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@AppSingleton
public class SolutionsManager {

	public final static String PERSISTENT_KEY = "userSolutions";

	String GET_MY_SOLUTIONS_PATH = "v1/my/solutions";

	/**
	 * The same list object for the manager's lifetime; setSolutions only clears and refills it.
	 */
	List<SolutionInfo> solutions;


	private final PersistentStorage persistentStorage;
	private final PelnenixAPIClient apiClient;

	@Inject
	public SolutionsManager(PersistentStorage persistentStorage, SigninService signinService, PelnenixAPIClient apiClient) {
		this.solutions = new ArrayList<SolutionInfo>();

		this.apiClient = apiClient;
		this.persistentStorage = persistentStorage;

		initSolutions();
	}

	private void initSolutions() {
		List<SolutionInfo> solutions = new ArrayList<SolutionInfo>();
		SolutionInfo[] cachedSolutions = persistentStorage.load(new TypeToken<SolutionInfo[]>() {
		}, PERSISTENT_KEY);

		// Nothing stored yet yields an empty list rather than null.
		if (cachedSolutions != null) {
			solutions.addAll(Arrays.asList(cachedSolutions));
		}

		setSolutions(solutions);
	}


	private void setSolutions(List<SolutionInfo> mySolutions) {
		// A null argument leaves the list empty, and that empty list is still saved, which is how
		// clear wipes the stored copy.
		solutions.clear();

		if (mySolutions != null) {
			solutions.addAll(mySolutions); // preserves the existing reference to solutions
		}

		persistentStorage.save(solutions, new TypeToken<List<SolutionInfo>>() {
		}, PERSISTENT_KEY);
	}


	public boolean hasSolutions() {
		return solutions.size() > 0;
	}


	public void clear() {
		setSolutions(null);
	}


	public void loadSolutions(final NetworkResult<PelnenixApiResponse<SolutionInfo[]>> callback) {

		// Cancels the request previously tagged with this path before sending a new one, which is
		// tagged the same way so the next call can cancel it in turn.
		apiClient.cancelRequest(GET_MY_SOLUTIONS_PATH);

		PelnenixAPIRequest<SolutionInfo[]> apiRequest = new PelnenixAPIRequest<SolutionInfo[]>(Method.GET, GET_MY_SOLUTIONS_PATH, new TypeToken<PelnenixApiResponse<SolutionInfo[]>>() {
		}, true);
		apiRequest.setRequestTag(GET_MY_SOLUTIONS_PATH);

		apiClient.submitRequest((APIRequest) apiRequest, (NetworkResult) new NetworkResult<PelnenixApiResponse<SolutionInfo[]>>() {

			@Override
			public void onSuccess(PelnenixApiResponse<SolutionInfo[]> requestedData, String nextPage) {
				// Stored solutions are replaced before the caller's callback runs, so hasSolutions
				// already reflects the server result inside it; on error the stored list stays
				// unchanged.
				SolutionsManager.this.setSolutions(Arrays.asList(requestedData.getResult()));
				callback.onSuccess(requestedData, nextPage);
			}


			@Override
			public void onError(ErrorManager.SdkError error) {
				callback.onError(error);
			}
		});
	}

}
