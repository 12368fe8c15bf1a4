/*
 * Step whose content is HTML fetched as a String through the NetworkLayer. A non-empty response is
 * kept in two forms: the raw body, and htmlContent, the body formatted into the step template,
 * which the calculation task measures. getContentObject, which feeds the cache, instead wraps the
 * raw body in the QNA template on each call. An empty or null response and a network error both
 * report a load failure.
 */
package com.pelnenix.tbs.datamodels.local;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.tbs.solutionssteps.IStepEventListener;
import com.pelnenix.tbs.solutionssteps.StepViewHtml;
import com.pelnenix.utils.Utils;

public class StepDataHtml extends StepData {
    private final NetworkLayer networkLayer;
    /**
     * htmlBody is the raw response; htmlContent is that body formatted into the step template.
     */
    private String htmlContent, htmlBody; // htmlBody used for FullScreenView

    public StepDataHtml(int index, int chapterIndex, int problemIndex, NetworkLayer networkLayer){
        super(index, chapterIndex, problemIndex, 0);
        this.networkLayer = networkLayer;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    /**
     * Builds a new string from the raw body on every call, not from htmlContent.
     */
    public Object getContentObject() {
        return htmlBodyInFullViewTemplate();
    }

    private Object htmlBodyInFullViewTemplate() {
        return String.format(Utils.getQNAHtmlTemplates(), htmlBody);
    }

    public void onHtmlContentReceived(String html) {
        prepareHtmlContent(html);
        setLoaded(true);
    }

    public void prepareHtmlContent(String html){

        htmlBody = html;
        String htmlTemplate = Utils.getStepHtmlTemplates();
        // String.format receives the body as its only argument.
        htmlContent = String.format(htmlTemplate, htmlBody);

    }

    public String getViewClassName(){return StepViewHtml.class.getName(); }

    public ViewCalculationTask createCalculationTask() {
        // Measures htmlContent, which is only set after a successful load.
        return new StepViewCalcTaskHtml(getIndex(), htmlContent, 37);
    }

    @SuppressLint("InlinedApi")
    public void downloadContent(final IStepEventListener mStepEventListener) {
        super.setStepEventListener(mStepEventListener);

        APIRequest<String> apiRequest = new APIRequest<>(Method.GET, getContentLink(), String.class, true);

        networkLayer.submitRequest(apiRequest, new APIRequestCallback<String>() {
            @Override
            public void onResponse(ExecutionInfo executionInfo, String htmlResponse) {
                // TextUtils.isEmpty is true for both null and "", so neither is stored or marked
                // loaded.
                if (TextUtils.isEmpty(htmlResponse)){
                    onStepDataLoadError();
                } else {
                    onHtmlContentReceived(htmlResponse);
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
