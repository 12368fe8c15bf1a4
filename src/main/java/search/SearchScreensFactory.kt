package search

import androidx.fragment.app.Fragment
import app.alsalor.AlsaLorFragment
import javax.inject.Inject
import javax.inject.Singleton

/** The search feature's screens that other features place in their own pages. */
@Singleton
class SearchScreensFactory @Inject constructor() {
    /** The similar solutions of the ask flow's search (the list that a textbook solution opened from it shows above it). */
    fun createSimilarContentFragment(): Fragment = AlsaLorFragment()
}
