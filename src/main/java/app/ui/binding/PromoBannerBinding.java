/*
 * Holds a banner's constraint-layout root, its title text and a subtitle slot. Depending on which
 * constructor built the object, that slot is either a TextView or a nested included binding.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.component.IncludedContentBinding;

public final class PromoBannerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as Object so it can take both forms, which means callers must check the runtime
     * type before casting.
     */
    @NonNull
    public final Object subtitleView;

    @NonNull
    public final TextView titleView;

    public PromoBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The argument order differs from the other constructor: the subtitle binding comes before the
     * title.
     */
    public PromoBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludedContentBinding subtitleView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
