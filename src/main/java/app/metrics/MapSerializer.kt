/*
 * Contract that turns any map into a string, in compact or pretty form.
 */
package app.metrics

interface MapSerializer<FORMAT> {
    fun serialize(map: Map<*, *>): String

    fun serializePretty(map: Map<*, *>): String
}
