package com.pelnenix.camera.camera.analytics

/**
 * The other inputs the camera screen offers; eventName is the element name its tap is reported
 * under.
 */
enum class CameraInputChangesOptions(val eventName: String) {
    GALLERY("album"),
    KEYBOARD("keyboard"),
    MATH("math"),
    MICROPHONE("microphone"),
}
