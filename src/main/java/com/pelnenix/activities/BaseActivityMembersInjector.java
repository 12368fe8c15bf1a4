package com.pelnenix.activities;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.iap.impl.IAPResultNotifier;

import dagger.MembersInjector;

import paywall.homescreen.SharedPreferencesHolder;

/**
 * Dependency-injection setters for BasePelnenixActivity. Each one writes a field directly, so those
 * fields must stay visible to this package and keep these names. Nothing is checked for null;
 * whatever the component supplies is stored.
 */
public final class BaseActivityMembersInjector {
    public static void injectConfigData(BasePelnenixActivity basePelnenixActivity, ConfigData configData) {
        basePelnenixActivity.configData = configData;
    }

    public static void injectFoundationConfiguration(BasePelnenixActivity basePelnenixActivity, Foundation foundation) {
        basePelnenixActivity.foundationConfiguration = foundation;
    }

    public static void injectIapResultNotifier(BasePelnenixActivity basePelnenixActivity, IAPResultNotifier iAPResultNotifier) {
        basePelnenixActivity.iapResultNotifier = iAPResultNotifier;
    }

    public static void injectPreferenceHelper(BasePelnenixActivity basePelnenixActivity, SharedPreferencesHolder sharedPreferencesHolder) {
        basePelnenixActivity.preferenceHelper = sharedPreferencesHolder;
    }

    public static void injectUserService(BasePelnenixActivity basePelnenixActivity, UserService userService) {
        basePelnenixActivity.userService = userService;
    }
}
