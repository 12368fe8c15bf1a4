package com.pelnenix.activities;

/**
 * HiltPelnenixActivity.inject casts its component to this type.
 */
public interface BaseActivityInjector {
    void injectBasePelnenixActivity(BasePelnenixActivity basePelnenixActivity);
}
