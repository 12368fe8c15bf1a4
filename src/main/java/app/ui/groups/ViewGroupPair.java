package app.ui.groups;

import android.view.ViewGroup;

/**
 * Holds two view groups; both are final and set once here.
 */
public final class ViewGroupPair implements g6.a_2 {
    public final ViewGroup firstGroup;
    public final ViewGroup secondGroup;

    public ViewGroupPair(ViewGroup firstGroup, ViewGroup secondGroup) {
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
    }
}
