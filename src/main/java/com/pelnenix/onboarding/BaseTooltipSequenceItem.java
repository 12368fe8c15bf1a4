/*
 * Shows one tip as a tooltip built by the subclass, and keeps that tooltip so dismiss can take it
 * down later.
 */
package com.pelnenix.onboarding;

import com.pelnenix.sdk.ui.Tooltip;
import com.pelnenix.uitipwizard.Onboarding;

/** A tip shown as the tooltip that getTooltip builds; none (null) means it can't show now. */
public abstract class BaseTooltipSequenceItem extends Onboarding {
    private Tooltip tooltip;

    public BaseTooltipSequenceItem(String tooltipKey) {
        super(tooltipKey);
    }

    protected abstract Tooltip getTooltip();

    public boolean show(UiTipWizardItem.TooltipContext tooltipContext) {
        // Stored even when null, so a later dismiss then does nothing.
        tooltip = getTooltip();
        if (tooltip == null) {
            return false;
        }
        tooltip.show();
        return true;
    }

    @Override
    public boolean show(Host host) {
        // Any other host becomes a TooltipContext through a reference to its getActivity.
        return show(host instanceof UiTipWizardItem.TooltipContext ? (UiTipWizardItem.TooltipContext) host : host::getActivity);
    }

    @Override
    public void dismiss() {
        if (tooltip != null) {
            tooltip.dismiss();
            tooltip = null;
        }
    }
}
