/*
 * Five plain states, from IDLE to FAILED, with no data attached.
 */
package com.pelnenix.searchv2.common.network

enum class Status {
    IDLE, LOADING, SUCCESS, NO_RESULTS, FAILED
}
