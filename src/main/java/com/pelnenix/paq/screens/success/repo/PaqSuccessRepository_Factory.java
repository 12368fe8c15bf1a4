/*
 * Supplies PaqSuccessRepository through a Provider. Each get or newInstance call builds a new
 * repository with the no-argument constructor, while create always returns the single factory held
 * in InstanceHolder.
 */
package com.pelnenix.paq.screens.success.repo;

import javax.inject.Provider;

public final class PaqSuccessRepository_Factory implements Provider<PaqSuccessRepository> {
  @Override
  public PaqSuccessRepository get() {
    return newInstance();
  }

  public static PaqSuccessRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaqSuccessRepository newInstance() {
    return new PaqSuccessRepository();
  }

  /**
   * The nested holder creates the shared factory when the class is first initialized, which
   * happens on the first call to create.
   */
  public static final class InstanceHolder {
    private static final PaqSuccessRepository_Factory INSTANCE = new PaqSuccessRepository_Factory();

    private InstanceHolder() {
    }
  }
}
