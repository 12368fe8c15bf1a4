/*
 * Builds LegacyUserService instances for Dagger from six providers that follow the constructor's
 * arguments in order. The constructor and create store the providers unchanged. Each get resolves
 * all six and constructs a new LegacyUserService, which registers on the EventBus and, when the
 * legacy flag is set, reads storage and may migrate account data. Sharing one instance relies on
 * the component's scope.
 */
package com.pelnenix.sdk.legacy.auth;

import android.content.Context;

import com.pelnenix.sdk.h.a_2;
import com.pelnenix.sdk.utils.PelnenixCookieManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LegacyUserService_Factory implements Factory<LegacyUserService> {
  /**
   * a_2 here resolves through the import to com.pelnenix.sdk.h.a_2, the constructor's storage
   * type, not the com.pelnenix.sdk.auth.a_2 that LegacyUserService implements.
   */
  private final Provider<a_2> storageProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PelnenixCookieManager> cookieManagerProvider;

  /**
   * The config and androidAccountManagerHelper types are fully qualified because b_2 and EventBus
   * already name the dagger and event bus imports in this file.
   */
  private final Provider<com.pelnenix.sdk.d.b_2> configProvider;

  /**
   * The resolved Context supplies the package name that LegacyUserService checks before migrating
   * account data.
   */
  private final Provider<Context> contextProvider;

  private final Provider<com.pelnenix.sdk.auth.AndroidAccountManagerHelper> androidAccountManagerHelperProvider;

  public LegacyUserService_Factory(
      Provider<a_2> storageProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PelnenixCookieManager> cookieManagerProvider,
      Provider<com.pelnenix.sdk.d.b_2> configProvider,
      Provider<Context> contextProvider,
      Provider<com.pelnenix.sdk.auth.AndroidAccountManagerHelper> androidAccountManagerHelperProvider) {
    this.storageProvider = storageProvider;
    this.eventBusProvider = eventBusProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.androidAccountManagerHelperProvider = androidAccountManagerHelperProvider;
  }

  @Override
  public LegacyUserService get() {
    return provideInstance(
        storageProvider,
        eventBusProvider,
        cookieManagerProvider,
        configProvider,
        contextProvider,
        androidAccountManagerHelperProvider);
  }

  public static LegacyUserService provideInstance(
      Provider<a_2> storageProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PelnenixCookieManager> cookieManagerProvider,
      Provider<com.pelnenix.sdk.d.b_2> configProvider,
      Provider<Context> contextProvider,
      Provider<com.pelnenix.sdk.auth.AndroidAccountManagerHelper> androidAccountManagerHelperProvider) {
    // Arguments follow the constructor order: storage, eventBus, cookieManager, config, context,
    // androidAccountManagerHelper. All six types differ, so reordering the constructor without
    // updating this call fails to compile.
    return new LegacyUserService(
        storageProvider.get(),
        eventBusProvider.get(),
        cookieManagerProvider.get(),
        configProvider.get(),
        contextProvider.get(),
        androidAccountManagerHelperProvider.get());
  }

  /**
   * Only wraps the providers; a null provider is not detected until get calls it.
   */
  public static LegacyUserService_Factory create(
      Provider<a_2> storageProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PelnenixCookieManager> cookieManagerProvider,
      Provider<com.pelnenix.sdk.d.b_2> configProvider,
      Provider<Context> contextProvider,
      Provider<com.pelnenix.sdk.auth.AndroidAccountManagerHelper> androidAccountManagerHelperProvider) {
    return new LegacyUserService_Factory(
        storageProvider,
        eventBusProvider,
        cookieManagerProvider,
        configProvider,
        contextProvider,
        androidAccountManagerHelperProvider);
  }

  /**
   * Constructs from values the caller has already resolved, with the same constructor side effects
   * as get: EventBus registration and, when the flag is set, the storage read and migration.
   */
  public static LegacyUserService newLegacyUserService(
      a_2 storage,
      EventBus eventBus,
      PelnenixCookieManager cookieManager,
      com.pelnenix.sdk.d.b_2 config,
      Context context,
      com.pelnenix.sdk.auth.AndroidAccountManagerHelper androidAccountManagerHelper) {
    return new LegacyUserService(
        storage, eventBus, cookieManager, config, context, androidAccountManagerHelper);
  }
}
