/*
 * Sends tutor-search events: the search opening, a subject being picked and a tutor being picked.
 * Each method makes one trackEvent call with a fresh map. The subject click chooses its event name
 * from a flag.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TutorsAnalytics extends BaseAnalyticsTracker {
    private static final String EVT_SEARCH_OPENED = "tutors.Search opened";
    private static final String EVT_SUBJECT_CLICKED = "tutors.Subject clicked";
    private static final String EVT_TOP_SUBJECT_CLICKED = "tutors.Top subject clicked";
    private static final String EVT_TUTOR_CLICKED = "tutors.Tutor clicked";

    private static final String PARAM_SUBJECT_NAME = "subjectName";
    /**
     * The tutor id is sent under the short key "id", not under a tutor-specific name.
     */
    private static final String PARAM_TUTOR_ID = "id";

    @Inject
    public TutorsAnalytics(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    public void trackSearchOpened() {
        // A new, empty HashMap is passed instead of Collections.emptyMap(), so the tracker gets a
        // modifiable map; either way no parameters are sent.
        analyticsService.trackEvent(EVT_SEARCH_OPENED, new HashMap<>());
    }

    public void trackSubjectClicked(String subject, boolean isFromTopSubjectsList) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_SUBJECT_NAME, subject);

        String event ;
        // The flag picks only the event name, and subjectName is sent either way. For example,
        // true records the top-subject event and false records the plain subject event.
        if (isFromTopSubjectsList) {
            event = EVT_TOP_SUBJECT_CLICKED;
        } else {
            event = EVT_SUBJECT_CLICKED;
        }

        analyticsService.trackEvent(event, params);
    }

    public void trackTutorClicked(String tutorId) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_TUTOR_ID, tutorId);

        analyticsService.trackEvent(EVT_TUTOR_CLICKED, params);
    }
}
