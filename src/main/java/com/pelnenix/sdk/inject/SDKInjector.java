/*
 * Injection interface, marked Singleton, that returns the NetworkLayer and injects an
 * EditImageActivity's dependencies.
 */
package com.pelnenix.sdk.inject;

import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.sdk.utils.image.EditImageActivity;

import javax.inject.Singleton;

@Singleton
public interface SDKInjector {

    NetworkLayer getNetworkLayer();

    void inject(EditImageActivity editImageActivity);
}
