/*
 * Dagger factory that builds a SolutionDataManager from a TaskCalcService provider. get constructs
 * a new manager on every call, fetching the service from the provider at that moment, and create
 * is a static shortcut for the constructor.
 */
package com.pelnenix.tbs.repository;

import com.pelnenix.tbs.models.local.TaskCalcService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolutionDataManager_Factory implements Factory<SolutionDataManager> {
  private final Provider<TaskCalcService> taskCalcServiceProvider;

  public SolutionDataManager_Factory(Provider<TaskCalcService> taskCalcServiceProvider) {  
    this.taskCalcServiceProvider = taskCalcServiceProvider;
  }

  @Override
  public SolutionDataManager get() {  
    return new SolutionDataManager(taskCalcServiceProvider.get());
  }

  public static SolutionDataManager_Factory create(Provider<TaskCalcService> taskCalcServiceProvider) {
    return new SolutionDataManager_Factory(taskCalcServiceProvider);
  }
}
