package com.pelnenix.sdk.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the SDK's app component: one instance for the life of the app.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppSingleton {
}
