/*
 * Sends edit-question analytics events through the base tracker's analyticsService, attaching
 * photo and character counts or an error type where the event carries them.
 */
package com.pelnenix.services.analytics

import com.pelnenix.qna_old.wizard.editquestion.mvp.ErrorState
import com.pelnenix.analytics.api.AnalyticsTracker as AnalyticsService
import com.pelnenix.analytics.api.BaseAnalyticsTracker as BaseAnalytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QNAEditAnalytics @Inject constructor(analytics: AnalyticsService) : BaseAnalytics(analytics) {

    fun trackEditQnaAddMoreInfoTap() {
        analyticsService.trackEvent(evtEditQnaAddMoreInfoTap)
    }

    /**
     * Counts are sent as decimal strings, e.g. 2 photos and 140 characters give photoCount "2" and
     * characterCount "140".
     */
    fun trackEditQnaUpdateTap(photoCount: Int, characterCount: Int) {
        val params = hashMapOf<String, String>()
        params[evtEditQnaPhotoCount] = photoCount.toString()
        params[evtEditQnaCharacterCount] = characterCount.toString()
        analyticsService.trackEvent(evtEditQnaUpdateTap, params)
    }

    fun trackEditQnaCancelTap() {
        analyticsService.trackEvent(evtEditQnaCancelTap)
    }

    /**
     * Takes the ErrorState from the qna_old package; API errors map to an error-type string, while
     * NO_CONNECTION still sends the event, with an empty parameter map.
     */
    fun trackEditQnaServerError(error: ErrorState) {
        val params = hashMapOf<String, String>()
        when (error) {
            ErrorState.API_UNKNOWN_ERROR -> params[evtEditQnaErrorType] = evtEditQnaErrorGeneralError
            ErrorState.API_EDIT_DENIED_ERROR -> params[evtEditQnaErrorType] = evtEditQnaErrorEditUnavailable
            // No error type is reported for connection errors
            ErrorState.NO_CONNECTION -> {}
        }
        analyticsService.trackEvent(evtEditQnaServerError, params)
    }

    fun trackEditQnaAddPhotoTap() {
        analyticsService.trackEvent(evtEditQnaAddPhotoTap)
    }

    fun trackEditQnaNeedMoreBannerDisplay() {
        analyticsService.trackEvent(evtEditQnaNeedMoreBannerDisplay)
    }
}
