package search.result

/** How a question is put into the editor: typed in the bar, as math, by camera or photo, by voice or as HTML. */
enum class InputMode {
    None,
    Bar,
    Math,
    Camera,
    Photo,
    Microphone,
    Html
}
