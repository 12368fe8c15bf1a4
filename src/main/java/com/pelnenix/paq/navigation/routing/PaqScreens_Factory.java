/*
 * Provider for PaqScreens, which has no dependencies. One shared factory serves every request, and
 * get() builds a new PaqScreens each time.
 */
package com.pelnenix.paq.navigation.routing;

import javax.inject.Provider;

public final class PaqScreens_Factory implements Provider<PaqScreens> {

    /**
     * The JVM creates INSTANCE once, and thread-safely, when this holder class is first loaded.
     */
    public static final class InstanceHolder {
        private static final PaqScreens_Factory INSTANCE = new PaqScreens_Factory();

        public static PaqScreens_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static PaqScreens_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static PaqScreens newInstance() {
        return new PaqScreens();
    }

    @Override // javax.inject.Provider
    public PaqScreens get() {
        return newInstance();
    }
}
