package com.pelnenix.sdk.kermit.inject;

import com.pelnenix.sdk.kermit.PayPalNativeActivity;

import javax.inject.Singleton;

/**
 * Injector for plugins
 * so that they can use properties from SDK
 */
@Singleton
public interface KermitInjector {

    void inject(PayPalNativeActivity payPalNativeActivity);
}
