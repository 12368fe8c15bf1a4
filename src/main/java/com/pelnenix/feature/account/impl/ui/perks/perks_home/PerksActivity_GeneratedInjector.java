package com.pelnenix.feature.account.impl.ui.perks.perks_home;

/** The activity component implements this; PerksActivity's base injects through it. */
public interface PerksActivity_GeneratedInjector {
  void injectPerksActivity(PerksActivity activity);
}
