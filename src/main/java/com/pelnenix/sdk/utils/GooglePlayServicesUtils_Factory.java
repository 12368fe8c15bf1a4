/*
 * Builds GooglePlayServicesUtils for dependency injection. get asks the context provider for a
 * value on every call and passes it to newInstance, so each get constructs a new
 * GooglePlayServicesUtils. The static create and newInstance let callers build the factory or the
 * object without an instance.
 */
package com.pelnenix.sdk.utils;

import android.content.Context;

import javax.inject.Provider;

/**
 * A creator of {@link GooglePlayServicesUtils} instances. It injects the following dependencies:
 * <ul>
 *   <li>{@link Context}</li>
 * </ul>
 */
public final class GooglePlayServicesUtils_Factory implements Provider<GooglePlayServicesUtils> {
  private final Provider<Context> appContextProvider;

  public GooglePlayServicesUtils_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GooglePlayServicesUtils get() {
    return newInstance(appContextProvider.get());
  }

  public static GooglePlayServicesUtils_Factory create(Provider<Context> appContextProvider) {
    return new GooglePlayServicesUtils_Factory(appContextProvider);
  }

  public static GooglePlayServicesUtils newInstance(Context appContext) {
    return new GooglePlayServicesUtils(appContext);
  }
}
