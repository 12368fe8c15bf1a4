/*
 * Runtime-retained javax.inject scope annotation for bindings that share one instance within a
 * component carrying the same scope.
 */
package com.pelnenix.tbs.screens.solutions.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
