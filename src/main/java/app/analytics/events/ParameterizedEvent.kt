/*
 * Events whose parameters are a fixed string-to-string map built once at construction.
 */
package app.analytics.events

abstract class ParameterizedEvent(val params: Map<String, String>) {

    /**
     * Fields are flattened to strings. Restrictions ["a","b"] become "a,b", an empty array becomes
     * "", and a null newDevice becomes "not available".
     */
    data class StateUpdated(
        val source: String,
        val restrictions: Array<String>,
        val inDetention: Boolean,
        val newDevice: Boolean?,
    ) : ParameterizedEvent(
        mapOf(
            "sourceAPI" to source,
            "restrictions" to restrictions.joinToString(","),
            "inDetention" to inDetention.toString(),
            "newDevice" to (newDevice?.toString() ?: "not available"),
        ),
    )
}
