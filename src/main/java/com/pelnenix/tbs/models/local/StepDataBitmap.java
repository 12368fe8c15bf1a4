/*
 * A step whose content is a bitmap, loaded either from a bundled asset or over the network.
 * downloadContent stores the listener and picks the source by whether the content link has a URI
 * scheme. Both paths decode to a Bitmap, store it and mark the step loaded before reporting
 * success, and they report failure when nothing can be decoded. The stored bitmap also serves as
 * the content object for caching and as input to the image calculation task.
 */
package com.pelnenix.tbs.models.local;

import android.graphics.Bitmap;
import android.net.Uri;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.sdk.utils.NetworkUtils;
import com.pelnenix.tbs.solutionssteps.IStepEventListener;
import com.pelnenix.tbs.solutionssteps.StepViewImageUrl;
import com.pelnenix.ui.UiHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StepDataBitmap extends StepData {

    /**
     * Null until content is received; getContentObject and createCalculationTask read it as it is.
     */
    protected Bitmap bitmap = null;
    private final NetworkLayer networkLayer;

    public StepDataBitmap(int index, int chapterIndex, int problemIndex, int contentType, NetworkLayer networkLayer) {
        super(index, chapterIndex, problemIndex, contentType);
        this.networkLayer = networkLayer;
    }

    public StepDataBitmap(int index, int chapterIndex, int problemIndex, NetworkLayer networkLayer) {
        // Fixes the content type at 1 for plain bitmap steps.
        super(index, chapterIndex, problemIndex, 1);
        this.networkLayer = networkLayer;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public Object getContentObject() {
        return bitmap;
    }

    /**
     * Stores the bitmap and marks the step loaded; both download paths call this before
     * onStepDataLoadSuccess.
     */
    public void onBitmapContentReceived(Bitmap bitmap) {
        saveBitmap(bitmap);
        setLoaded(true);
    }

    public void saveBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    @Override
    public String getViewClassName() {
        return StepViewImageUrl.class.getName();
    }

    @Override
    public ViewCalculationTask createCalculationTask() {
        // Passes the current bitmap, which is null if this runs before loading, together with 37,
        // the same margin value StepDataBitmapBlurred scales by the display density.
        return new StepViewCalcTaskImage(getIndex(), bitmap, 37);
    }

    @Override
    public void downloadContent(IStepEventListener listener) {
        super.setStepEventListener(listener);
        final String url = getContentLink();
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        Logger.d("mIndex(%d), url = %s", getIndex(), url);
        // A link such as "p1.png" has no scheme and is read from the asset SampleBook/p1.png,
        // while a link with a scheme such as https goes to the network.
        if (scheme == null) {
            // no scheme: the link names a bundled sample asset
            Bitmap bitmap = readSampleBitmap(url);
            if (bitmap == null) {
                onStepDataLoadError();
                return;
            }
            onBitmapContentReceived(bitmap);
            onStepDataLoadSuccess();
        } else {


            final APIRequest<byte[]> request = new APIRequest<>(Method.GET, getContentLink(), byte[].class, false);
            request.setShouldCacheResponses(true);
            // Responses are cached, and the cache is read instead of the network only while the
            // device is offline.
            request.setIsUseCache(!NetworkUtils.isNetworkOnline(PelnenixStudyApp.instance()));

            networkLayer.submitRequest(request, new APIRequestCallback<byte[]>() {

                @Override
                public void onResponse(ExecutionInfo executionInfo, byte[] response) {
                    Logger.d("Bitmap is OK, index (%d)", getIndex());
                    // A failed decode is routed through onError below, so the listener gets
                    // stepContentLoadFailed just as it does for a network error.
                    Bitmap bitmap = UiHelper.decodeSampledBitmapFromInputStream(new ByteArrayInputStream(response));
                    if (bitmap != null) {
                        onBitmapContentReceived(bitmap);
                        onStepDataLoadSuccess();
                    } else {
                        onError(executionInfo, new APIError("unable to decode bitmap"));
                    }
                }

                @Override
                public void onError(ExecutionInfo executionInfo, APIError error) {
                    Logger.e("Bitmap loaded with error, index (%d)", getIndex());
                    onStepDataLoadError();
                }
            });
        }
    }

    /**
     * Opens the asset under the SampleBook folder and decodes it. Try-with-resources closes the
     * stream, and either an IOException or a failed decode yields null.
     */
    private Bitmap readSampleBitmap(String fileName) {
        Bitmap bitmap = null;
        try (InputStream is = PelnenixStudyApp.instance().getAssets().open(String.format("SampleBook/%s", fileName))) {
            bitmap = UiHelper.decodeSampledBitmapFromInputStream(is);
            Logger.d("(%s)", fileName);
        } catch (IOException ex) {
            Logger.e("failed to read [%s]", fileName);
        }
        return bitmap;
    }
}
