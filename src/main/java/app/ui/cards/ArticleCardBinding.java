/*
 * Holds the views of an article card layout as a view binding: a CardView root, an image, a title,
 * a container and three text views, so callers reach them without repeated lookups.
 */
package app.ui.cards;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ArticleCardBinding implements androidx.viewbinding.ViewBinding {
    public final CardView cardView;
    public final LinearLayout container;
    public final ImageView imageView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView titleView;

    /**
     * The arguments come in a different order from the field declarations, and each view is stored
     * exactly as given.
     */
    public ArticleCardBinding(CardView cardView, ImageView imageView, TextView titleView, LinearLayout container, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    public CardView getRoot() {
        // Returns the card passed to the constructor as the binding's root.
        return cardView;
    }
}
