/*
 * Callbacks for a tapped recent book and for the list footer.
 */
package com.pelnenix.home.home_cards;

import com.pelnenix.services.RecentBooksService.RecentBook;

public interface OnTbsListClickListener {
    void onItemClicked(RecentBook item);
    void onFooterClicked();
}
