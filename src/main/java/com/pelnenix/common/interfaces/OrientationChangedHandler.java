/*
 * Single-method callback that receives an orientation as an int.
 */
package com.pelnenix.common.interfaces;

public interface OrientationChangedHandler {

    void onOrientationChanged(int orientation);
}
