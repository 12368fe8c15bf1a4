/*
 * Supplies CameraRouteHandler, which takes no dependencies, so create returns one shared factory
 * from a nested holder class while get and newInstance build a new handler on each call.
 */
package com.pelnenix.camera.navigation;

import javax.inject.Provider;

public final class CameraRouteHandler_Factory implements Provider<CameraRouteHandler> {
  @Override
  public CameraRouteHandler get() {
    return newInstance();
  }

  public static CameraRouteHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraRouteHandler newInstance() {
    return new CameraRouteHandler();
  }

  public static final class InstanceHolder {
    public static final CameraRouteHandler_Factory INSTANCE = new CameraRouteHandler_Factory();

    private InstanceHolder() {}
  }
}
