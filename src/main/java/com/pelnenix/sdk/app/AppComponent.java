package com.pelnenix.sdk.app;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.inject.SDKInjector;

/**
 * The SDK injector's handle: the SDKInjector of the application's graph (the Hilt singleton
 * component implements it).
 */
public final class AppComponent {

    private AppComponent() {
    }

    public static SDKInjector getInstance() {
        return PelnenixStudyApp.getSDKInjector();
    }
}
