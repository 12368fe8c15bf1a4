/*
 * Contract that maps a string-keyed map to another map, in encode and decode directions.
 */
package app.metrics

interface MapTransformer {
    fun encodeMap(map: Map<String, Any?>): Map<String, Any?>

    fun decodeMap(map: Map<String, Any?>): Map<String, Any?>
}
