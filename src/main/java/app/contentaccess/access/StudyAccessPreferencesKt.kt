/*
 * Declares the preferences DataStore named cac_study_access_pref, reached through any Context.
 */
package app.contentaccess.access

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore by preferencesDataStore(name = "cac_study_access_pref")
