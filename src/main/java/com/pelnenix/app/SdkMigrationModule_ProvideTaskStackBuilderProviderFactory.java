/*
 * Adapts the module's task stack builder method to a javax.inject Provider so the injector can ask
 * for it on demand. Both get and the static method go through one null check.
 */
package com.pelnenix.app;

import androidx.core.app.TaskStackBuilder;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideTaskStackBuilderProviderFactory
    implements Provider<TaskStackBuilder> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvideTaskStackBuilderProviderFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public TaskStackBuilder get() {
    return provideTaskStackBuilderProvider(module);
  }

  public static SdkMigrationModule_ProvideTaskStackBuilderProviderFactory create(
      SdkMigrationModule module) {
    return new SdkMigrationModule_ProvideTaskStackBuilderProviderFactory(module);
  }

  public static TaskStackBuilder provideTaskStackBuilderProvider(SdkMigrationModule instance) {
    // Dagger's checkNotNull throws NullPointerException if the module returns null, so a missing
    // builder fails here at request time.
    return Preconditions.checkNotNull(instance.provideTaskStackBuilderProvider());
  }
}
