/*
 * Static setters that assign CheckEmailActivity's injected fields. injectLogger stores the
 * Listener in the tracker field.
 */
package com.pelnenix.auth.impl;

import com.pelnenix.core.remoteconfig.data.Foundation;

import auth.events.Listener;

import dagger.MembersInjector;

public final class CheckEmailMembersInjector {

  public static void injectLogger(CheckEmailActivity instance, Listener logger) {
    instance.tracker = logger;
  }

  public static void injectFoundation(CheckEmailActivity instance, Foundation foundation) {
    instance.foundation = foundation;
  }
}
