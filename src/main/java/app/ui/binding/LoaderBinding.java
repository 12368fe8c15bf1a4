/*
 * Pairs a frame-layout root with the single loader view inside it, so callers can both attach the
 * root and drive the loader.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelnenix.uicomponents.loaders.PelnenixLoader;

public final class LoaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PelnenixLoader loader;

    public LoaderBinding(@NonNull FrameLayout rootView, @NonNull PelnenixLoader loader) {
        this.rootView = rootView;
        this.loader = loader;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
