package com.pelnenix.featureconfiguration

/**
 * How initialising a feature configuration ended.
 */
enum class FetchResult {
    Success,
    Failure,
}
