package uae.editor

import android.content.Context
import androidx.core.content.edit
import app.camera.callback.CameraCallbacks
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, isFirstSession lasts for the whole process.
 */
@Singleton
class EditorPreferences @Inject constructor(
    context: Context,
) : CameraCallbacks {

    private val prefs =
        context.getSharedPreferences("uae_editor_pref", Context.MODE_PRIVATE)

    /** The editor's own preferences (the draft's "editor_text" and "editor_uri"). */
    val sharedPreferences get() = prefs

    /**
     * Both values are set to empty strings, not removed.
     */
    override fun onDismiss() {
        prefs.edit().putString("editor_text", "").apply()
        prefs.edit().putString("editor_uri", "").apply()
    }

    override fun onResult(uri: String) {
        prefs.edit { putString("editor_uri", uri) }
    }

    override fun onError(editorInput: String) {
        prefs.edit { putString("editor_text", editorInput) }
    }

    private var isFirstSession = true

    /** Removes everything the editor stored: text, image uri and the disclaimer time. */
    fun clear() {
        prefs.edit { clear() }
    }

    /**
     * A true result also stores the current time as the last-shown time.
     */
    fun showDisclaimerIfDue(hintBoxShown: Boolean): Boolean {

        val lastDisclaimerShown = prefs.getLong(DISCLAIMER_LAST_TIME_SHOWN_IN_SESSION, 0)

        // Shown when forced, on the first check of the session, or once a week has passed since it was last shown
        val showDisclaimer =
            hintBoxShown or
                // Seven days is 604,800,000 ms. If it was last shown at T, it shows again once now
                // is past T + 604,800,000.
                isFirstSession or
                (System.currentTimeMillis() > lastDisclaimerShown + 7 * 24 * 60 * 60 * 1000)

        if (showDisclaimer) {
            prefs.edit().putLong(
                DISCLAIMER_LAST_TIME_SHOWN_IN_SESSION,
                System.currentTimeMillis()
            ).apply()
            isFirstSession = false
        }

        return showDisclaimer
    }

    companion object {
        private const val DISCLAIMER_LAST_TIME_SHOWN_IN_SESSION = "DISCLAIMER_LAST_TIME_SHOWN_IN_SESSION"
    }
}
