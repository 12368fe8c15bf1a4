package com.pelnenix.auth.impl;

/** The activity component implements this; EvreRenActivity's Hilt base injects through it. */
public interface EvreRenActivity_GeneratedInjector {
  void injectEvreRenActivity(EvreRenActivity activity);
}
