/*
 * On click, navigates through the fragment's NavController to the bound guide's study-guide screen
 * and marks the deck screen as the source.
 */
package com.pelnenix.feature.prep.feature.deck

import android.view.View
import androidx.navigation.fragment.findNavController
import com.pelnenix.feature.prep.feature.studyguide.DirectionSource
import com.pelnenix.feature.prep.feature.studyguide.model.StudyGuide

internal class StudyGuideClickListener(private val guide: StudyGuide, private val fragment: DeckFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        fragment.findNavController().navigate(
            DeckNavDirections.studyGuideDirections(guide.id, DirectionSource.DECK_SCREEN)
        )
    }
}
