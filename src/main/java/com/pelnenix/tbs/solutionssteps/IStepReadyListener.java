/*
 * Per-step content and preparation results, plus notices that all content was received and all
 * steps are ready.
 */
package com.pelnenix.tbs.solutionssteps;

public interface IStepReadyListener {

	public void onStepContentLoaded(int stepIndex);
	public void onStepContentFailed(int stepIndex);
	
	public void onPrepareStepSuccess(int stepIndex);
	public void onPrepareStepError(int stepIndex);
	
	public void allContentReceived(boolean isValidContent);
	public void allStepsReady();
}
