/*
 * Forwards a dismiss callback to the tooltip's state-change listener, passing the tooltip itself.
 * The listener is read when dismiss runs, so one set after construction is still reached; if none
 * is set, nothing happens.
 */
package ui.tooltip;

import com.pelnenix.uicomponents.tooltip.PelnenixTooltip;

import tooltipcallback.TooltipDismissCallback;

public final class TooltipDismissListener implements TooltipDismissCallback {
    public final PelnenixTooltip tooltip;

    public TooltipDismissListener(PelnenixTooltip pelnenixTooltip) {
        this.tooltip = pelnenixTooltip;
    }

    @Override // tooltipcallback.TooltipDismissCallback
    public final void dismiss() {
        PelnenixTooltip pelnenixTooltip = this.tooltip;
        PelnenixTooltip.OnTooltipStateChangedListener onTooltipStateChangedListener = pelnenixTooltip.listener;
        if (onTooltipStateChangedListener != null) {
            onTooltipStateChangedListener.onDismiss(pelnenixTooltip);
        }
    }
}
