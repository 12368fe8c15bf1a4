/*
 * Starts the barcode scanner and the unified search screen, putting each one's options into intent
 * extras under string keys that the target activities read. The scanner can be opened plainly or
 * for a result. The result variant adds the ISBN-return flag and reports back under the caller's
 * request code.
 */
package com.pelnenix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelnenix.R;
import com.pelnenix.barcode_scanner.BarcodeScannerActivity;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.search.UnifiedSearchActivity;
import com.pelnenix.search.models.SearchType;

public class ActivityUtils {

    public static void startBarcodeScannerActivity(Context context,
                                                   int nextActivityType,
                                                   String pageName) {
        Intent intent = new Intent(context, BarcodeScannerActivity.class);
        // A raw int goes under the same key that the for-result variant fills with an enum
        // ordinal, so values must match NextActivityTarget ordinals.
        intent.putExtra("next_activity", nextActivityType);
        // The module name is sent as an empty string, while the page name comes from the caller.
        intent.putExtra("tracking_modulename","");
        intent.putExtra("tracking_pagename", pageName);
        context.startActivity(intent);

    }

    public static void startBarcodeScannerActivityForResult(Activity activity,
                                                            BarcodeScannerActivity.NextActivityTarget nextActivityType,
                                                            int requestCode,
                                                            String pageName) {
        Intent intent = new Intent(activity, BarcodeScannerActivity.class);
        intent.putExtra("next_activity", nextActivityType.ordinal());
        // Only this variant sets the flag; the plain start leaves it absent.
        intent.putExtra("is_return_isbn_result", true);
        intent.putExtra("tracking_modulename","");
        intent.putExtra("tracking_pagename", pageName);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startSearchActivity(Activity activity, SearchType searchType) {
        Intent intent = new Intent(activity, UnifiedSearchActivity.class);
        // The search type travels as its ordinal, so reordering SearchType changes the value the
        // search screen receives.
        intent.putExtra("unified.search.type", searchType.ordinal());
        // The reverse slide pair is attached to the intent, while the forward pair below is
        // applied to this launch. overridePendingTransition has to follow startActivity to take
        // effect.
        BasePelnenixActivity.addAnimationExtra(intent, R.anim.full_slide_from_left, R.anim.full_slide_to_right);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.full_slide_from_right, R.anim.full_slide_to_left);
    }

}
