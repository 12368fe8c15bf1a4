/*
 * In the consent role the steps run in a fixed order. First the group id is read and passed with
 * the new state to updatePurposeLegitInterest. Then a UI event is sent, and finally the switch's
 * track and thumb are tinted. A JSONException stops the sequence at the step that threw it.
 */
package com.pelnenix.featureconfiguration.backdoor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.android.billingclient.api.c0_2;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.R$color;
import com.lansano.otpublishers.headless.UI.adapter.h_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener class serves two unrelated switches. Kind 0 routes to the experiment row's listener.
 * Any other kind treats owner, item and extra as the consent adapter, a group JSON object and its
 * row holder. Mismatched types fail at the casts.
 */
public final class ConsentToggleListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which listener this instance stands for
    public final int kind;

    public final Object owner;

    /**
     * In kind 0 this holds the ExperimentItem whose value changes.
     */
    public final Object item;

    /**
     * In kind 0 this is the String value reported when the switch turns on.
     */
    public final Object extra;

    public ConsentToggleListener(Object owner, int kind, Object item, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object extra = this.extra;
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Only switching on reports a value; switching off does nothing, so no callback
                // fires on deselection.
                if (isChecked) {
                    ((ExperimentsAdapter.ExperimentsItemViewHolder) owner).getListener().onExperimentValueChanged((ExperimentItem) item, (String) extra);
                }
                return;
            default:
                h_2 adapter = (h_2) owner;
                JSONObject group = (JSONObject) item;
                h_2.b_2 holder = (h_2.b_2) extra;
                try {
                    // getString throws JSONException when the key is absent, which skips every
                    // step below and jumps to the catch.
                    String string = group.getString("CustomGroupId");
                    adapter.i.updatePurposeLegitInterest(string, isChecked);
                    com.lansano.otpublishers.headless.Internal.Event.b_2 event = new com.lansano.otpublishers.headless.Internal.Event.b_2(11);
                    event.b = string;
                    // The new state is carried as an int, 1 for on and 0 for off.
                    event.c = isChecked ? 1 : 0;
                    com.lansano.otpublishers.headless.Internal.Event.a_2 listener = adapter.p;
                    // A missing listener does not stop the update: it only logs, and the colors
                    // below are still applied.
                    if (listener != null) {
                        listener.a(event);
                    } else {
                        OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                    String trackColor = adapter.v;
                    Context context = adapter.j;
                    SwitchCompat toggle = holder.j;
                    // The thumb color depends on the new state, the track color does not
                    String thumbColor = isChecked ? adapter.w : adapter.x;
                    Drawable trackDrawable = toggle.getTrackDrawable();
                    // A color string that passes this check goes through Color.parseColor;
                    // otherwise a fixed resource color is used. Only JSONException is caught here.
                    if (!com.lansano.otpublishers.headless.Internal.b_2.p(trackColor)) {
                        trackDrawable.setTint(Color.parseColor(trackColor));
                    } else {
                        trackDrawable.setTint(androidx.core.content.ContextCompat.getColor(context, R$color.light_greyOT));
                    }
                    Drawable thumbDrawable = toggle.getThumbDrawable();
                    // The thumb gets the same choice, with a different fallback resource color.
                    if (!com.lansano.otpublishers.headless.Internal.b_2.p(thumbColor)) {
                        thumbDrawable.setTint(Color.parseColor(thumbColor));
                    } else {
                        thumbDrawable.setTint(androidx.core.content.ContextCompat.getColor(context, R$color.contentTextColorOT));
                    }
                    return;
                } catch (JSONException e) {
                    // The error is logged under the tag OTPCDetailsAdapter and the method returns,
                    // skipping any step after the one that threw.
                    c0_2.b(e, new StringBuilder("Error while updating LI status "), 6, "OTPCDetailsAdapter");
                    return;
                }
        }
    }
}
