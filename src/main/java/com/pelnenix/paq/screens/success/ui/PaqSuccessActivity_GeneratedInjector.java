/*
 * Declares the one method that injects a PaqSuccessActivity's fields.
 */
package com.pelnenix.paq.screens.success.ui;

public interface PaqSuccessActivity_GeneratedInjector {
  void injectPaqSuccessActivity(PaqSuccessActivity paqSuccessActivity);
}
