/*
 * Holds a constraint-layout root and four button views that the caller has already found, and
 * hands the root back through getRoot as the view-binding contract requires. It performs no view
 * lookups itself.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.uicomponents.views.HorizonButton;

public final class ButtonsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private, so callers reach the root only through getRoot, while the four buttons are
     * public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizonButton firstButton;

    @NonNull
    public final HorizonButton fourthButton;

    @NonNull
    public final HorizonButton secondButton;

    @NonNull
    public final HorizonButton thirdButton;

    /**
     * Buttons are taken in the order first, fourth, second, third, not in numeric order.
     */
    public ButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull HorizonButton firstButton,
            @NonNull HorizonButton fourthButton, @NonNull HorizonButton secondButton,
            @NonNull HorizonButton thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.fourthButton = fourthButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
