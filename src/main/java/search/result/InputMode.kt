package search.result

/** How the question editor takes its input: the keyboard bar, the math keyboard, a photo, the
 * camera, the microphone, html, or none. */
enum class InputMode {
    None,
    Bar,
    Math,
    Photo,
    Camera,
    Microphone,
    Html,
}
