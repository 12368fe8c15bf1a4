/*
 * Supplies the app's EventBus by sending each get() to AppModule.provideEventBus and passing the
 * result through Dagger's null check, which throws a NullPointerException if the module returns
 * null. Nothing is cached here, so any sharing of one bus must come from the module.
 */
package com.pelnenix.di;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideEventBusFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideEventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public static AppModule_ProvideEventBusFactory create(AppModule module) {
    return new AppModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(AppModule instance) {
    EventBus eventBus = instance.provideEventBus();
    Preconditions.checkNotNullFromProvides(eventBus);
    return eventBus;
  }
}
