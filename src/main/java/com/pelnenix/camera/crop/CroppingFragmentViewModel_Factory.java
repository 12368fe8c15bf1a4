/*
 * Supplies CroppingFragmentViewModel instances. create always returns the one shared factory held
 * in InstanceHolder, which is built when that holder class first loads, while get makes a new view
 * model on every call.
 */
package com.pelnenix.camera.crop;

import javax.inject.Provider;

public final class CroppingFragmentViewModel_Factory implements Provider {
  @Override
  public CroppingFragmentViewModel get() {
    return newInstance();
  }

  public static CroppingFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CroppingFragmentViewModel newInstance() {
    return new CroppingFragmentViewModel();
  }

  public static final class InstanceHolder {
    public static final CroppingFragmentViewModel_Factory INSTANCE = new CroppingFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
