package com.pelnenix.mobileapi;

import com.pelnenix.data.ConfigData;

/**
 * Sets the activity's own fields; the component sets the inherited ones first.
 */
public final class PelnenixKermitActivity_MembersInjector {
  public static void injectKermitConfigData(PelnenixKermitActivity instance, ConfigData kermitConfigData) {
    instance.kermitConfigData = kermitConfigData;
  }
}
