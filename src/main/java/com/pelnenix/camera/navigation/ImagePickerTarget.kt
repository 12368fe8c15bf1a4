package com.pelnenix.camera.navigation

/** Where the image picker takes its image from. */
enum class ImagePickerTarget {
    CAMERA,
    GALLERY,
}
