package com.pelnenix.inject;

import com.pelnenix.activities.PelnenixBrowserActivity;
import com.pelnenix.app.IntentProvider;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.tutors.TutorsListActivity;

import javax.inject.Singleton;


@Singleton
public interface StudyAppInjector {

    // Injects the application object's members. Its injected fields are unset until this call
    // returns.
    void inject(PelnenixStudyApp app);

    void inject(TutorsListActivity activity);
    void inject(PelnenixBrowserActivity activity);

    IntentProvider getIntentProvider();
}
