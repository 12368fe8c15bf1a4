/*
 * Reports question-asking screen actions and image-handling failures as analytics events. Each
 * public method sends one fixed event name through the inherited analyticsService with an empty
 * parameter map, so calls carry no per-call data and need no particular order; the class holds no
 * state of its own.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;
import com.pelnenix.sdk.inject.AppSingleton;

import java.util.Collections;

import javax.inject.Inject;

@AppSingleton
public class AskFlowAnalytics extends BaseAnalyticsTracker {

    @Inject
    public AskFlowAnalytics(AnalyticsTracker analytics) {
        // Hands the tracker to the base class; every track method below calls the inherited
        // analyticsService field, not this parameter.
        super(analytics);
    }

    /**
     * Event names are passed to trackEvent as they stand; changing one changes the event name
     * recorded from then on.
     */
    private static final String EVT_NEW_QUESTION_BTN_CLICK = "qna.Question page new q";
    private static final String EVT_NEW_QUESTION_W_IMG_BTN_CLICK = "qna.Question page new q image";
    private static final String EVT_POST_NEW_QUESTION_CLICKED = "qna.Question post button";

    private static final String EVT_ERROR_GETTING_CAMERA = "qna.Error no camera";
    private static final String EVT_ERROR_SAVING_IMAGE = "qna.Error saving camera image";
    private static final String EVT_ERROR_EDITING_IMAGE = "qna.Error editing image";

    public void trackNewQuestionBtnClicked() {
        analyticsService.trackEvent(EVT_NEW_QUESTION_BTN_CLICK, Collections.emptyMap());
    }

    public void trackNewQuestionWithPhotoBtnClicked() {
        analyticsService.trackEvent(EVT_NEW_QUESTION_W_IMG_BTN_CLICK, Collections.emptyMap());
    }

    public void trackPostNewQuestionClicked() {
        analyticsService.trackEvent(EVT_POST_NEW_QUESTION_CLICKED, Collections.emptyMap());
    }

    /**
     * Error track event occurs  when Camera object could not be created
     */
    public void trackCameraError() {
        analyticsService.trackEvent(EVT_ERROR_GETTING_CAMERA, Collections.emptyMap());
    }

    /**
     * Error track event occurs when Error while trying to save the image
     */
    public void trackSaveImageError() {
        analyticsService.trackEvent(EVT_ERROR_SAVING_IMAGE, Collections.emptyMap());
    }

    /**
     * Error track event occurs when Image manipulation failed!
     */
    public void trackImageEditError() {
        analyticsService.trackEvent(EVT_ERROR_EDITING_IMAGE, Collections.emptyMap());
    }
}
