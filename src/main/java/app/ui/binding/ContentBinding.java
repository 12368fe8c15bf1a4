/*
 * Groups a content screen's root with its toolbar, a links text view and two nested bindings.
 * Callers reach the form views through body and the footer views through footer.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.uicomponents.views.MarkdownLinksTextView;

public final class ContentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoginFormBinding body;

    @NonNull
    public final VendorItemBinding footer;

    @NonNull
    public final MarkdownLinksTextView linksText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter order is linksText, body, footer, toolbar, which differs from the field order;
     * because the two nested bindings have different types, passing them in swapped positions does
     * not compile.
     */
    public ContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MarkdownLinksTextView linksText, @NonNull LoginFormBinding body,
            @NonNull VendorItemBinding footer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.linksText = linksText;
        this.body = body;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
