/*
 * Pairs a search status with an optional message, with shared instances for the three non-error
 * states.
 */
package com.pelnenix.searchv2.common.network

data class SearchRequestState(val status: Status, val msg: String? = null) {
    companion object {
        val LOADING = SearchRequestState(Status.LOADING)
        val LOADED = SearchRequestState(Status.SUCCESS)
        val NO_RESULTS = SearchRequestState(Status.NO_RESULTS)

        /**
         * The only factory here that sets msg; the shared constants keep it null.
         */
        fun error(msg: String): SearchRequestState = SearchRequestState(Status.FAILED, msg)
    }
}
