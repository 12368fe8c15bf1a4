/*
 * Supplies the full-view title for step-based content by turning a zero-based step index into a
 * one-based "Step n of m" label.
 */
package com.pelnenix.fullview;

import android.content.Context;
import android.view.View;

public class TBSFullViewManager extends FullViewManager {
    private static final String STEP_FULL_VIEW_TITLE_FORMAT = "Step %d of %d";

    public TBSFullViewManager(Context context, View rootView) {
        super(context, rootView);
    }

    @Override
    public String getTitleFormat(int stepNumber, int size) {
        // Example: stepNumber 0 and size 5 give "Step 1 of 5".
        return String.format(STEP_FULL_VIEW_TITLE_FORMAT, stepNumber + 1, size);
    }

}
