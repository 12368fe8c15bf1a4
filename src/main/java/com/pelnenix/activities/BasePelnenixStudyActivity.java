package com.pelnenix.activities;

/**
 * Declares no members of its own; everything comes from BasePelnenixActivity.
 */
public abstract class BasePelnenixStudyActivity extends BasePelnenixActivity {

}
