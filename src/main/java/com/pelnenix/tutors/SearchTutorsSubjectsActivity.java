/*
 * Search screen for tutoring subjects. It receives the subject service and analytics by injection,
 * then returns a SearchTutorsSubjectsModule built from the base activity's views plus those two
 * objects.
 */
package com.pelnenix.tutors;

import android.os.Bundle;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.search.SearchActivity;
import com.pelnenix.search.SearchModule;
import com.pelnenix.services.analytics.TutorsAnalytics;

import javax.inject.Inject;

public class SearchTutorsSubjectsActivity extends SearchActivity {

    @Inject
    TutorsSubjectsService tutorsSubjectsService;

    @Inject
    TutorsAnalytics tutorsAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so both fields are already set if the base class
        // calls newSearchModule during its own onCreate.
        PelnenixStudyApp.getAppInjector().inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected SearchModule newSearchModule() {
        return new SearchTutorsSubjectsModule(
                this, mResultsList, mEmptyListContainer, mStaticHeader, mSearchView, tutorsSubjectsService, tutorsAnalytics
        );
    }
}
