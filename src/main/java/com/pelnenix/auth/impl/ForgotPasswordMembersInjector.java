/*
 * Static setters that assign ForgotPasswordActivity's three injected fields. Each one overwrites
 * its field without checks, so a null argument leaves that field null.
 */
package com.pelnenix.auth.impl;

import com.pelnenix.auth.api.AuthServices;

import auth.events.Listener;
import auth.rio.PasswordAnalytics;

import dagger.MembersInjector;

public final class ForgotPasswordMembersInjector {

  public static void injectLogger(ForgotPasswordActivity instance, Listener logger) {
    instance.logger = logger;
  }

  public static void injectAuthServices(ForgotPasswordActivity instance, AuthServices authServices) {
    instance.authServices = authServices;
  }

  public static void injectTracker(ForgotPasswordActivity instance, PasswordAnalytics tracker) {
    instance.tracker = tracker;
  }
}
