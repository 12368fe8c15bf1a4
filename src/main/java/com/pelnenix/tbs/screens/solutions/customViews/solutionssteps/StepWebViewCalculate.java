/*
 * Lazily builds one shared StepWebViewCalculate on the application context and nests it in a
 * LinearLayout that the class owns. The container and its layout params are static and only
 * assigned during the first instance() call, so getContainer and getContainerLP return null until
 * instance() has run.
 */
package com.pelnenix.tbs.screens.solutions.customViews.solutionssteps;

import android.widget.LinearLayout;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.ui.g;

public class StepWebViewCalculate extends StepWebView{

	private static StepWebViewCalculate instance;
	private static LinearLayout container;
	private static LinearLayout.LayoutParams containerLP;
	
	/**
	 * Private, so the only way to obtain a view is through instance().
	 */
	private StepWebViewCalculate() {
		super(PelnenixStudyApp.instance(), null);
	}
	
	public static StepWebViewCalculate instance(){
		if(instance == null){
			Logger.d("StepWebViewCalculate:create new instance");
			// The container params ask for full parent width and zero height.
			containerLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(g.c, g.c);
			container = new LinearLayout(PelnenixStudyApp.instance());
			instance = new StepWebViewCalculate();
			container.addView(instance, lp);
		}
		return instance;
	}
	
	public LinearLayout getContainer(){
		return container;
	}
	
	public LinearLayout.LayoutParams getContainerLP(){
		return containerLP;
	}
}
