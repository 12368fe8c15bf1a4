package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final PromoBannerBinding content;

    @NonNull
    public final Toolbar toolbar;

    /**
     * rootView is accepted but not stored. Only content and toolbar are kept.
     */
    public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull PromoBannerBinding content,
            @NonNull Toolbar toolbar) {
        this.content = content;
        this.toolbar = toolbar;
    }
}
