/*
 * Combines a constraint-layout root and a toolbar with a nested promo-banner binding for the
 * content area, so the banner's own views are reached through content.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final PromoBannerBinding content;

    /**
     * Private, so getRoot is the only way to reach the root, as the view-binding contract expects.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * rootView is stored along with content and toolbar.
     */
    public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull PromoBannerBinding content,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
