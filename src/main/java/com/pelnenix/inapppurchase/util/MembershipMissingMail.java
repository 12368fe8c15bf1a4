package com.pelnenix.inapppurchase.util;

import android.content.Context;

import com.pelnenix.R;

/** The support mail's body when a purchase was paid but the membership is missing. */
public final class MembershipMissingMail {

    private MembershipMissingMail() {
    }

    public static String getPurchaseFailedMailBody(Context context, String purchaseData) {
        return context.getString(R.string.membership_missing_mail_body) + "\n\n" + purchaseData;
    }
}
