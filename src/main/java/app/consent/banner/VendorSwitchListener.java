/*
 * Passes each vendor consent switch toggle to the consent SDK and, when sendUiEvents is set,
 * reports it as UI event type 15. The vendor data, SDK, flag and listener are read from the shared
 * VendorListController on every change, so controller updates take effect on the next toggle.
 */
package app.consent.banner;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Event.a_2;
import com.lansano.otpublishers.headless.Internal.Event.b_2;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class VendorSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final VendorListController vendorListController;

    public VendorSwitchListener(VendorListController vendorListController) {
        this.vendorListController = vendorListController;
    }

    @Override
    public final void onCheckedChanged(CompoundButton statusSwitch, boolean state) {
        // The trimmed "id" is recorded under the "google" key. The UI event carries that id in b
        // and 1 for on or 0 for off in c. Without a listener the event is dropped and an error is
        // logged.
        String vendorId = vendorListController.vendorData.optString("id").trim();
        vendorListController.consentSdk.updateVendorConsent("google", vendorId, state);
        if (vendorListController.sendUiEvents) {
            b_2 uiEvent = new b_2(15);
            uiEvent.b = vendorId;
            uiEvent.c = state ? 1 : 0;
            a_2 eventListener = vendorListController.eventListener;
            if (eventListener != null) {
                eventListener.a(uiEvent);
            } else {
                OTLogger.a(6, "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
            }
        }
    }
}
