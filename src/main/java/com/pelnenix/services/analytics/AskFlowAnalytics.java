package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsAgent;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.inject.AppSingleton;

import javax.inject.Inject;

/**
 * One instance per app scope. Each method logs one fixed event name with no parameters.
 */
@AppSingleton
public class AskFlowAnalytics extends AnalyticsAgent {

    @Inject
    public AskFlowAnalytics(AnalyticsService analytics) {
        super(analytics);
    }

    /**
     * These strings are the event names as sent. Changing one records later events under a
     * different name.
     */
    private static final String EVT_NEW_QUESTION_BTN_CLICK = "qna.Question page new q";
    private static final String EVT_NEW_QUESTION_W_IMG_BTN_CLICK = "qna.Question page new q image";
    private static final String EVT_POST_NEW_QUESTION_CLICKED = "qna.Question post button";

    private static final String EVT_ERROR_GETTING_CAMERA = "qna.Error no camera";
    private static final String EVT_ERROR_SAVING_IMAGE = "qna.Error saving camera image";
    private static final String EVT_ERROR_EDITING_IMAGE = "qna.Error editing image";

    /**
     * Logged when the plain new question button is pressed. The image variant below uses a
     * separate event.
     */
    public void trackNewQuestionBtnClicked() {
        analyticsService.logEvent(EVT_NEW_QUESTION_BTN_CLICK);
    }

    public void trackNewQuestionWithPhotoBtnClicked() {
        analyticsService.logEvent(EVT_NEW_QUESTION_W_IMG_BTN_CLICK);
    }

    public void trackPostNewQuestionClicked() {
        analyticsService.logEvent(EVT_POST_NEW_QUESTION_CLICKED);
    }

    /**
     * Error track event occurs  when Camera object could not be created
     */
    public void trackCameraError() {
        analyticsService.logEvent(EVT_ERROR_GETTING_CAMERA);
    }

    /**
     * Error track event occurs when Error while trying to save the image
     */
    public void trackSaveImageError() {
        analyticsService.logEvent(EVT_ERROR_SAVING_IMAGE);
    }

    /**
     * Error track event occurs when Image manipulation failed!
     */
    public void trackImageEditError() {
        analyticsService.logEvent(EVT_ERROR_EDITING_IMAGE);
    }
}
