package browser

/**
 * What a web-view screen on sdk.foundations.BrowserActivity shows and does: the page to open
 * (null: the intent's data URI), a tinted progress bar, the page title in the toolbar, back
 * through the page history, and whether the orientation is set.
 */
class BrowserSettings {
    var url: String? = null
    var enableTintedProgressBar = true
    var shouldLockOrientation = false
    var enablePageTitle = false
    var enableGoBack = true
}
