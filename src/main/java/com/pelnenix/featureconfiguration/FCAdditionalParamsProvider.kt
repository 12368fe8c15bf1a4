package com.pelnenix.featureconfiguration

/**
 * Extra user attributes sent with every feature and experiment decision; read on each request.
 */
interface FCAdditionalParamsProvider {
    fun getAdditionalAttributes(): Map<String, Any?>?
}
