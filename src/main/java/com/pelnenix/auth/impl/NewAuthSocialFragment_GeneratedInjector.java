/*
 * Injector contract the fragment component implements to fill NewAuthSocialFragment's injected
 * members.
 */
package com.pelnenix.auth.impl;

public interface NewAuthSocialFragment_GeneratedInjector {
  void injectNewAuthSocialFragment(NewAuthSocialFragment fragment);
}
