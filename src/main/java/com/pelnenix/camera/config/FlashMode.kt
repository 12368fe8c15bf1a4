package com.pelnenix.camera.config

/**
 * The camera's flash setting; the flash button steps through the values in this order.
 */
enum class FlashMode {
    FLASH_OFF,
    FLASH_AUTO,
    FLASH_ALWAYS,
}
