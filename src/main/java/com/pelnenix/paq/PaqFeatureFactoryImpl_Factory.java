/*
 * Dagger factory for PaqFeatureFactoryImpl, which needs no dependencies. create() always returns
 * the one factory held by InstanceHolder, while get() and newInstance() build a new
 * PaqFeatureFactoryImpl on every call.
 */
package com.pelnenix.paq;

import javax.inject.Provider;

public final class PaqFeatureFactoryImpl_Factory implements Provider<PaqFeatureFactoryImpl> {

    public static final class InstanceHolder {
        /**
         * Built when create() first touches InstanceHolder; JVM class initialisation runs this
         * once even across threads.
         */
        private static final PaqFeatureFactoryImpl_Factory INSTANCE = new PaqFeatureFactoryImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static PaqFeatureFactoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaqFeatureFactoryImpl newInstance() {
        return new PaqFeatureFactoryImpl();
    }

    @Override
    public PaqFeatureFactoryImpl get() {
        return newInstance();
    }
}
