/*
 * Lets one source add its attributes to a shared ordered map.
 */
package app.metrics

internal interface MapContributor {
    fun contribute(map: LinkedHashMap<String, Any?>)
}
