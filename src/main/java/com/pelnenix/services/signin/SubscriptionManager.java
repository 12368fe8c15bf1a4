/*
 * Decides whether the user counts as a subscriber, meaning signed in and holding at least one
 * solution, and spreads changes to that state. At construction it hooks into sign-in as a plugin,
 * into the event bus and into the app life cycle, then pushes the current state to analytics. Each
 * refresh, whether on returning to foreground or during sign-in, reloads solutions through
 * SolutionsManager, then updates analytics and registered callbacks. A sign-out event empties the
 * solutions.
 */
package com.pelnenix.services.signin;

import com.pelnenix.sdk.auth.ErrorManager;
import com.pelnenix.sdk.auth.Plugin;
import com.pelnenix.sdk.auth.PluginCallback;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.sdk.auth.UserAuthenticationEvent;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.foundations.ApplicationLifeCycle;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.services.analytics.SubscriptionAnalytics;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

@AppSingleton
public class SubscriptionManager implements Plugin, ApplicationLifeCycle.ApplicationLifeCycleListener {

	public static class SubscriptionUpdate {
		public final boolean isSubscriber;

		public SubscriptionUpdate(boolean isSubscriber) {
			this.isSubscriber = isSubscriber;
		}
	}

	private final UserService userService;
	private final SolutionsManager solutionsManager;
	private final SubscriptionAnalytics subscriptionAnalytics;
	private final EventBus eventBus;

	/**
	 * Vector gives synchronized add and remove; callbacks fire in registration order.
	 */
	private List<SubscriptionCallback> subscriptionCallbacks = new Vector<SubscriptionCallback>();

	@Inject
	public SubscriptionManager(SigninService signinService, UserService userService, SolutionsManager mySolutions, SubscriptionAnalytics subscriptionAnalytics, EventBus eventBus, ApplicationLifeCycle applicationLifeCycle) {
		this.userService = userService;
		this.solutionsManager = mySolutions;
		this.subscriptionAnalytics = subscriptionAnalytics;
		this.eventBus = eventBus;

		signinService.registerSigninPlugin(this);
		this.eventBus.register(this);
		applicationLifeCycle.registerListener(this);
		this.subscriptionAnalytics.updateSubscriptionSuperProperties(isSubscriber());
	}

	public void registerListener(SubscriptionCallback callback) {
		this.subscriptionCallbacks.add(callback);
	}

	public void unregisterListener(SubscriptionCallback callback) {
		this.subscriptionCallbacks.remove(callback);
	}

	public void refreshSubscription() {
		Logger.d();
		// State is captured before the load so the success path can compare against it.
		final boolean previousState = isSubscriber();
		solutionsManager.loadSolutions(new NetworkResult<PelnenixApiResponse<SolutionInfo[]>>() {

			public void onSuccess(PelnenixApiResponse<SolutionInfo[]> requestedData, String nextPage) {
				onLoadSolutionsSuccess();
				notifyChanges(previousState);
			}

			public void onError(ErrorManager.SdkError error) {
				onLoadSolutionsFailure();
			}

		});
	}

	/**
	 * if subscription state changed notify event bus
	 */
	private void notifyChanges(boolean previousState) {
		boolean currentState = isSubscriber();
		if (previousState != currentState) {
			// The bus gets an event only on a real change, e.g. false before and true after;
			// callbacks are told on every successful refresh regardless.
			eventBus.post(new SubscriptionUpdate(currentState));
		}
	}

	private void onLoadSolutionsFailure() {
		// Callbacks get false on any load failure, even though the stored solutions were left as
		// they were.
		fireSubscriptionUpdate(false);
	}

	private void onLoadSolutionsSuccess() {
		boolean isSubscriber = isSubscriber();
		subscriptionAnalytics.updateSubscriptionSuperProperties(isSubscriber);
		fireSubscriptionUpdate(isSubscriber);
	}

	private void fireSubscriptionUpdate(boolean isSuccess) {
		for (SubscriptionCallback callback : subscriptionCallbacks)
			callback.subscriptionUpdate(isSuccess);
	}

	public boolean isSubscriber() {
		return userService.isSignedIn() && solutionsManager.hasSolutions();
	}


	@Override
	public void execute(final PluginCallback callback) {
		solutionsManager.loadSolutions(new NetworkResult<PelnenixApiResponse<SolutionInfo[]>>() {

			public void onSuccess(PelnenixApiResponse<SolutionInfo[]> requestedData, String nextPage) {
				onLoadSolutionsSuccess();
				// Sign-in plugin path: reports completion to the plugin callback after the same
				// analytics and listener updates, but posts no bus event.
				callback.pluginCompletedSuccess(SubscriptionManager.this);
			}

			public void onError(ErrorManager.SdkError error) {
				onLoadSolutionsFailure();
				callback.pluginCompletedError(SubscriptionManager.this, error);
			}

		});
	}


	/**
	 * EventBus reaches this method by its onEvent name after the constructor registered the
	 * object; sign-out notifies analytics but neither the callbacks nor the bus.
	 */
	public void onEvent(UserAuthenticationEvent ev) {
		if (ev.hasUserSignedOut()) {
			solutionsManager.clear();
			subscriptionAnalytics.updateSubscriptionSuperProperties(false);
		}
	}

	@Override
	public void onBackground() {
		// Do nothing
	}

	@Override
	public void onForeground() {
		refreshSubscription();
	}
}
