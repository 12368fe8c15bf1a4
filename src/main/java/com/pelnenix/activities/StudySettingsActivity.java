/*
 * Hosts StudySettingsFragment: onCreate runs ActivityInjector.inject on this activity, then passes
 * a new StudySettingsFragment and android.R.id.content to the support fragment manager.
 */
package com.pelnenix.activities;

import android.os.Bundle;

import ih.ActivityInjector;

public class StudySettingsActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    buildUI();
    getSupportFragmentManager().q().s(android.R.id.content, new StudySettingsFragment()).j();

  }

  private void buildUI(){
    ActivityInjector.inject(this);
  }

}
