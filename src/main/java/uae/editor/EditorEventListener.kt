package uae.editor

/**
 * What the web editor reports through KeyboardBridge: the viewer came up, the viewer is ready,
 * the content changed (as HTML), and a paste.
 */
interface EditorEventListener {
    fun onViewerInitialized()

    fun onClose()

    fun onHtmlReady(content: String)

    fun trackPasteTap(source: String)
}
