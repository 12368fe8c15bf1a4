/*
 * A step whose content is an HTML fragment fetched as a string from the content link.
 * downloadContent stores the listener and requests the text. On a non-empty reply it keeps the raw
 * body, wraps it in the step template and marks the step loaded before reporting success; an empty
 * reply or a request error reports failure. The raw body is wrapped again in the full-view
 * template whenever the content object is requested.
 */
package com.pelnenix.tbs.models.local;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.sdk.utils.NetworkUtils;
import com.pelnenix.tbs.solutionssteps.IStepEventListener;
import com.pelnenix.tbs.solutionssteps.StepViewHtml;
import com.pelnenix.utils.Utils;

public class StepDataHtml extends StepData {

    private final NetworkLayer networkLayer;
    /**
     * The raw fragment as received; htmlContent holds the same fragment inside the step template.
     */
    private String htmlBody;
    private String htmlContent;

    public StepDataHtml(int index, int chapterIndex, int problemIndex, NetworkLayer networkLayer) {
        super(index, chapterIndex, problemIndex, 0);
        this.networkLayer = networkLayer;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    @Override
    public Object getContentObject() {
        // Builds a new string on each call by putting htmlBody into the full-view template; before
        // loading, %s formats the null body as the text null.
        return String.format(Utils.getFullViewHtmlTemplate(), htmlBody);
    }

    public void onHtmlContentReceived(String htmlContent) {
        prepareHtmlContent(htmlContent);
        setLoaded(true);
    }

    public void prepareHtmlContent(String htmlContent) {
        htmlBody = htmlContent;
        this.htmlContent = String.format(Utils.getStepHtmlTemplates(), htmlBody);
    }

    @Override
    public String getViewClassName() {
        return StepViewHtml.class.getName();
    }

    @Override
    public ViewCalculationTask createCalculationTask() {
        // Measures the templated htmlContent, which is null before loading, with the same 37 that
        // StepDataBitmap passes.
        return new StepViewCalcTaskHtml(getIndex(), htmlContent, 37);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void downloadContent(IStepEventListener listener) {
        super.setStepEventListener(listener);

        final APIRequest<String> request = new APIRequest<>(Method.GET, getContentLink(), String.class, true);
        request.setShouldCacheResponses(true);
        // Responses are cached, and the cached copy is used only while the device is offline.
        request.setIsUseCache(!NetworkUtils.isNetworkOnline(PelnenixStudyApp.instance()));

        networkLayer.submitRequest(request, new APIRequestCallback<String>() {

            @Override
            public void onResponse(ExecutionInfo executionInfo, String response) {
                // A null or empty body counts as a failure, so the step stays unloaded.
                if (TextUtils.isEmpty(response)) {
                    onStepDataLoadError();
                } else {
                    onHtmlContentReceived(response);
                    onStepDataLoadSuccess();
                }
            }

            @Override
            public void onError(ExecutionInfo executionInfo, APIError error) {
                onStepDataLoadError();
            }
        });
    }
}
