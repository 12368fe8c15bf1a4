/*
 * Holds one boolean, off by default, shared as a single injected instance.
 */
package com.pelnenix.contentaccess.impl.accountsharing;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AccountSharingState {
  public boolean enabled = false;

  @Inject
  public AccountSharingState() {
  }
}
