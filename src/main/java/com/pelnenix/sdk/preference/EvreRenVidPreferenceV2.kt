package com.pelnenix.sdk.preference

import android.content.Context
import android.util.AttributeSet
import com.pelnenix.sdk.R
import com.pelnenix.sdk.config.ConfigDataHolder
import com.evreren.msdk.PXManager

class EvreRenVidPreferenceV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CopyToClipboardPreferenceV2(context, attrs) {

    override val clipboardLabel: String
        get() = context.getString(R.string.pref_evreren_clipboard_label)

    /**
     * Shown as "disabled" when EvreRen is turned off in config or no vid is available yet.
     */
    override val value: String
        get() = if (isEvreRenEnabled() && PXManager.getInstance().vid != null) {
            PXManager.getInstance().vid!!
        } else {
            "disabled"
        }

    /**
     * A evreRen block without an enabled flag throws here rather than reading as disabled.
     */
    private fun isEvreRenEnabled(): Boolean =
        ConfigDataHolder.getFoundationConfigData().evreRen != null &&
                ConfigDataHolder.getFoundationConfigData().evreRen.enabled!!
}
