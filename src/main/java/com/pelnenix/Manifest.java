package com.pelnenix;

/**
 * Hosts constants defined in the project's AndroidManifest.xml.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name from the app manifest, available as a compile-time constant.
     */
    public static final String C2D_MESSAGE = "com.pelnenix.permission.C2D_MESSAGE";
  }
}
