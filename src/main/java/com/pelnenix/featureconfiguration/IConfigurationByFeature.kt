/*
 * Reads one feature's variables by key through typed getters whose results are nullable, so
 * callers must handle null; only getFeatureKey is non-null.
 */
package com.pelnenix.featureconfiguration

/**
 * The variables of one feature.
 */
interface IConfigurationByFeature {
    fun getBoolean(variableKey: String): Boolean?
    fun getDouble(variableKey: String): Double?
    fun getFeatureKey(): String
    fun getInteger(variableKey: String): Int?
    fun getString(variableKey: String): String?
}
