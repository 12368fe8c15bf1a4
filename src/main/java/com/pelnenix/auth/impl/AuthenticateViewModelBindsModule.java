/*
 * Dagger module that supplies AuthenticateViewModel wherever this module's ViewModel binding is
 * requested.
 */
package com.pelnenix.auth.impl;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AuthenticateViewModelBindsModule {
  private AuthenticateViewModelBindsModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(AuthenticateViewModel input);
}
