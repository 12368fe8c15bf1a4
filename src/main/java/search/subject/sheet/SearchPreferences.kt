/*
 * Injectable singleton that exposes the provided SharedPreferences; its companion object is empty.
 */
package search.subject.sheet

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class SearchPreferences @Inject constructor(val preferences: SharedPreferences) {

    companion object
}
