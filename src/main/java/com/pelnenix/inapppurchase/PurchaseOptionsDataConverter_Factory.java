/*
 * Builds PurchaseOptionsDataConverter instances for dependency injection. get() constructs a
 * converter from a configuration taken from the provider, then runs the members injector on it,
 * and create() is the static way to build this factory.
 */
package com.pelnenix.inapppurchase;

import com.pelnenix.sdk.config.PelnenixFoundationConfiguration;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link Factory} for {@link PurchaseOptionsDataConverter}.
 */
public final class PurchaseOptionsDataConverter_Factory implements Factory<PurchaseOptionsDataConverter> {
  private final MembersInjector<PurchaseOptionsDataConverter> membersInjector;
  private final Provider<PelnenixFoundationConfiguration> foundationConfigProvider;

  public PurchaseOptionsDataConverter_Factory(
      MembersInjector<PurchaseOptionsDataConverter> membersInjector,
      Provider<PelnenixFoundationConfiguration> foundationConfigProvider) {
    // These asserts only run when assertions are enabled; otherwise a null dependency is accepted
    // here and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert foundationConfigProvider != null;
    this.foundationConfigProvider = foundationConfigProvider;
  }

  @Override
  public PurchaseOptionsDataConverter get() {
    // Each call makes a new converter and asks the provider for a configuration again, so nothing
    // is cached here.
    PurchaseOptionsDataConverter instance =
        new PurchaseOptionsDataConverter(foundationConfigProvider.get());
    // Members injection runs only after the constructor has received its configuration, so
    // injected fields land on a fully built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PurchaseOptionsDataConverter> create(
      MembersInjector<PurchaseOptionsDataConverter> membersInjector,
      Provider<PelnenixFoundationConfiguration> foundationConfigProvider) {
    return new PurchaseOptionsDataConverter_Factory(membersInjector, foundationConfigProvider);
  }
}
