package com.pelnenix.auth.impl;

import dagger.Provides;

/**
 * Provides the fully qualified name of AuthenticateViewModel.
 */
@dagger.Module
public final class AuthenticateViewModelKeyModule {
  private AuthenticateViewModelKeyModule() {
  }

  @Provides
  public static String provideViewModelName() {
    // This is a literal, so renaming or moving the class must update it.
    return "com.pelnenix.auth.impl.AuthenticateViewModel";
  }
}
