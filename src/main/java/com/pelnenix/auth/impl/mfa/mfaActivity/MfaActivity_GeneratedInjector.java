package com.pelnenix.auth.impl.mfa.mfaActivity;

/** The activity component implements this; MfaActivity's Hilt base injects through it. */
public interface MfaActivity_GeneratedInjector {
  void injectMfaActivity(MfaActivity activity);
}
