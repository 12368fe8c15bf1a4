/*
 * Keeps the owning PurposeManager's selectedPurposes map in step with one row's toggle. Checking
 * adds purposeId mapped to purposeName, and unchecking removes it. After each change the map is
 * assigned to the manager's listener, cast to PurposeStateHolder, and the change is logged at
 * level 4.
 */
package consent.ui;

import android.widget.CompoundButton;

import app.consent.banner.PurposeStateHolder;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.HashMap;

public final class PurposeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PurposeManager.PurposeRow holder;
    public final PurposeManager owner;
    public final String purposeId;
    public final String purposeName;

    public PurposeCheckListener(PurposeManager purposeManager, PurposeManager.PurposeRow purposeRow, String purposeId, String purposeName) {
        this.owner = purposeManager;
        this.holder = purposeRow;
        this.purposeId = purposeId;
        this.purposeName = purposeName;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PurposeManager manager = owner;
        PurposeManager.PurposeRow holder = this.holder;
        String purposeId = this.purposeId;
        String purposeName = this.purposeName;

        String str;
        // State is read from the toggle itself, not from the isChecked argument.
        if (holder.toggle.isChecked()) {
            // An id already present returns early, so re-checking writes nothing and logs nothing.
            if (manager.selectedPurposes.containsKey(purposeId)) {
                return;
            }
            HashMap<String, String> selectedPurposesList = manager.selectedPurposes;
            selectedPurposesList.put(purposeId, purposeName);
            PurposeStateHolder stateHolder = (PurposeStateHolder) manager.listener;
            // The holder gets the same map object, so later manager edits show through it.
            stateHolder.selectedPurposes = selectedPurposesList;
            str = "Purposes Added : " + purposeId;
        } else {
            HashMap<String, String> selectedPurposesList = manager.selectedPurposes;
            // Removing an absent id changes nothing, yet the holder is still reassigned and the
            // removal is still logged.
            selectedPurposesList.remove(purposeId);
            PurposeStateHolder stateHolder = (PurposeStateHolder) manager.listener;
            stateHolder.selectedPurposes = selectedPurposesList;
            str = "Purposes Removed : " + purposeId;
        }
        OTLogger.a(4, "OneTrust", str);
    }
}
