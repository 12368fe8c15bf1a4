/*
 * Provider that builds a new NetworkData on every get call, taking the Context from the wrapped
 * provider at that moment; the static newInstance does the same construction from a Context
 * already in hand.
 */
package com.pelnenix.common.connection;

import android.content.Context;

import javax.inject.Provider;

public final class NetworkData_Factory implements Provider {
   private final Provider<Context> contextProvider;

   public NetworkData_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static NetworkData_Factory create(Provider<Context> provider) {
      return new NetworkData_Factory(provider);
   }

   public static NetworkData newInstance(Context context) {
      return new NetworkData(context);
   }

   @Override
   public NetworkData get() {
      return newInstance(this.contextProvider.get());
   }
}
