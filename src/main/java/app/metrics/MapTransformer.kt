package app.metrics

interface MapTransformer {
    /**
     * Both directions return LinkedHashMap, which iterates in insertion order.
     */
    fun encodeMap(map: Map<*, *>): LinkedHashMap<*, *>

    fun decodeMap(map: Map<*, *>): LinkedHashMap<*, *>
}
