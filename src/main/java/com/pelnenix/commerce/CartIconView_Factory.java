/*
 * Builds a new CartIconView on each get(), passing the service resolved from serviceProvider at
 * that moment.
 */
package com.pelnenix.commerce;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartIconView_Factory implements Factory<CartIconView> {
  private final Provider<CartCountRefreshService> serviceProvider;

  public CartIconView_Factory(Provider<CartCountRefreshService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CartIconView get() {
    return new CartIconView(serviceProvider.get());
  }

  public static CartIconView_Factory create(Provider<CartCountRefreshService> serviceProvider) {
    return new CartIconView_Factory(serviceProvider);
  }
}
