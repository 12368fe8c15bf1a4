/*
 * Shows a step's HTML in a StepWebView, with a loading view visible until the page finishes.
 * displayStep and expand pass the HTML string in directly with loadDataWithBaseURL and record its
 * link in mCurrentLink. When onPageFinished fires, the page's setContentWidth script gets the dp
 * width for the current orientation and the web view replaces the loading view. If displayStep
 * sees the same link again, it skips reloading and only pushes the width, and only once the
 * earlier load has finished.
 */
package com.pelnenix.tbs.solutionssteps;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnenix.sdk.log.Logger;
import com.pelnenix.tbs.models.local.StepData;
import com.pelnenix.tbs.models.local.StepDataHtml;
import com.pelnenix.tbs.screens.solutions.customViews.solutionssteps.StepWebView;
import com.pelnenix.ui.UiHelper;

import java.util.Locale;

public class StepViewHtml extends StepView {

	private StepWebView mHtmlStepWebView = null;
	/**
	 * False from the start of each load until onPageFinished, so updateWebViewWidth never runs the
	 * script before the page is ready.
	 */
	private boolean mCurrentLinkLoaded = false;
	/**
	 * Copied from the last StepData in displayStep; both stay 0 until then.
	 */
	private int mPortraitWidthDp =0;
	private int mLandscapeWidthDp =0;

	public StepViewHtml(Context context, IStepViewEventListener clickListener) {
		// View type 0.
		super(context, clickListener, 0);
		createWebView();
		addContentViewToContentLayout(mHtmlStepWebView);
	}

	// with WebViewClient interface
	private void createWebView() {
		if (mHtmlStepWebView == null) {
			mHtmlStepWebView = new StepWebView(getContext(), null);
		}

		mHtmlStepWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onConsoleMessage(ConsoleMessage cm) {
				Logger.i("StepViewHtml:onConsoleMessage - [%s] ", cm.message() );
				return true;
			}

		});

		mHtmlStepWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				Logger.d("StepViewHtml:createWebView:onPageFinished - native call"); 
				onPageLoaded();
			}

			@Override	
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.e("StepViewHtml:createWebView:onReceivedError - desc [%s], url [%s]", description, failingUrl);
            }
            

		});
	}

	@Override
	public void displayStep(StepData stepData) {
		
		super.setHeightAndTitle(stepData);

		mPortraitWidthDp = stepData.getContentBodyWidthPortraitDp();
		mLandscapeWidthDp = stepData.getContentBodyWidthLandscapeDp();
		
		// A StepData that is not a StepDataHtml makes this cast throw ClassCastException.
		StepDataHtml stepDataHtml = (StepDataHtml) stepData;

		if (stepData.isOpen()) {

			// mCurrentLink is null before anything loads, so the first open of a step always loads
			// its HTML.
			if (!stepDataHtml.getContentLink().equals(mCurrentLink)) {
				showLoading();
                Logger.d("StepViewHtml:displayStep - new URL - load");
                loadHtmlContent(stepDataHtml);
            } else {
                Logger.d("StepViewHtml:displayStep - same URL - set width");
                updateWebViewWidth();
			}

			// Opens at once to the mStepHeightPx that setHeightAndTitle just computed.
			super.openContentContainer(false);
			
			showBlurIfNeeded(stepDataHtml);

        } else {
            super.closeContentContainer(false);
		}
		
	}

	@Override
	public void expand(StepData stepData, boolean animated) {

		StepDataHtml stepDataHtml = (StepDataHtml) stepData;

		showLoading();

		loadHtmlContent(stepDataHtml);

		showBlurIfNeeded(stepDataHtml);

		super.expand(stepDataHtml, animated);
	}
	


	private void loadHtmlContent(StepDataHtml stepDataHtml) {

		Logger.d("StepViewHtml:loadHtmlContent [%d]", stepDataHtml.getIndex());

		// The HTML string is given directly; the localhost base URL only gives relative references
		// inside it a base.
		mHtmlStepWebView.loadDataWithBaseURL("http://localhost", stepDataHtml.getHtmlContent(), "text/html", "UTF-8",
				null);

		mCurrentLink = stepDataHtml.getContentLink();
		// Reset so width updates wait for this load's onPageFinished.
		mCurrentLinkLoaded = false;
	}

	private void showLoading() {
		mContentContainerLoading.setVisibility(View.VISIBLE);
		mHtmlStepWebView.setVisibility(View.GONE);
	}

	private void showWebView() {
		mContentContainerLoading.setVisibility(View.GONE);
		mHtmlStepWebView.setVisibility(View.VISIBLE);
	}


	private void updateWebViewWidth() {

		if (mHtmlStepWebView != null && mCurrentLinkLoaded) {
			// Locale.US keeps the number in ASCII digits; a width of 360 gives
			// "javascript:setContentWidth(360);", which calls a function the loaded page has to
			// define.
			String jsUrl = String.format(Locale.US, "javascript:setContentWidth(%d);", getCurrentWebViewWidth());

			Logger.d("StepViewHtml:updateWebViewWidth - [%s]", jsUrl);
			
			mHtmlStepWebView.loadUrl(jsUrl);
		}
	}

	private void onPageLoaded() {
		Logger.d("StepViewHtml:onPageLoaded");
		mCurrentLinkLoaded = true;

		updateWebViewWidth();
		showWebView();
	}

	/**
	 * 
	 * @return width of the webview in DP
	 */
	protected  int getCurrentWebViewWidth() {
		if (UiHelper.getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
			return Math.round(mPortraitWidthDp);
		} else {
			return Math.round(mLandscapeWidthDp);
		}
	}
}
