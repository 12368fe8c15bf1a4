package com.pelnenix.services.analytics

import com.pelnenix.qna.wizard.editquestion.mvp.ErrorState
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.analytics.BaseAnalytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QNAEditAnalytics @Inject constructor(analytics: AnalyticsService) : BaseAnalytics(analytics) {

    fun trackEditQnaAddMoreInfoTap() {
        analyticsService.trackEvent(evtEditQnaAddMoreInfoTap)
    }

    /**
     * The params map holds only strings, so counts are converted. For example, 2 photos is sent as
     * "2".
     */
    fun trackEditQnaUpdateTap(photoCount: Int, characterCount: Int) {
        val params = hashMapOf<String, String>()
        params[evtEditQnaPhotoCount] = photoCount.toString()
        params[evtEditQnaCharacterCount] = characterCount.toString()
        analyticsService.trackEventWithParams(evtEditQnaUpdateTap, params)
    }

    fun trackEditQnaCancelTap() {
        analyticsService.trackEvent(evtEditQnaCancelTap)
    }

    /**
     * The event is always sent. For NO_CONNECTION the params map stays empty.
     */
    fun trackEditQnaServerError(error: ErrorState) {
        val params = hashMapOf<String, String>()
        when (error) {
            ErrorState.API_UNKNOWN_ERROR -> params[evtEditQnaErrorType] = evtEditQnaErrorGeneralError
            ErrorState.API_EDIT_DENIED_ERROR -> params[evtEditQnaErrorType] = evtEditQnaErrorEditUnavailable
            // No error type is reported for connection errors
            ErrorState.NO_CONNECTION -> {}
        }
        analyticsService.trackEventWithParams(evtEditQnaServerError, params)
    }

    fun trackEditQnaAddPhotoTap() {
        analyticsService.trackEvent(evtEditQnaAddPhotoTap)
    }

    fun trackEditQnaNeedMoreBannerDisplay() {
        analyticsService.trackEvent(evtEditQnaNeedMoreBannerDisplay)
    }
}
