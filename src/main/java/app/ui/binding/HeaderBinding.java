/*
 * Wraps a linear-layout header root together with its subtitle text and toolbar, and returns the
 * root as the binding's view.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class HeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Toolbar toolbar;

    public HeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
