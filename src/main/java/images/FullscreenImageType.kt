package images

/**
 * The kind of image a full-screen image route carries (extra "fullscreen_image_type"): SVG data is
 * shown as inline markup, anything else as it comes.
 */
enum class FullscreenImageType {
    SVG,
}
