/*
 * Builds an explicit Intent for HomeActivity with the application context from
 * PelnenixStudyApp.instance(), so no activity is needed to call it.
 */
package com.pelnenix.app;

import android.content.Intent;

import com.pelnenix.home.HomeActivity;

/**
 * The main screen here is HomeActivity.
 */
public class StudyIntentProvider implements IntentProvider {

    @Override
    public Intent getMainScreenIntent() {
        return new Intent(PelnenixStudyApp.instance(), HomeActivity.class);
    }
}
