/*
 * Fills the userService and mFoundationConfig fields of an already-constructed QNAApi from two
 * providers. QNAApi_Factory calls injectMembers right after construction, and each call asks both
 * providers again for their current values.
 */
package com.pelnenix.qna.api;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.PelnenixFoundationConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QNAApi_MembersInjector implements MembersInjector<QNAApi> {  
  private final Provider<UserService> userServiceProvider;
  private final Provider<PelnenixFoundationConfiguration> mFoundationConfigProvider;

  public QNAApi_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<PelnenixFoundationConfiguration> mFoundationConfigProvider) {  
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert mFoundationConfigProvider != null;
    this.mFoundationConfigProvider = mFoundationConfigProvider;
  }

  @Override
  public void injectMembers(QNAApi instance) {  
    // Fails fast with a clear message instead of a bare dereference of a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly rather than through setters, so they cannot be private in
    // QNAApi; making them private would break this class at compile time.
    instance.userService = userServiceProvider.get();
    instance.mFoundationConfig = mFoundationConfigProvider.get();
  }

  public static MembersInjector<QNAApi> create(
      Provider<UserService> userServiceProvider,
      Provider<PelnenixFoundationConfiguration> mFoundationConfigProvider) {  
    return new QNAApi_MembersInjector(userServiceProvider, mFoundationConfigProvider);
  }
}
