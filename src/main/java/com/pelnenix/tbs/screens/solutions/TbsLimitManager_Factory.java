/*
 * Holds one AuthServices provider and builds a new TbsLimitManager with that provider's current
 * value on each get(); create and newInstance are static routes to the factory and the manager.
 */
package com.pelnenix.tbs.screens.solutions;

import com.pelnenix.auth.api.AuthServices;

import javax.inject.Provider;

public final class TbsLimitManager_Factory implements Provider {
    private final Provider<AuthServices> authServicesProvider;

    public TbsLimitManager_Factory(Provider<AuthServices> provider) {
        this.authServicesProvider = provider;
    }

    public static TbsLimitManager_Factory create(Provider<AuthServices> provider) {
        return new TbsLimitManager_Factory(provider);
    }

    public static TbsLimitManager newInstance(AuthServices authServices) {
        return new TbsLimitManager(authServices);
    }

    @Override
    public TbsLimitManager get() {
        return newInstance(this.authServicesProvider.get());
    }
}
