/*
 * Callback the component implements to inject a messaging service's fields.
 */
package com.pelnenix.braze.pushnotifications;

public interface PelnenixFirebaseMessagingService_GeneratedInjector {
  void injectPelnenixFirebaseMessagingService(PelnenixFirebaseMessagingService pelnenixFirebaseMessagingService);
}
