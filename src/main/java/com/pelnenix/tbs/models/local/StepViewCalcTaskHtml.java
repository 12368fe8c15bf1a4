/*
 * Measures how much room an HTML fragment needs, in portrait and landscape, by loading it into the
 * WebView returned by StepWebViewCalculate.instance() and asking the page's own JavaScript for
 * sizes. startTask registers a bridge object under the name AndroidBridge and then loads the
 * encoded HTML. When the page calls webViewDidFinishLoading on that bridge, four JavaScript
 * requests run in a fixed order: portrait width, portrait height, landscape width, landscape
 * height. Each answer comes back through a bridge method, is posted to a main-thread Handler, is
 * stored in an inherited field, and triggers the next request. The task reports to its
 * TaskCalcService through didComplete, with 0 for success, 1 for failure and 2 for cancellation.
 */
package com.pelnenix.tbs.models.local;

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

/**
 * this class extends StepViewCalcTask,
 * It has webview that will find its required width & height value
 */
public class StepViewCalcTaskHtml extends StepViewCalcTask {
    /**
     * Name under which jsInterface is exposed to page scripts as window.AndroidBridge; the same
     * name is used in the injected calls and when the interface is removed.
     */
    private static final String JS_BRIDGE = "AndroidBridge";
    private final String mHtmlContent;
    /**
     * Padding in pixels, converted from 10dp with the app's display metrics once per task, and
     * added to both measured heights.
     */
    private int extraHeight;

    /**
     * Bound to the main looper, so bridge callbacks, which a WebView invokes on a background
     * thread, are handled on the main thread where the WebView is driven.
     */
    private Handler mHandler;

    private static final String JS_CONTENT_HEIGHT_FOR_WIDTH_CALL = "contentHeightConstrainedToWidth";
    private static final String JS_CONTENT_HEIGHT_FOR_WIDTH_RESPONSE_PORTRAIT = "contentHeightConstrainedToWidthResponsePortrait";
    private static final String JS_CONTENT_HEIGHT_FOR_WIDTH_RESPONSE_LANDSCAPE = "contentHeightConstrainedToWidthResponseLandscape";

    private static final String JS_CONTENT_WIDTH_FOR_WIDTH_CALL = "contentWidthConstrainedToWidth";
    private static final String JS_CONTENT_WIDTH_FOR_WIDTH_RESPONSE_LANDSCAPE = "contentWidthConstrainedToWidthResponseLandscape";
    private static final String JS_CONTENT_WIDTH_FOR_WIDTH_RESPONSE_PORTTRAIT = "contentWidthConstrainedToWidthResponsePortrait";

    /**
     * The doubled percent signs survive this first format, giving
     * "javascript:window.AndroidBridge.%s(%s(%d));". Filled in, for example as
     * "javascript:window.AndroidBridge.contentWidthConstrainedToWidthResponsePortrait(contentWidthConstrainedToWidth(320));",
     * it runs the page function with the width and passes its result straight to the named bridge
     * method.
     */
    private static final String JS_CALL_WITH_RESPONSE_FORMAT = String.format("javascript:window.%s.%%s(%%s(%%d));", JS_BRIDGE);
    /**
     * Handler message codes. Their values do not follow request order, so the switch in
     * onHandleMessage keys on the names, and only the landscape height code (5) finishes the task.
     */
    private static final int WEB_VIEW_EVENT_PAGE_LOAD_FINISHED = 1;
    private static final int WEB_VIEW_EVENT_WIDTH_RECEIVED_PORTRAIT = 2;
    private static final int WEB_VIEW_EVENT_HEIGHT_RECEIVED_PORTRAIT = 4;
    private static final int WEB_VIEW_EVENT_WIDTH_RECEIVED_LANDSCAPE = 3;
    private static final int WEB_VIEW_EVENT_HEIGHT_RECEIVED_LANDSCAPE = 5;
    private static final int EXTRA_HEIGHT_TO_HTML_DP = 10;


    private JSAndroidBridge jsInterface = new JSAndroidBridge();

    public StepViewCalcTaskHtml(int index, String htmlContent, int batchId) {
        super(index, batchId);
        mHtmlContent = htmlContent;
        extraHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, EXTRA_HEIGHT_TO_HTML_DP,
                PelnenixStudyApp.instance().getResources().getDisplayMetrics());
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                StepViewCalcTaskHtml.this.onHandleMessage(msg);
            }
        };
    }

    @Override
    public void startTask(TaskCalcService delegate) {
        // Stored before the cancel check because the WebView client and the handler report through
        // taskService later.
        taskService = delegate;
        if (taskCanceled()) {
            // 2: task canceled
            delegate.didComplete(this, 2);
            return;
        }
        Logger.d("StepViewCalcTaskHtml:startTask - [%d]", mIndex);
        // Registers the clients and the bridge before loading, so the bridge exists by the time
        // the page script calls it.
        setupWebView();
        if (null != mHtmlContent) {
            String dataToLoad;
            try {
                // URLEncoder turns spaces into '+', and replaceAll turns them back into spaces; a
                // literal '+' in the content was already encoded as %2B, so it is untouched.
                // loadData expects percent-encoded content when the data is not base64.
                dataToLoad = URLEncoder.encode(mHtmlContent, "UTF-8").replaceAll("\\+", " ");
                StepWebViewCalculate.instance().loadData(dataToLoad, "text/html", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // fall back to loading the raw content
                StepWebViewCalculate.instance().loadData(mHtmlContent, "text/html", "UTF-8");
            }
        } else {
            // 1: task failed
            delegate.didComplete(this, 1);
        }
    }

    private void setupWebView() {
        // Page console messages go to the log; returning true marks them as handled.
        StepWebViewCalculate.instance().setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                Logger.i("StepViewCalcTaskHtml:startTask - Web Console log: [%s] ", cmsg.message());
                return true;
            }
        });
        StepWebViewCalculate.instance().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("StepViewCalcTaskHtml:setupWebView:onPageFinished - native call [%d]", mIndex);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error removes the bridge and reports failure (1) directly from this
                // client callback.
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.e("StepViewCalcTaskHtml:setupWebView:onReceivedError - desc [%s], url [%s]", description, failingUrl);
                // 1: task failed
                StepWebViewCalculate.instance().removeJavascriptInterface(JS_BRIDGE);
                taskService.didComplete(StepViewCalcTaskHtml.this, 1);
            }

        });
        StepWebViewCalculate.instance().addJavascriptInterface(jsInterface, JS_BRIDGE);
    }

    private void onHandleMessage(Message msg) {
        int messageType = msg.what;
        // Checked on every message, so a cancel between any two steps stops the chain at the next
        // answer and reports 2 instead of sending the next request.
        if (taskCanceled()) {
            Logger.d("StepViewCalcTaskHtml:handleMessage:taskCanceled - [%d], exiting...", mIndex);
            // send to TaskCalcService that process exited
            taskService.didComplete(this, 2);
            return;
        }

        switch (messageType) {
            case WEB_VIEW_EVENT_PAGE_LOAD_FINISHED:
                Logger.d("StepViewCalcTaskHtml:onHandleMessage - WEB_VIEW_EVENT_PAGE_FINISHED, [%d]", mIndex);
                startJSInteraction();
                break;
            case WEB_VIEW_EVENT_WIDTH_RECEIVED_PORTRAIT:
                // msg.obj holds the Integer boxed by obtainMessage in the bridge, and the cast
                // unboxes it.
                int wPortrait = (int) msg.obj;
                Logger.d("StepViewCalcTaskHtml:onHandleMessage - WEB_VIEW_EVENT_WIDTH_RECEIVED_PORTRAIT, [%d]", mIndex);
                onWidthReceivedPortrait(wPortrait);
                break;
            case WEB_VIEW_EVENT_HEIGHT_RECEIVED_PORTRAIT:
                int hPortrait = (int) msg.obj;
                Logger.d("StepViewCalcTaskHtml:onHandleMessage - WEB_VIEW_EVENT_HEIGHT_RECEIVED_PORTRAIT, [%d]", mIndex);
                onHeightReceivedPortrait(hPortrait);
                break;
            case WEB_VIEW_EVENT_WIDTH_RECEIVED_LANDSCAPE:
                int wLandscape = (int) msg.obj;
                Logger.d("StepViewCalcTaskHtml:onHandleMessage - WEB_VIEW_EVENT_WIDTH_RECEIVED_LANDSCAPE, [%d]", mIndex);
                onWidthReceivedLandscape(wLandscape);
                break;
            case WEB_VIEW_EVENT_HEIGHT_RECEIVED_LANDSCAPE:
                int hLandscape = (int) msg.obj;
                Logger.d("StepViewCalcTaskHtml:onHandleMessage - WEB_VIEW_EVENT_HEIGHT_RECEIVED_LANDSCAPE, [%d]", mIndex);
                onHeightReceivedLandscape(hLandscape);
                // The landscape height is the last of the four answers, so completion follows it
                // directly.
                onProcessComplete();
                break;
        }
    }

    private void startJSInteraction() {
        // The available portrait width comes from an inherited field, which this class only reads.
        getWidthConstrainedToWidthPortraitDp(mContentBodyWidthPortraitDp);
    }

    private void getWidthConstrainedToWidthPortraitDp(int contentWidth) {
        String jsRPC = String.format(JS_CALL_WITH_RESPONSE_FORMAT, JS_CONTENT_WIDTH_FOR_WIDTH_RESPONSE_PORTTRAIT, JS_CONTENT_WIDTH_FOR_WIDTH_CALL, contentWidth);
        Logger.d("StepViewCalcTaskHtml:loadWidth - set JS command to [%s]", jsRPC);
        StepWebViewCalculate.instance().loadUrl(jsRPC);
    }

    private void onWidthReceivedPortrait(int receivedWidth) {
        // The width reported by the page is stored as is, with no display scaling, unlike the
        // heights.
        mContentBodyWidthRequiredPortraitDp = receivedWidth;
        Logger.d("StepViewCalcTaskHtml:onWidthReceivedPortrait - [%d]", mContentBodyWidthRequiredPortraitDp);
        // The height request passes the available width again, not the width just reported, so the
        // height is measured under the same constraint.
        getHeightConstrainedToWidthPortrait(mContentBodyWidthPortraitDp);
    }

    private void getHeightConstrainedToWidthPortrait(int contentWidth) {
        String jsRPC = String.format(JS_CALL_WITH_RESPONSE_FORMAT, JS_CONTENT_HEIGHT_FOR_WIDTH_RESPONSE_PORTRAIT, JS_CONTENT_HEIGHT_FOR_WIDTH_CALL, contentWidth);
        Logger.d("StepViewCalcTaskHtml:getHeightConstrainedToWidthPortrait - set JS command to [%s]", jsRPC);
        // this will invoke JavaScript call to get required height
        StepWebViewCalculate.instance().loadUrl(jsRPC);
    }

    private void onHeightReceivedPortrait(int receivedHeight) {
        // The JS height is scaled by UiHelper.displayScale, then extraHeight is added and the sum rounded. At
        // density 2, extraHeight is 10dp × 2 = 20 px.
        mContentBodyHeightPortraitPx = Math.round(receivedHeight * UiHelper.displayScale + extraHeight);
        Logger.d("StepViewCalcTaskHtml:onHeightReceivedPortrait - [%d]", mContentBodyHeightPortraitPx);
        // Portrait is done; the landscape pass uses the inherited landscape width in the same way.
        getWidthConstrainedToWidthLandscapeDp(mContentBodyWidthLandscapeDp);
    }

    private void getWidthConstrainedToWidthLandscapeDp(int contentWidth) {
        String jsRPC = String.format(JS_CALL_WITH_RESPONSE_FORMAT,
                JS_CONTENT_WIDTH_FOR_WIDTH_RESPONSE_LANDSCAPE, JS_CONTENT_WIDTH_FOR_WIDTH_CALL, contentWidth);
        Logger.d("StepViewCalcTaskHtml:getWidthConstrainedToWidthLandscapeDp - set JS command to [%s]", jsRPC);
        StepWebViewCalculate.instance().loadUrl(jsRPC);
    }

    private void onWidthReceivedLandscape(int receivedWidth) {
        mContentBodyWidthRequiredLandscapeDp = receivedWidth;
        Logger.d("StepViewCalcTaskHtml:onWidthReceivedLandscape - [%d]", mContentBodyWidthRequiredLandscapeDp);
        getHeightConstrainedToWidthLandscape(mContentBodyWidthLandscapeDp);
    }

    private void getHeightConstrainedToWidthLandscape(int contentWidth) {
        String jsRPC = String.format(JS_CALL_WITH_RESPONSE_FORMAT,
                JS_CONTENT_HEIGHT_FOR_WIDTH_RESPONSE_LANDSCAPE, JS_CONTENT_HEIGHT_FOR_WIDTH_CALL, contentWidth);
        Logger.d("StepViewCalcTaskHtml:getHeightConstrainedToWidthLandscape - set JS command to [%s]", jsRPC);
        // this will invoke JavaScript call to get required height
        StepWebViewCalculate.instance().loadUrl(jsRPC);
    }

    private void onHeightReceivedLandscape(int receivedHeight) {
        // Same rule as portrait; for example, with displayScale 1.5 and extraHeight 15, a reported
        // 101 gives 151.5 + 15 = 166.5, which rounds to 167.
        mContentBodyHeightLandscapePx = Math.round(receivedHeight * UiHelper.displayScale + extraHeight);
        Logger.d("StepViewCalcTaskHtml:onHeightReceivedLandscape - [%d]", mContentBodyHeightLandscapePx);
    }

    private void onProcessComplete() {
        Logger.d("StepViewCalcTaskHtml:onProcessComplete - [%d]", mIndex);
        // release
        StepWebViewCalculate.instance().removeJavascriptInterface(JS_BRIDGE);
        // send to delegate that process is completed (0: success)
        taskService.didComplete(StepViewCalcTaskHtml.this, 0);
    }

    /**
     * this is a Javascript Interface class.
     * Implementation of this class will be invoked from JavaScript.
     */
    private class JSAndroidBridge {

        /**
         * Called by the page script once its content is ready; it posts a message rather than
         * acting here because bridge methods run off the main thread.
         */
        @JavascriptInterface
        public void webViewDidFinishLoading() {
            Logger.d("StepViewCalcTaskHtml:JSAndroidBridge:webViewDidFinishLoading - JS Call [%d]", mIndex);
            mHandler.sendEmptyMessage(WEB_VIEW_EVENT_PAGE_LOAD_FINISHED);
        }

        @JavascriptInterface
        public void contentWidthConstrainedToWidthResponsePortrait(int requiredWidth) {
            Logger.d("StepViewCalcTaskHtml:JSAndroidBridge:contentWidthConstrainedToWidthResponsePortrait - requiredWidth = %d", requiredWidth);
            // obtainMessage boxes the int into msg.obj; the other response methods differ only in
            // their message code.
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


}
