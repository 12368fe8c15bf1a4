/*
 * Supplies BugAnalytics to the injector through one shared factory object; every get or
 * newBugAnalytics call builds a new BugAnalytics, which replaces the static instance.
 */
package com.pelnenix.services.analytics;

import dagger.internal.Factory;

public final class BugAnalytics_Factory implements Factory<BugAnalytics> {
  private static final BugAnalytics_Factory INSTANCE = new BugAnalytics_Factory();

  @Override
  public BugAnalytics get() {
    return provideInstance();
  }

  public static BugAnalytics provideInstance() {
    return new BugAnalytics();
  }

  public static BugAnalytics_Factory create() {
    return INSTANCE;
  }

  public static BugAnalytics newBugAnalytics() {
    return new BugAnalytics();
  }
}
