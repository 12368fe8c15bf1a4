/*
 * A runtime-retained scope: a binding marked with it gets one instance per component carrying this
 * scope.
 */
package com.pelnenix.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {}
