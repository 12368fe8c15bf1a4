package com.pelnenix.camera.navigation

/** Which screen opened the image picker, and so where its result goes. */
enum class ImagePickerBehavior {
    HOME,
    EDITOR,
}
