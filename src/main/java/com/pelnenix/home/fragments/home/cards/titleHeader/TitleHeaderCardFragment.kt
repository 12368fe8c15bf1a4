/*
 * Supplies a static header card that only inflates its layout and holds no logic.
 */
package com.pelnenix.home.fragments.home.cards.titleHeader

import androidx.fragment.app.Fragment
import com.pelnenix.R

class TitleHeaderCardFragment: Fragment(R.layout.fragment_title_header_home_card) {

    companion object {
        fun newInstance() = TitleHeaderCardFragment()
    }
}
