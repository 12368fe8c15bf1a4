/*
 * Exposes SdkMigrationModule.getContentAccessViewModelFactory as a Provider of
 * ContentAccessViewModelFactory. get and the static helper both read the module's stored value.
 * create is how a caller gets a factory bound to one module.
 */
package com.pelnenix.app;

import javax.inject.Provider;

import contentaccess.ContentAccessViewModelFactory;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_GetContentAccessViewModelFactoryFactory implements Provider<ContentAccessViewModelFactory> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_GetContentAccessViewModelFactoryFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public ContentAccessViewModelFactory get() {
    // The module method is unscoped, so every get goes straight to the module, which returns the
    // same stored object each time.
    return getContentAccessViewModelFactory(module);
  }

  public static SdkMigrationModule_GetContentAccessViewModelFactoryFactory create(
      SdkMigrationModule module) {
    return new SdkMigrationModule_GetContentAccessViewModelFactoryFactory(module);
  }

  public static ContentAccessViewModelFactory getContentAccessViewModelFactory(
      SdkMigrationModule instance) {
    // The module's value passes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(instance.getContentAccessViewModelFactory());
  }
}
