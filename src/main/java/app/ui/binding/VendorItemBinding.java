/*
 * Binds either of two different layouts into the same six view fields. inflate builds a vendor
 * list row from a RelativeLayout layout and puts its show-more icon, switch, name, separator, logo
 * text and items layout into the fields. bind wraps an existing ConstraintLayout whose three
 * icon-and-text pairs fill the fields of matching name. Both factories stop at the first ID not
 * found and throw a NullPointerException that names that ID, so what each field means depends on
 * which factory built the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansano.otpublishers.headless.R;

public final class VendorItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView criteriaCharsIcon;

    /**
     * This field, criteriaUpperIcon and criteriaUpperTv are typed View so that the row layout's
     * switch, separator and items layout also fit.
     */
    @NonNull
    public final View criteriaPuncIcon;

    @NonNull
    public final TextView criteriaCharsTv;

    @NonNull
    public final View criteriaUpperIcon;

    @NonNull
    public final TextView criteriaPuncTv;

    @NonNull
    public final View criteriaUpperTv;

    /**
     * This is the mapping inflate uses: show-more icon to criteriaCharsIcon, switch to
     * criteriaPuncIcon, vendor name to criteriaCharsTv, separator to criteriaUpperIcon, logo text
     * to criteriaPuncTv and items layout to criteriaUpperTv.
     */
    public VendorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView showMoreIcon,
            @NonNull SwitchCompat switchButton, @NonNull TextView vendorName,
            @NonNull View separator, @NonNull TextView poweredByLogo,
            @NonNull RelativeLayout itemsLayout) {
        this.rootView = rootView;
        this.criteriaCharsIcon = showMoreIcon;
        this.criteriaPuncIcon = switchButton;
        this.criteriaCharsTv = vendorName;
        this.criteriaUpperIcon = separator;
        this.criteriaPuncTv = poweredByLogo;
        this.criteriaUpperTv = itemsLayout;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static VendorItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent, which may be null, only supplies layout parameters;
        // the returned root is not added to it and the caller must attach it.
        View root = inflater.inflate(R.layout.ot_google_vendor_list_item, parent, false);
        // id holds the view that could not be found when the block is left early
        int id;
        missingId: {
            id = R.id.gv_show_more;
            // Unlike bind, this uses View.findViewById, which can also match the root itself and
            // not only its descendants.
            ImageView showMoreIcon = (ImageView) root.findViewById(id);
            if (showMoreIcon == null) {
                break missingId;
            }

            id = R.id.switchButton;
            SwitchCompat switchButton = (SwitchCompat) root.findViewById(id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.vendor_name;
            TextView vendorName = (TextView) root.findViewById(id);
            if (vendorName == null) {
                break missingId;
            }

            // The separator is kept as a plain View with no cast, so any view type under this ID
            // is accepted.
            id = R.id.view3;
            View separator = root.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.view_powered_by_logo;
            TextView poweredByLogo = (TextView) root.findViewById(id);
            if (poweredByLogo == null) {
                break missingId;
            }

            id = R.id.vl_items;
            RelativeLayout itemsLayout = (RelativeLayout) root.findViewById(id);
            if (itemsLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException even after
            // all six lookups have passed.
            return new VendorItemBinding((RelativeLayout) root, showMoreIcon, switchButton,
                vendorName, separator, poweredByLogo, itemsLayout);
        }
        // Here id is the last ID tried: if the vendor name is absent, for example, the lookup
        // stopped at vendor_name and the message ends with that resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Expects an already inflated ConstraintLayout root and pulls three icons and three labels
     * from its descendants in chars, punc, upper order, each icon before its text.
     */
    @NonNull
    public static VendorItemBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the block is left early
        int id;
        missingId: {
            id = com.pelnenix.auth.impl.R.id.criteria_chars_icon;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = com.pelnenix.auth.impl.R.id.criteria_chars_tv;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = com.pelnenix.auth.impl.R.id.criteria_punc_icon;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = com.pelnenix.auth.impl.R.id.criteria_punc_tv;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = com.pelnenix.auth.impl.R.id.criteria_upper_icon;
            ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = com.pelnenix.auth.impl.R.id.criteria_upper_tv;
            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The ConstraintLayout cast selects the second constructor, and a root of any other
            // type throws ClassCastException.
            return new VendorItemBinding((ConstraintLayout) rootView, imageView, textView,
                imageView2, textView2, imageView3, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each field gets the argument of the same name, unlike in the RelativeLayout constructor.
     */
    public VendorItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView criteriaCharsIcon, @NonNull TextView criteriaCharsTv,
            @NonNull ImageView criteriaPuncIcon, @NonNull TextView criteriaPuncTv,
            @NonNull ImageView criteriaUpperIcon, @NonNull TextView criteriaUpperTv) {
        this.rootView = rootView;
        this.criteriaCharsIcon = criteriaCharsIcon;
        this.criteriaCharsTv = criteriaCharsTv;
        this.criteriaPuncIcon = criteriaPuncIcon;
        this.criteriaPuncTv = criteriaPuncTv;
        this.criteriaUpperIcon = criteriaUpperIcon;
        this.criteriaUpperTv = criteriaUpperTv;
    }
}
