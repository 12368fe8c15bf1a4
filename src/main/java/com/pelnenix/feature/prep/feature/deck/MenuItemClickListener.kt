/*
 * Turns a view click into the fragment's onOptionsItemSelected for a fixed menu item, so a plain
 * view gets the same handling as that item.
 */
package com.pelnenix.feature.prep.feature.deck

import android.view.MenuItem
import android.view.View
import com.pelnenix.feature.prep.impl.feature.deck.DeckFragment

internal class MenuItemClickListener(private val item: MenuItem, private val fragment: DeckFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        fragment.onOptionsItemSelected(item)
    }
}
