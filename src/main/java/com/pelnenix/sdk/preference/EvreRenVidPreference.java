package com.pelnenix.sdk.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.pelnenix.sdk.R;
import com.pelnenix.sdk.config.ConfigHolder;
import com.evreren.msdk.PXManager;

/**
 * displays evreRen VID (if evreRen is enabled)
 */
public class EvreRenVidPreference extends SummaryPreference {

    public EvreRenVidPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvreRenVidPreference(Context context) {
        super(context);
    }

    @Override
    String getClipboardText() {
        // When the config disables EvreRen, the literal "disabled" is copied instead of calling
        // into the EvreRen SDK.
        return isEnabled() ? PXManager.getInstance().getVid() : "disabled";
    }

    @Override
    String getClipboardLabel() {
        return getContext().getString(R.string.pref_evreren_clipboard_label);
    }

    @Override
    public boolean isEnabled() {
        // Read from config on every call, so toggling it takes effect without recreating the
        // preference. A missing EvreRen section counts as disabled.
        return ConfigHolder.getConfig().getEvreRen() != null &&
                ConfigHolder.getConfig().getEvreRen().getEnabled();
    }
}
