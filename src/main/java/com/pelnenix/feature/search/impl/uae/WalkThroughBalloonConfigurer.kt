/*
 * Fills in the walkthrough balloon that EditorFragment points at its text hint: fixed title and
 * description, no close button, and this module's primary colour.
 */
package com.pelnenix.feature.search.impl.uae

import walkthrough.balloon.WalkthroughBalloonView
import com.pelnenix.walkthrough.R

internal object WalkThroughBalloonConfigurer : (WalkthroughBalloonView) -> Unit {
    override fun invoke(view: WalkthroughBalloonView) {
        view.setTitle(R.string.wth_home_page_existing_user_tutorial_balloon_title1)
        view.setDescription(R.string.wth_home_page_existing_user_tutorial_balloon_desc1)
        view.setCloseButton(false)
        // Fully qualified because the imported R is the walkthrough module's.
        view.setPrimaryColor(com.pelnenix.feature.search.impl.R.color.horizon_primary)
    }
}
