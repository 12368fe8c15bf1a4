/*
 * Measures how much space a piece of HTML needs by loading it into the shared StepWebViewCalculate
 * web view and asking the page's own script for its size. startTask installs the JSAndroidBridge
 * and loads the content. The page announces it is ready, and the task then runs four script
 * queries in a fixed chain: width and height at the portrait body width, then width and height at
 * the landscape body width. Each answer arrives on a bridge call, is posted to mHandler on the
 * main looper, and onHandleMessage stores it and sends the next query. After the landscape height
 * the bridge is removed and the service is told the task succeeded.
 */
package com.pelnenix.tbs.datamodels.local;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.tbs.solutionssteps.StepWebViewCalculate;
import com.pelnenix.ui.UiHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StepViewCalcTaskHtml extends StepViewCalcTask {
    /**
     * Fixed padding added to both measured heights, converted to pixels once in the constructor.
     */
    private static final int EXTRA_HEIGHT_TO_HTML_DP = 10;
    private static final String JS_CONTENT_WIDTH_FOR_WIDTH_CALL = "contentWidthConstrainedToWidth";
    private static final String JS_CONTENT_WIDTH_FOR_WIDTH_RESPONSE_PORTTRAIT = "contentWidthConstrainedToWidthResponsePortrait";
    private static final String JS_CONTENT_WIDTH_FOR_WIDTH_RESPONSE_LANDSCAPE = "contentWidthConstrainedToWidthResponseLandscape";
    private static final String JS_CONTENT_HEIGHT_FOR_WIDTH_CALL = "contentHeightConstrainedToWidth";
    private static final String JS_CONTENT_HEIGHT_FOR_WIDTH_RESPONSE_PORTRAIT = "contentHeightConstrainedToWidthResponsePortrait";
    private static final String JS_CONTENT_HEIGHT_FOR_WIDTH_RESPONSE_LANDSCAPE = "contentHeightConstrainedToWidthResponseLandscape";
    /**
     * Message codes posted to mHandler; each selects one step in onHandleMessage, and codes 2 to 5
     * carry the script's integer answer in msg.obj.
     */
    private static final int WEB_VIEW_EVENT_WIDTH_RECEIVED_PORTRAIT = 2;
    private static final int WEB_VIEW_EVENT_WIDTH_RECEIVED_LANDSCAPE = 3;
    private static final int WEB_VIEW_EVENT_HEIGHT_RECEIVED_PORTRAIT = 4;
    private static final int WEB_VIEW_EVENT_HEIGHT_RECEIVED_LANDSCAPE = 5;
    private static final int WEB_VIEW_EVENT_PAGE_LOAD_FINISHED = 1;
    private static final String JS_BRIDGE = "AndroidBridge";
    /**
     * Expands to javascript:window.AndroidBridge.%s(%s(%d)); so the page function's result is
     * passed straight back into the named bridge method. With the portrait width response, the
     * width call and 320 it becomes
     * javascript:window.AndroidBridge.contentWidthConstrainedToWidthResponsePortrait(contentWidthConstrainedToWidth(320));
     */
    private static final String JS_CALL_WITH_RESPONSE_FORMAT = String.format("javascript:window.%s.%%s(%%s(%%d));", JS_BRIDGE);
    private final String mHtmlContent;
    private int extraHeight;
    /**
     * One instance is kept so the same object is added under JS_BRIDGE and later removed under
     * that name.
     */
    private JSAndroidBridge jsInterface = new JSAndroidBridge();
    /**
     * Bound to the main looper, so answers from bridge methods, which run off the main thread, are
     * handled on the thread that drives the web view.
     */
    private Handler mHandler;


    public StepViewCalcTaskHtml(int index, String htmlContent, int layoutWidthMarginsDp) {
        super(index, layoutWidthMarginsDp);

        mHtmlContent = htmlContent;
        // 10 dp in pixels for the current display density, e.g. 20 px at density 2.0.
        extraHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EXTRA_HEIGHT_TO_HTML_DP, PelnenixStudyApp.instance().getResources().getDisplayMetrics());
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                onHandleMessage(msg);
            }
        };

    }

    @Override
    public void startTask(TaskCalcService taskService) {
        // Stored first because every later step and every failure path reports back through this
        // service.
        this.taskService = taskService;
        if (taskCanceled()) {
            // Result 2 marks a canceled task; the service treats any nonzero result as a failure.
            taskService.didComplete(this, 2);
            return;
        }

        Logger.d("StepViewCalcTaskHtml:startTask - [%d]", mIndex);
        // The clients and the bridge are installed before loading, so the page's ready call can
        // reach JSAndroidBridge.
        setupWebView();
        if (mHtmlContent != null) {
            try {
                // URLEncoder turns spaces into + and a literal + into %2B, so swapping + back to a
                // space restores only the spaces and leaves the rest percent-encoded for loadData.
                StepWebViewCalculate.instance().loadData(URLEncoder.encode(mHtmlContent, "UTF-8").replaceAll("\\+", " "), "text/html", "UTF-8"); //setting webView start html
            } catch (UnsupportedEncodingException e) {
                // If the encoding step throws, the raw HTML is loaded instead.
                StepWebViewCalculate.instance().loadData(mHtmlContent, "text/html", "UTF-8");
            }
        } else {
            // Null content cannot be measured and is reported as failure code 1 without loading
            // anything.
            taskService.didComplete(this, 1);
        }
    }

    private void setupWebView() {
        // Page console output is routed to the app log; returning true marks the message as
        // handled.
        StepWebViewCalculate.instance().setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Logger.i("StepViewCalcTaskHtml:startTask - Web Console log: [%s] ", cm.message());
                return true;
            }

        });
        StepWebViewCalculate.instance().setWebViewClient(new WebViewClient() {

            // Only logs: the measurement chain waits for the page script to call
            // webViewDidFinishLoading, not for this native callback.
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("StepViewCalcTaskHtml:setupWebView:onPageFinished - native call [%d]", mIndex);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.e("StepViewCalcTaskHtml:setupWebView:onReceivedError - desc [%s], url [%s]", description, failingUrl);
                // A load error ends the task with code 1 and detaches the bridge, so the shared
                // web view no longer routes script calls to this task.
                StepWebViewCalculate.instance().removeJavascriptInterface(JS_BRIDGE);
                taskService.didComplete(StepViewCalcTaskHtml.this, 1);
            }
        });

        // Exposes jsInterface to page script as window.AndroidBridge, the object that every
        // command built from JS_CALL_WITH_RESPONSE_FORMAT calls.
        StepWebViewCalculate.instance().addJavascriptInterface(jsInterface, JS_BRIDGE);
    }


    private void onHandleMessage(Message msg) {
        int what = msg.what;

        // Checked before every step, so a task canceled in the middle of the chain stops at its
        // next message and reports code 2.
        if (taskCanceled()) {
            Logger.d("StepViewCalcTaskHtml:handleMessage:taskCanceled - [%d], exiting...", mIndex);
            taskService.didComplete(StepViewCalcTaskHtml.this, 2);
            return;
        }

        // The cases run in the order portrait width, portrait height, landscape width, landscape
        // height, because each handler sends the query for the next one.
        switch (what) {
            case WEB_VIEW_EVENT_PAGE_LOAD_FINISHED:
                Logger.d("StepViewCalcTaskHtml:onHandleMessage - WEB_VIEW_EVENT_PAGE_FINISHED, [%d]", mIndex);
                startJSInteraction();
                break;

            case WEB_VIEW_EVENT_WIDTH_RECEIVED_PORTRAIT:
                // msg.obj holds the boxed int that the bridge method put into the message.
                final int widthPortrait = (Integer) msg.obj;
                Logger.d("StepViewCalcTaskHtml:onHandleMessage - WEB_VIEW_EVENT_WIDTH_RECEIVED_PORTRAIT, [%d]", mIndex);
                onWidthReceivedPortrait(widthPortrait);
                break;

            case WEB_VIEW_EVENT_WIDTH_RECEIVED_LANDSCAPE:
                final int widthLandscape = (Integer) msg.obj;
                Logger.d("StepViewCalcTaskHtml:onHandleMessage - WEB_VIEW_EVENT_WIDTH_RECEIVED_LANDSCAPE, [%d]", mIndex);
                onWidthReceivedLandscape(widthLandscape);
                break;

            case WEB_VIEW_EVENT_HEIGHT_RECEIVED_PORTRAIT:
                final int heightPortrait = (Integer) msg.obj;
                Logger.d("StepViewCalcTaskHtml:onHandleMessage - WEB_VIEW_EVENT_HEIGHT_RECEIVED_PORTRAIT, [%d]", mIndex);
                onHeightReceivedPortrait(heightPortrait);
                break;

            case WEB_VIEW_EVENT_HEIGHT_RECEIVED_LANDSCAPE:
                final int heightLandscape = (Integer) msg.obj;
                Logger.d("StepViewCalcTaskHtml:onHandleMessage - WEB_VIEW_EVENT_HEIGHT_RECEIVED_LANDSCAPE, [%d]", mIndex);
                onHeightReceivedLandscape(heightLandscape);
                // The landscape height is the last answer in the chain, so only this case
                // completes the task.
                onProcessComplete();
                break;
        }
    }



    // ========================================================================================
    // -------------- Width and Height Calculation - Web View Calculation ---------------------
    // ========================================================================================

    private class JSAndroidBridge {
        private JSAndroidBridge() {
            super();
        }

        /**
         * Called by the page script once it is ready; it only posts a message, because bridge
         * methods run off the main thread.
         */
        @JavascriptInterface
        public void webViewDidFinishLoading() { // JS Call
            Logger.d("StepViewCalcTaskHtml:JSAndroidBridge:webViewDidFinishLoading - JS Call [%d]", mIndex);
            mHandler.sendEmptyMessage(WEB_VIEW_EVENT_PAGE_LOAD_FINISHED);
        }

        /**
         * Each response method wraps the script's integer in a message with its own code, so
         * onHandleMessage can tell the four answers apart.
         */
        @JavascriptInterface
        public void contentWidthConstrainedToWidthResponsePortrait(int requiredWidth) {
            Logger.d("StepViewCalcTaskHtml:JSAndroidBridge:contentWidthConstrainedToWidthResponsePortrait - requiredWidth = %d", requiredWidth);
            Message msg = mHandler.obtainMessage(WEB_VIEW_EVENT_WIDTH_RECEIVED_PORTRAIT, requiredWidth);
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void contentHeightConstrainedToWidthResponsePortrait(int requiredHeight) {
            Logger.d("StepViewCalcTaskHtml:JSAndroidBridge:contentHeightConstrainedToWidthResponsePortrait - requiredHeight = %d", requiredHeight);
            Message msg = mHandler.obtainMessage(WEB_VIEW_EVENT_HEIGHT_RECEIVED_PORTRAIT, requiredHeight);
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void contentWidthConstrainedToWidthResponseLandscape(int requiredWidth) {
            Logger.d("StepViewCalcTaskHtml:JSAndroidBridge:contentWidthConstrainedToWidthResponseLandscape - requiredWidth = %d", requiredWidth);
            Message msg = mHandler.obtainMessage(WEB_VIEW_EVENT_WIDTH_RECEIVED_LANDSCAPE, requiredWidth);
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void contentHeightConstrainedToWidthResponseLandscape(int requiredHeight) {
            Logger.d("StepViewCalcTaskHtml:JSAndroidBridge:contentHeightConstrainedToWidthResponseLandscape - requiredHeight = %d", requiredHeight);
            Message msg = mHandler.obtainMessage(WEB_VIEW_EVENT_HEIGHT_RECEIVED_LANDSCAPE, requiredHeight);
            mHandler.sendMessage(msg);
        }
    }

    private void startJSInteraction(){
        // Starts the chain with the portrait width query, constrained by
        // mContentBodyWidthPortraitDp.
        getWidthConstrainedToWidthPortraitDp(mContentBodyWidthPortraitDp);
    }

    // get width with defined portrait width
    private void getWidthConstrainedToWidthPortraitDp(int webViewWidthPortraitDp) {
        String jsCommand = String.format(JS_CALL_WITH_RESPONSE_FORMAT, JS_CONTENT_WIDTH_FOR_WIDTH_RESPONSE_PORTTRAIT, JS_CONTENT_WIDTH_FOR_WIDTH_CALL, webViewWidthPortraitDp);
        Logger.d("StepViewCalcTaskHtml:loadWidth - set JS command to [%s]", jsCommand);
        // Loading a javascript: URL runs the command in the current page; the answer comes back
        // later through the bridge, not from this call.
        StepWebViewCalculate.instance().loadUrl(jsCommand);
    }

    // Height with defined portrait width
    private void onWidthReceivedPortrait(int requiredWidthDp) {
        // The width the content asks for is stored as the script returned it, with no scaling.
        mContentBodyWidthRequiredPortraitDp = requiredWidthDp;
        Logger.d("StepViewCalcTaskHtml:onWidthReceivedPortrait - [%d]", mContentBodyWidthRequiredPortraitDp);
        // The height query is constrained by the available portrait width, not by the width just
        // received.
        getHeightConstrainedToWidthPortrait(mContentBodyWidthPortraitDp);
    }

    private void getHeightConstrainedToWidthPortrait(int webViewWidth) {
        String jsCommand = String.format(JS_CALL_WITH_RESPONSE_FORMAT, JS_CONTENT_HEIGHT_FOR_WIDTH_RESPONSE_PORTRAIT, JS_CONTENT_HEIGHT_FOR_WIDTH_CALL, webViewWidth);
        Logger.d("StepViewCalcTaskHtml:getHeightConstrainedToWidthPortrait - set JS command to [%s]", jsCommand);
        StepWebViewCalculate.instance().loadUrl(jsCommand);
    }

    // get width with defined landscape width
    private void onHeightReceivedPortrait(int requiredHeightPortrait) {
        // Script heights are scaled by UiHelper.displayScale and padded with extraHeight; e.g. 150
        // at a scale of 2.0 with 20 px of padding gives 320.
        mContentBodyHeightPortraitPx = Math.round(requiredHeightPortrait * UiHelper.displayScale + extraHeight);

        Logger.d("StepViewCalcTaskHtml:onHeightReceivedPortrait - [%d]", mContentBodyHeightPortraitPx);
        // Portrait is finished; the same two queries now run at the landscape width.
        getWidthConstrainedToWidthLandscapeDp(mContentBodyWidthLandscapeDp);
    }

    private void getWidthConstrainedToWidthLandscapeDp(int webViewWidthLandscapeDp) {
        String jsCommand = String.format(JS_CALL_WITH_RESPONSE_FORMAT, JS_CONTENT_WIDTH_FOR_WIDTH_RESPONSE_LANDSCAPE, JS_CONTENT_WIDTH_FOR_WIDTH_CALL, webViewWidthLandscapeDp);
        Logger.d("StepViewCalcTaskHtml:getWidthConstrainedToWidthLandscapeDp - set JS command to [%s]", jsCommand);
        StepWebViewCalculate.instance().loadUrl(jsCommand);
    }

    // get height with defined landscape width
    private void onWidthReceivedLandscape(int requiredWidthLandscape) {
        mContentBodyWidthRequiredLandscapeDp = requiredWidthLandscape;
        Logger.d("StepViewCalcTaskHtml:onWidthReceivedLandscape - [%d]", mContentBodyWidthRequiredLandscapeDp);
        // As in portrait, the height is asked for at the available landscape width.
        getHeightConstrainedToWidthLandscape(mContentBodyWidthLandscapeDp);
    }

    private void getHeightConstrainedToWidthLandscape(int webViewWidthLandscape) {
        String jsCommand = String.format(JS_CALL_WITH_RESPONSE_FORMAT, JS_CONTENT_HEIGHT_FOR_WIDTH_RESPONSE_LANDSCAPE, JS_CONTENT_HEIGHT_FOR_WIDTH_CALL, webViewWidthLandscape);
        Logger.d("StepViewCalcTaskHtml:getHeightConstrainedToWidthLandscape - set JS command to [%s]", jsCommand);
        StepWebViewCalculate.instance().loadUrl(jsCommand);
    }

    private void onHeightReceivedLandscape(int requiredHeightLandscape) {
        // Same conversion as in portrait: script height times displayScale plus extraHeight,
        // rounded.
        mContentBodyHeightLandscapePx = Math.round(requiredHeightLandscape * UiHelper.displayScale + extraHeight);

        Logger.d("StepViewCalcTaskHtml:onHeightReceivedLandscape - [%d]", mContentBodyHeightLandscapePx);
    }

    private void onProcessComplete() {
        Logger.d("StepViewCalcTaskHtml:onProcessComplete - [%d]", mIndex);
        // The bridge is removed before reporting, so the next task can install its own on the
        // shared web view.
        StepWebViewCalculate.instance().removeJavascriptInterface(JS_BRIDGE);
        // Code 0 is the only result the service treats as success.
        taskService.didComplete(this, 0);
    }

}
