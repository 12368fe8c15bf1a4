package prepfeature

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.pelnenix.feature.prep.impl.feature.editor.EditorActivity
import prep.PrepPreferences
import javax.inject.Inject

/** The prep feature as the home's cards reach it: its preferences, on the app's shared preferences, and its screens. */
class PrepFeatureApi @Inject constructor(private val preferences: SharedPreferences) {
    fun prepPreferences(): PrepPreferences = PrepPreferences(preferences)

    fun getNavigator(): Navigator = Navigator

    object Navigator {
        /** The deck editor on a new deck. */
        fun getCreateFlashcardsIntent(context: Context): Intent = EditorActivity.newIntent(context, null)
    }
}
