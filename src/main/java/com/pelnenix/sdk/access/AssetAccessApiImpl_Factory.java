/*
 * A Provider that builds a new AssetAccessApiImpl from a client provider and a user service
 * provider, fetching both dependencies at the moment it builds.
 */
package com.pelnenix.sdk.access;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

public final class AssetAccessApiImpl_Factory implements Provider<AssetAccessApiImpl>
{
	private final Provider<PelnenixAPIClient> apiClientProvider;
	private final Provider<UserService> userServiceProvider;

	public AssetAccessApiImpl_Factory(Provider<PelnenixAPIClient> apiClientProvider, Provider<UserService> userServiceProvider)
	{
		this.apiClientProvider = apiClientProvider;
		this.userServiceProvider = userServiceProvider;
	}

	/**
	 * Every call pulls current values from both providers and constructs a separate instance; this
	 * method keeps no instance between calls.
	 */
	@Override
	public AssetAccessApiImpl get()
	{
		return newInstance(apiClientProvider.get(), userServiceProvider.get());
	}

	/**
	 * Static entry points: create wraps the providers, while newInstance takes ready dependencies
	 * and skips the providers entirely.
	 */
	public static AssetAccessApiImpl_Factory create(Provider<PelnenixAPIClient> apiClientProvider, Provider<UserService> userServiceProvider)
	{
		return new AssetAccessApiImpl_Factory(apiClientProvider, userServiceProvider);
	}

	public static AssetAccessApiImpl newInstance(PelnenixAPIClient apiClient, UserService userService)
	{
		return new AssetAccessApiImpl(apiClient, userService);
	}
}
