/*
 * Sets the four injected fields of the messaging service. injectMembers pulls one value from each
 * provider and assigns it through the matching static inject method; those methods can also be
 * called alone to set a single field. Fields are set in a fixed order, so a provider that throws
 * leaves the later fields unset.
 */
package com.pelnenix.braze.pushnotifications;

import com.pelnenix.core.remoteconfig.data.Foundation;

import javax.inject.Provider;

import app.config3.AppConfig;
import dagger.MembersInjector;
import app.push.state.SharedPreferencesProvider;
import config.remote.RemoteConfigImpl;

public final class PelnenixFirebaseMessagingService_MembersInjector implements MembersInjector<PelnenixFirebaseMessagingService> {
  private final Provider<RemoteConfigImpl> brazeIntegrationProvider;

  private final Provider<SharedPreferencesProvider> preferencesProvider;

  private final Provider<Foundation> remoteConfigFoundationProvider;

  private final Provider<AppConfig> appInfoProvider;

  /**
   * The providers themselves are kept, not their values, so every injectMembers call asks them
   * again.
   */
  public PelnenixFirebaseMessagingService_MembersInjector(
      Provider<RemoteConfigImpl> brazeIntegrationProvider,
      Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<Foundation> remoteConfigFoundationProvider,
      Provider<AppConfig> appInfoProvider) {
    this.brazeIntegrationProvider = brazeIntegrationProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigFoundationProvider = remoteConfigFoundationProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public void injectMembers(PelnenixFirebaseMessagingService instance) {
    // brazeIntegrationProvider feeds the remoteConfigImpl field; the method and provider names
    // differ from the field name, but all three refer to the same slot.
    injectBrazeIntegration(instance, brazeIntegrationProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectRemoteConfigFoundation(instance, remoteConfigFoundationProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * Each static method writes a package-private field directly, which only works because this
   * class is in the same package as the service.
   */
  public static void injectBrazeIntegration(PelnenixFirebaseMessagingService instance,
      RemoteConfigImpl brazeIntegration) {
    instance.remoteConfigImpl = brazeIntegration;
  }

  public static void injectPreferencesProvider(PelnenixFirebaseMessagingService instance,
      SharedPreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectRemoteConfigFoundation(PelnenixFirebaseMessagingService instance,
      Foundation remoteConfigFoundation) {
    instance.remoteConfigFoundation = remoteConfigFoundation;
  }

  public static void injectAppInfo(PelnenixFirebaseMessagingService instance, AppConfig appInfo) {
    instance.appInfo = appInfo;
  }
}
