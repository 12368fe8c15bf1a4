/*
 * Keeps a header, a logo image, a spinner frame and a footer, all set once by the constructor and
 * exposed as public final fields. Unlike the other bindings here, it holds no root view field.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class StatusBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageHolder header;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final FrameLayout spinnerFrame;

    @NonNull
    public final FooterView footer;

    public StatusBinding(@NonNull ImageHolder header, @NonNull ImageView logo,
            @NonNull FrameLayout spinnerFrame, @NonNull FooterView footer) {
        this.header = header;
        this.logo = logo;
        this.spinnerFrame = spinnerFrame;
        this.footer = footer;
    }
}
