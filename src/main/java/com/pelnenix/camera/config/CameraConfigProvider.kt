/*
 * Hands out a configuration object looked up by its class, typed as T.
 */
package com.pelnenix.camera.config

interface CameraConfigProvider {
    fun <T> getConfig(clazz: Class<T>): T
}
