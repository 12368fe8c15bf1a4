package editor

/** How the home page opens the question editor: from its bar, the camera or the microphone. */
enum class EditorType {
    Bar,
    Camera,
    Microphone
}
