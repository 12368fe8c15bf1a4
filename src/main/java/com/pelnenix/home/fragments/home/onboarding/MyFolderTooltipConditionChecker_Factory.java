/*
 * Supplies MyFolderTooltipConditionChecker objects for dependency injection. The constructor and
 * create only store the AppLaunchState provider. get resolves it and passes it to newInstance,
 * which calls the checker's constructor.
 */
package com.pelnenix.home.fragments.home.onboarding;

import appcore.AppLaunchState;

import javax.inject.Provider;

public final class MyFolderTooltipConditionChecker_Factory implements Provider<MyFolderTooltipConditionChecker> {
    private final Provider<AppLaunchState> appSessionManagerProvider;

    public MyFolderTooltipConditionChecker_Factory(Provider<AppLaunchState> provider) {
        this.appSessionManagerProvider = provider;
    }

    public static MyFolderTooltipConditionChecker_Factory create(Provider<AppLaunchState> provider) {
        return new MyFolderTooltipConditionChecker_Factory(provider);
    }

    public static MyFolderTooltipConditionChecker newInstance(AppLaunchState appLaunchState) {
        return new MyFolderTooltipConditionChecker(appLaunchState);
    }

    @Override // javax.inject.Provider
    public MyFolderTooltipConditionChecker get() {
        // Each call builds a new checker with an AppLaunchState fetched at call time, not when the
        // factory was built.
        return newInstance(this.appSessionManagerProvider.get());
    }
}
