/*
 * Supplies TaskCalcService for dependency injection: create returns one shared factory, held
 * lazily in InstanceHolder, while get and newInstance build a new service on every call.
 */
package com.pelnenix.tbs.models.local;

import javax.inject.Provider;

public final class TaskCalcService_Factory implements Provider {
  public static TaskCalcService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskCalcService newInstance() {
    return new TaskCalcService();
  }

  @Override
  public TaskCalcService get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final TaskCalcService_Factory INSTANCE = new TaskCalcService_Factory();

    private InstanceHolder() {}
  }
}
