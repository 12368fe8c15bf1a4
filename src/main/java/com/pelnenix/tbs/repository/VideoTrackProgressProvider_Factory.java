/*
 * Builds VideoTrackProgressProvider instances, which need no dependencies; get() returns a new
 * object on every call, while create() always hands out one shared factory.
 */
package com.pelnenix.tbs.repository;

import javax.inject.Provider;

public final class VideoTrackProgressProvider_Factory implements Provider {
  @Override
  public VideoTrackProgressProvider get() {
    return newInstance();
  }

  public static VideoTrackProgressProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoTrackProgressProvider newInstance() {
    return new VideoTrackProgressProvider();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field only when InstanceHolder is first touched, which is the first
     * create() call.
     */
    private static final VideoTrackProgressProvider_Factory INSTANCE = new VideoTrackProgressProvider_Factory();

    private InstanceHolder() {}
  }
}
