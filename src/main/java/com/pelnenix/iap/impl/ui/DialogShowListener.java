/*
 * Routes a bottom-sheet dialog's on-show event to one of two handlers, chosen by the integer given
 * at construction. The first handler passes the dialog to the paywall wrapper's static
 * expandBottomSheet. The second stores the shown dialog on the i_2 fragment, gives the activity
 * and dialog to its j_2 helper, makes the dialog non-cancelable, sets a title and installs a key
 * listener. Each branch casts the fragment, so a fragment of the wrong class makes onShow throw
 * ClassCastException.
 */
package com.pelnenix.iap.impl.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.UI.Helper.j_2;
import com.lansano.otpublishers.headless.UI.fragment.h_2;
import com.lansano.otpublishers.headless.UI.fragment.i_2;

import org.json.JSONObject;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    // 0 handles the paywall wrapper; any other value handles the OneTrust dialog fragment.
    public final int classId;
    public final BottomSheetDialogFragment fragment;

    public DialogShowListener(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.classId = i;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.classId;
        BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment;
        switch (i) {
            case 0:
                IAPPaywallFullscreenWrapper.expandBottomSheet((IAPPaywallFullscreenWrapper) bottomSheetDialogFragment, dialogInterface);
                break;
            default:
                i_2 dialogFragment = (i_2) bottomSheetDialogFragment;
                int ignored = i_2.F;
                dialogFragment.getClass();
                dialogFragment.h = (BottomSheetDialog) dialogInterface;
                j_2 helper = dialogFragment.A;
                FragmentActivity activity = dialogFragment.getActivity();
                BottomSheetDialog bottomSheetDialog = dialogFragment.h;
                helper.getClass();
                j_2.r(activity, bottomSheetDialog);
                // Turns off cancelling, so the back key and touches outside the sheet no longer
                // dismiss the dialog.
                dialogFragment.h.setCancelable(false);
                AppCompatDialog dialog = dialogFragment.h;
                if (dialog != null) {
                    JSONObject jsonObject = dialogFragment.l;
                    if (jsonObject != null) {
                        // optString returns an empty string when "Name" is missing, so the title
                        // becomes blank and no exception is thrown.
                        dialog.setTitle(jsonObject.optString("Name"));
                    }
                }
                dialogFragment.h.setOnKeyListener(new h_2(dialogFragment, 0));
                break;
        }
    }
}
