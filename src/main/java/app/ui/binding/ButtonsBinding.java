package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnenix.uicomponents.views.HorizonButton;

public final class ButtonsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final HorizonButton firstButton;

    @NonNull
    public final HorizonButton fourthButton;

    @NonNull
    public final HorizonButton secondButton;

    @NonNull
    public final HorizonButton thirdButton;

    /**
     * rootView is not stored. Buttons are taken in the order first, fourth, second, third, not in
     * numeric order.
     */
    public ButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull HorizonButton firstButton,
            @NonNull HorizonButton fourthButton, @NonNull HorizonButton secondButton,
            @NonNull HorizonButton thirdButton) {
        this.firstButton = firstButton;
        this.fourthButton = fourthButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
