package com.pelnenix.analytics.api

interface GlobalParams {

    /**
     * Contains global parameters passed to every analytics event.
     */
    val nullableParams: Map<String, Any?>?

    /**
     * Tag of global parameter.
     */
    val tag: String

    /**
     * Adds global parameter which will be passed to every analytics event.
     *
     * @param name global parameter which will be passed to every analytics event.
     * @param value value for global parameter.
     */
    fun addGlobalParam(name: String, value: Any?) {
        // A null value is stored here but later left out by getParams.
        (nullableParams as? MutableMap<String, Any?>)?.put(name, value)
    }

    /**
     * Retrieves all non-null global parameters with name as key and value converted with toString()
     * from the internal map, including the tag.
     *
     * @return map of global parameters.
     */
    val params: Map<String, String> get() {
        // Each call writes tag into nullableParams, overwriting any param already named "tag".
        addGlobalParam("tag", tag)
        // Null values are dropped, not sent as "null"; others use toString(), so 3 becomes "3".
        return nullableParams.orEmpty()
            .filterValues { it != null }
            .mapValues { it.value.toString() }
    }
}
