/*
 * The states a search request can report; SearchRequestState offers no shortcut for IDLE.
 */
package com.pelnenix.search.common.network

enum class Status {
    IDLE,
    LOADING,
    SUCCESS,
    NO_RESULTS,
    FAILED
}
