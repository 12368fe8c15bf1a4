/*
 * Holds a linear-layout root and three views stored as divider, titleView and container, filled
 * either directly or by two static factories that look views up by ID under an existing root. Each
 * factory walks a labeled block and breaks out at the first lookup that returns null; the code
 * after the block turns the last ID tried into its resource name and throws. The two factories put
 * different kinds of views into the same fields, so what a field holds depends on which factory
 * built it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.auth.impl.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewGroup container;

    /**
     * Typed as View, with container typed as ViewGroup, so that either factory's views fit: an
     * edit text or a frame layout as divider, and an input layout or a constraint layout as
     * container.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    public LoginFormBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull TextView titleView, @NonNull ViewGroup container) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleView = titleView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * All four views must be found under rootView. The email field becomes divider, the password
     * field becomes titleView and the password input layout becomes container. rootView must be a
     * LinearLayout, or the cast in the return throws ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public static LoginFormBinding bindAuthForm(@NonNull View rootView) {
        // id holds the view that could not be found when the block is left early
        int id;
        missingId: {
            id = R.id.editText_authenticate_email;
            // ViewBindings.findChildViewById searches only rootView's children and their
            // descendants, not rootView itself, so a root that carries this ID does not count.
            TextInputEditText emailEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.editText_authenticate_password;
            TextInputEditText passwordEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.til_authenticate_email;
            TextInputLayout emailLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.til_authenticate_password;
            TextInputLayout passwordLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            return new LoginFormBinding((LinearLayout) rootView, emailEditText, passwordEditText,
                passwordLayout);
        }
        // Reached only through a break, so id is the lookup that failed; getResourceName gives a
        // package:type/entry string and throws Resources.NotFoundException for an ID these
        // resources don't know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Follows the same pattern with four banner views: the button frame becomes divider, the
     * subtitle becomes titleView and the main content becomes container. The title must still be
     * found, and the same LinearLayout cast applies.
     */
    @NonNull
    public static LoginFormBinding bindPaqBanner(@NonNull View rootView) {
        // id holds the view that could not be found when the block is left early
        int id;
        missingId: {
            id = com.pelnenix.feature.search.impl.R.id.paq_banner_btn;
            FrameLayout button = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = com.pelnenix.feature.search.impl.R.id.paq_banner_subtitle;
            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = com.pelnenix.feature.search.impl.R.id.paq_banner_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = com.pelnenix.feature.search.impl.R.id.studyPaqBannerMainContent;
            ConstraintLayout mainContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            return new LoginFormBinding((LinearLayout) rootView, button, subtitle,
                mainContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
