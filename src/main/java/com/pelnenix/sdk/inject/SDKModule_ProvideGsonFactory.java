package com.pelnenix.sdk.inject;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * A {@link Provider} for {@link Gson} associated with a module,
 * that can create instance of {@link Gson}, using the module
 * {@link SDKModule#provideGson()} method.
 */
public final class SDKModule_ProvideGsonFactory implements Provider {
  private final SDKModule module;

  public SDKModule_ProvideGsonFactory(SDKModule module) {
    this.module = module;
  }

  @Override 
  public Gson get() {
    // Every call runs the module method again. Nothing here keeps the result, so any scoping
    // belongs to whoever wraps this provider.
    return provideGson(module);
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static SDKModule_ProvideGsonFactory create(SDKModule module) {
    return new SDKModule_ProvideGsonFactory(module);
  }

  /**
   * Proxies {@link SDKModule#provideGson()}.
   */
  public static Gson provideGson(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
