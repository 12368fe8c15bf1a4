/*
 * Turns the TBS API's NetworkResult callbacks into calls on a caller's listener. A KS token fetch
 * passes the string through, but an empty one is reported as an error. A video fetch rejects data
 * that fails its validity check. Before handing valid data on, it replaces the timestamp with any
 * progress stored in VideoTrackProgressProvider for that entry ID. trackProgress writes into that
 * same store, so a later fetch resumes from the last reported position.
 */
package com.pelnenix.tbs.repository

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import com.pelnenix.tbs.api.TBSApi
import com.pelnenix.tbs.models.local.OnKsTokenRequestListener
import com.pelnenix.tbs.models.local.OnVideoRequestListener
import com.pelnenix.tbs.models.local.VideoData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TbsVideoRepository @Inject constructor(
    private val tbsAPI: TBSApi, private val videoTrackProgressProvider: VideoTrackProgressProvider,
) {
    fun getKsToken(ksTokenUlr: String, onVideoRequestListener: OnKsTokenRequestListener) {
        val request = object : NetworkResult<String> {
            override fun onSuccess(requestedData: String, metadata: String?) {
                // An empty body counts as failure, so the listener never receives an empty token.
                if (requestedData.isEmpty()) {
                    onVideoRequestListener.onError("Empty KS response")
                    return
                }
                onVideoRequestListener.onSuccess(requestedData)
            }

            override fun onError(error: ErrorManager.SdkError) {
                onVideoRequestListener.onError(error.description)
            }
        }
        tbsAPI.getKsToken(ksTokenUlr, request)
    }

    /**
     * Once the API call completes, exactly one of the listener's onSuccess or onError runs.
     */
    fun getTbsVideoById(id: String, onVideoRequestListener: OnVideoRequestListener) {
        val request = object : NetworkResult<VideoData> {
            override fun onSuccess(requestedData: VideoData, metadata: String?) {
                requestedData.run {
                    // Invalid data and a network failure both end in the same argument-less
                    // onError, so the listener cannot tell them apart.
                    isVideoDataValid().apply {
                        if (!this) {
                            onVideoRequestListener.onError()
                            return
                        }
                    }
                    // Resume from the last saved position, if any
                    videoTrackProgressProvider.getTrackProgress(this.entryId)?.let { savedTrackProgress ->
                        this.timestamp = savedTrackProgress
                    }
                    onVideoRequestListener.onSuccess(this)
                }
            }

            override fun onError(error: ErrorManager.SdkError) {
                onVideoRequestListener.onError()
            }
        }
        tbsAPI.getTbsVideoById(id, request)
    }

    /**
     * Progress lives only in memory. For example, trackProgress("a", 30) followed by a fetch whose
     * returned entryId is "a" delivers data with timestamp 30.
     */
    fun trackProgress(entryId: String, progress: Int) {
        videoTrackProgressProvider.addTrackProgress(entryId, progress)
    }
}
