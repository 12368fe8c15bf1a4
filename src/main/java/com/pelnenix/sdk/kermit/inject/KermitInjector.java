package com.pelnenix.sdk.kermit.inject;

import javax.inject.Singleton;

/**
 * Injector for plugins
 * so that they can use properties from SDK
 */
@Singleton
public interface KermitInjector {
}
