/*
 * Holds the views of a paged list screen as a view binding: a ConstraintLayout root, the
 * RecyclerView that shows the pages and a page indicator.
 */
package app.ui.cards;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

public final class PagedListBinding implements androidx.viewbinding.ViewBinding {
    public final PageIndicatorView pageIndicator;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public PagedListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, PageIndicatorView pageIndicatorView) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.pageIndicator = pageIndicatorView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the constraint layout passed to the constructor.
        return root;
    }
}
