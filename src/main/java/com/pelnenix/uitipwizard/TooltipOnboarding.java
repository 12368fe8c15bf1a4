/*
 * show asks the subclass for a tooltip each time and keeps it so that dismiss can close it. A null
 * tooltip makes show return false, and the wizard then clears its current tip.
 */
package com.pelnenix.uitipwizard;

import com.pelnenix.uicomponents.tooltip.PelnenixTooltip;

/** A tip shown as a tooltip at its anchor. */
public abstract class TooltipOnboarding extends Onboarding {
    private PelnenixTooltip tooltip;

    public TooltipOnboarding(String name) {
        super(name);
    }

    public abstract PelnenixTooltip getTooltip();

    @Override
    public boolean show(Host host) {
        tooltip = getTooltip();
        if (tooltip == null) {
            return false;
        }
        tooltip.show();
        return true;
    }

    @Override
    public void dismiss() {
        // Calling dismiss before show, or twice, does nothing.
        if (tooltip != null) {
            tooltip.dismiss();
            tooltip = null;
        }
    }
}
