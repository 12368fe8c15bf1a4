/*
 * Adapts TaskBuilderModule's provider method to a javax.inject.Provider, so each get call asks the
 * stored module for its TaskStackBuilder and checks the result before returning it.
 */
package com.pelnenix.sdk.auth;

import androidx.core.app.TaskStackBuilder;

import dagger.internal.Preconditions;

public final class TaskBuilderModule_ProvideTaskStackBuilderProviderFactory implements javax.inject.Provider<TaskStackBuilder> {
  private final TaskBuilderModule module;

  public TaskBuilderModule_ProvideTaskStackBuilderProviderFactory(TaskBuilderModule module) {
    this.module = module;
  }

  @Override
  public TaskStackBuilder get() {
    return provideTaskStackBuilderProvider(module);
  }

  public static TaskBuilderModule_ProvideTaskStackBuilderProviderFactory create(TaskBuilderModule module) {
    return new TaskBuilderModule_ProvideTaskStackBuilderProviderFactory(module);
  }

  /**
   * Takes the builder from the module's provider method and passes it through Preconditions.checkNotNullFromProvides before
   * returning it.
   */
  public static TaskStackBuilder provideTaskStackBuilderProvider(TaskBuilderModule instance) {
    // If the module holds a null builder, checkNotNullFromProvides throws a NullPointerException
    // here instead of passing null on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskStackBuilderProvider());
  }
}
