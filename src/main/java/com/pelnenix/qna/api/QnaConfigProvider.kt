package com.pelnenix.qna.api

/**
 * Provides access to QNA feature configuration objects
 */
interface QnaConfigProvider {

    /**
     * Returns the feature configuration object for the given type
     * @param clazz The class type of the configuration object
     * @return The configuration instance
     */
    fun <T : Any> getConfig(clazz: Class<T>): T
}
