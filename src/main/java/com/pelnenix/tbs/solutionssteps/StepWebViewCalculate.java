/*
 * Keeps one lazily created StepWebView for the whole process, built on the application context
 * rather than any activity. On first use, instance() also creates a static LinearLayout that holds
 * the web view as a square whose sides equal the portrait screen height, plus full-width,
 * zero-height LayoutParams for that container. Later calls return the same objects, and callers
 * reach the container and its params through the getters.
 */
package com.pelnenix.tbs.solutionssteps;

import android.widget.LinearLayout;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.tbs.screens.solutions.customViews.solutionssteps.StepWebView;
import com.pelnenix.ui.UiHelper;

public class StepWebViewCalculate extends StepWebView {

    private static StepWebViewCalculate instance = null;
    private static LinearLayout.LayoutParams containerLP = null;
    private static LinearLayout.LayoutParams instanceLP = null;
    private static LinearLayout container = null;



    /**
     * Private, so instance() is the only way to create it.
     */
    private StepWebViewCalculate() {
        super(PelnenixStudyApp.instance(), null);
    }

    public static StepWebViewCalculate instance() {
        if (instance == null) {
            Logger.d("StepWebViewCalculate:create new instance");
            // Full width but zero height; getContainerLP hands these params to callers.
            containerLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // Square sides equal to the portrait screen height, for example 1920 × 1920 px when
            // that height is 1920.
            instanceLP = new LinearLayout.LayoutParams(UiHelper.screenHeightPortraitPx, UiHelper.screenHeightPortraitPx);
            container = new LinearLayout(PelnenixStudyApp.instance());
            instance = new StepWebViewCalculate();
            container.addView(instance, instanceLP);
        }
        return instance;
    }

    public LinearLayout getContainer() {
        return container;
    }

    public LinearLayout.LayoutParams getContainerLP() {
        return containerLP;
    }

}
