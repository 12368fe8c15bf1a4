/*
 * Holds a sign-in promo's root, title and subtitle, plus a container slot typed Object that holds
 * either a LinearLayout or an included layout binding, depending on the constructor. The static
 * bind looks up the two text views under an existing root and builds the LinearLayout form. If
 * either view is absent, it throws with that view's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.auth.impl.R;

import app.ui.component.IncludedLayoutBinding;

public final class SignInPromoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final Object container;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public SignInPromoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static SignInPromoBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the block is left early
        int id;
        missingId: {
            // The root is cast first, before any ID is set, so a root that is not a LinearLayout
            // fails with ClassCastException rather than the missing-view message.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_signin_promo_subtitle;
            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tv_signin_promo_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The same root view fills both rootView and container, so getRoot() and container
            // refer to one object.
            return new SignInPromoBinding(container, container, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public SignInPromoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
            @NonNull IncludedLayoutBinding container, @NonNull TextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.container = container;
        this.title = title;
    }
}
