package app.ui.groups;

import android.view.ViewGroup;

/**
 * Holds two view groups; both are final and set once here.
 */
public final class ViewGroupPair implements androidx.viewbinding.ViewBinding {
    public final ViewGroup firstGroup;
    public final ViewGroup secondGroup;

    public ViewGroupPair(ViewGroup firstGroup, ViewGroup secondGroup) {
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
    }

    /** As a view binding, the first group is the root. */
    @Override
    public ViewGroup getRoot() {
        return firstGroup;
    }
}
