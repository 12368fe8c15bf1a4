/*
 * Both inflate overloads lead into bind, which finds the fragment container by id and builds the
 * binding. The one-argument form inflates with no parent and never attaches.
 */
package homebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.home.R;

/**
 * The view binding of res/layout/activity_home.xml: a coordinator layout that holds the
 * fragment container of the home screen.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added only when attachToParent is true, so that case
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // If the container is missing, a NullPointerException names the id's resource name, so a
        // layout without fragment_container fails here at bind.
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.fragment_container)));
        }
        // The cast takes rootView to be the layout's root CoordinatorLayout; any other view throws
        // ClassCastException.
        return new ActivityHomeBinding((CoordinatorLayout) rootView, fragmentContainer);
    }
}
