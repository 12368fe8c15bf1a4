/*
 * Injection hook that the component implements to fill a CroppingFragment's fields.
 */
package com.pelnenix.camera.crop;

public interface CroppingFragment_GeneratedInjector {
    void injectCroppingFragment(CroppingFragment croppingFragment);
}
