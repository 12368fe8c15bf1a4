/*
 * Base for the messaging service that creates its dependency component lazily and injects fields
 * once, in onCreate, before the superclass runs.
 */
package com.pelnenix.braze.pushnotifications;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_PelnenixFirebaseMessagingService extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // null check inside it stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public void inject() {
    // The flag is set before injecting, so repeat calls do nothing, even if the first injection
    // threw.
    if (!injected) {
      injected = true;
      ((PelnenixFirebaseMessagingService_GeneratedInjector) this.generatedComponent())
          .injectPelnenixFirebaseMessagingService((PelnenixFirebaseMessagingService) this);
    }
  }
}
