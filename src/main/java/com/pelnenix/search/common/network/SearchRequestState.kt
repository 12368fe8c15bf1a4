/*
 * Describes a search request's progress as a status with an optional message, reusing one shared
 * instance for each message-free state.
 */
package com.pelnenix.search.common.network

data class SearchRequestState (
    val status: Status,
    val msg: String? = null
) {
    companion object {
        private val LOADING_STATE = SearchRequestState(Status.LOADING)
        private val LOADED_STATE = SearchRequestState(Status.SUCCESS)
        val LOADING get() = LOADING_STATE
        /**
         * LOADED wraps Status.SUCCESS rather than a status named LOADED.
         */
        val LOADED get() = LOADED_STATE
        private val NO_RESULTS_STATE = SearchRequestState(Status.NO_RESULTS)
        val NO_RESULTS get() = NO_RESULTS_STATE
        /**
         * Only failures carry a message, and each call builds a fresh instance.
         */
        fun error(msg: String) = SearchRequestState(Status.FAILED, msg)
    }
}
