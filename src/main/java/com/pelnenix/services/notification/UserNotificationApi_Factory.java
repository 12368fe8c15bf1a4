/*
 * Implements Dagger's Factory to build UserNotificationApi from a provider of the legacy API
 * client. Both get() and provideInstance() construct a new instance on every call, and create()
 * wraps a provider into a factory. newUserNotificationApi() takes a client directly and skips the
 * provider.
 */
package com.pelnenix.services.notification;

import com.pelnenix.sdk.legacy.network.chegglegacyapiclient.PelnenixLegacyAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNotificationApi_Factory implements Factory<UserNotificationApi> {
  private final Provider<PelnenixLegacyAPIClient> pelnenixLegacyApiClientProvider;

  public UserNotificationApi_Factory(Provider<PelnenixLegacyAPIClient> pelnenixLegacyApiClientProvider) {  
    this.pelnenixLegacyApiClientProvider = pelnenixLegacyApiClientProvider;
  }

  @Override 
  public UserNotificationApi get() {  
    return provideInstance(pelnenixLegacyApiClientProvider);
  }

  public static UserNotificationApi provideInstance(Provider<PelnenixLegacyAPIClient> pelnenixLegacyApiClientProvider) {  
    // The provider is queried on each call, so each instance holds whatever client the provider
    // yields at that moment.
    return new UserNotificationApi(pelnenixLegacyApiClientProvider.get());
  }

  public static UserNotificationApi_Factory create(Provider<PelnenixLegacyAPIClient> pelnenixLegacyApiClientProvider) {  
    return new UserNotificationApi_Factory(pelnenixLegacyApiClientProvider);
  }

  public static UserNotificationApi newUserNotificationApi(PelnenixLegacyAPIClient pelnenixLegacyApiClient) {  
    return new UserNotificationApi(pelnenixLegacyApiClient);
  }
}
