package uae.editor

/**
 * The web viewer's state as UaeEditorViewModel sees it: Unknown until the editor page answers
 * its init, ViewerInitialized once it has, ViewerReady once the page reports it is ready.
 */
enum class ViewerState {
    Unknown,
    ViewerInitialized,
    ViewerReady,
}
