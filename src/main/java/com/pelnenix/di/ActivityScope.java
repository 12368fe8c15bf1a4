/*
 * A javax.inject scope annotation, kept at runtime so the injection framework can read it.
 */
package com.pelnenix.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
