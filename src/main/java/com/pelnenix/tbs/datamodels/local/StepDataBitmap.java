/*
 * Step whose content is an image. downloadContent parses the content link: with no URI scheme the
 * link is taken as a file name under SampleBook/ in the app assets and decoded at once on the
 * calling thread; otherwise the bytes are fetched with a GET through the NetworkLayer and decoded
 * in the callback. Both paths store the bitmap through onBitmapContentReceived, which also marks
 * the step loaded, before notifying the listener, so on success the listener already sees
 * isLoaded() true.
 */
package com.pelnenix.tbs.datamodels.local;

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
import com.pelnenix.tbs.solutionssteps.IStepEventListener;
import com.pelnenix.tbs.solutionssteps.StepViewImageUrl;
import com.pelnenix.ui.UiHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StepDataBitmap extends StepData {
    protected Bitmap bitmap = null;
    private final NetworkLayer networkLayer;

    public StepDataBitmap(int index, int chapterIndex, int problemIndex, int viewType, NetworkLayer networkLayer) {
        super(index, chapterIndex, problemIndex, viewType);
        this.networkLayer = networkLayer;
    }

    /**
     * Defaults the view type to 1.
     */
    public StepDataBitmap(int index, int chapterIndex, int problemIndex, NetworkLayer networkLayer) {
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

    public void onBitmapContentReceived(Bitmap bitmap) {
        saveBitmap(bitmap);
        setLoaded(true);
    }

    public void saveBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getViewClassName(){return StepViewImageUrl.class.getName(); }

    public ViewCalculationTask createCalculationTask() {
        // Measures whatever bitmap is currently stored, so the task should be created after
        // loading finishes.
        return new StepViewCalcTaskImage(getIndex(), bitmap, 37);
    }

    public void downloadContent(final IStepEventListener mStepEventListener){
        super.setStepEventListener(mStepEventListener);

        String url = getContentLink();
        Uri uriUrl = Uri.parse(url);
        String scheme = uriUrl.getScheme();

        Logger.d("mIndex(%d), url = %s", getIndex(), url);

        // A bare asset name such as "page1.png" parses with a null scheme and goes to the asset
        // path.
        if (scheme == null) {
            // if its not a valid URI, its probably a sample
            Bitmap bitmap = readSampleBitmap(url);
            if (bitmap == null) {
                onStepDataLoadError();
                return;
            }
            onBitmapContentReceived(bitmap);
            onStepDataLoadSuccess();
            return;
        }

        // if it's got a scheme, it's a URL and to be downloaded
        APIRequest<byte[]> apiRequest =  new APIRequest<>(Method.GET, getContentLink(), byte[].class, false);

        networkLayer.submitRequest(apiRequest, new APIRequestCallback<byte[]>() {
            @Override
            public void onResponse(ExecutionInfo executionInfo, byte[] response) {
                Logger.d("Bitmap is OK, index (%d)", getIndex());
                InputStream is = new ByteArrayInputStream(response);
                Bitmap bitmap = UiHelper.decodeSampledBitmapFromInputStream(is);
                // A decode failure is routed through onError so both failure paths log and notify
                // the listener in the same way.
                if (bitmap == null){
                    onError(executionInfo, new APIError("unable to decode bitmap"));
                } else {
                    onBitmapContentReceived(bitmap);
                    onStepDataLoadSuccess();
                }
            }

            @Override
            public void onError(ExecutionInfo executionInfo, APIError error) {
                Logger.e("Bitmap loaded with error, index (%d)", getIndex());
                onStepDataLoadError();
            }
        });
    }

    /**
     * Returns null when opening or decoding fails; the stream is closed in finally whether the
     * read succeeds or not.
     */
    private Bitmap readSampleBitmap(String fileName) {
        String SOLUTION_FORMATTER = "SampleBook/%s";
        Bitmap result = null;
        InputStream isAssets = null;
        try {
            isAssets = PelnenixStudyApp.instance().getAssets().open(String.format(SOLUTION_FORMATTER, fileName));
            result = UiHelper.decodeSampledBitmapFromInputStream(isAssets);
            Logger.d("(%s)", fileName);

        } catch (IOException e) {
           Logger.e("failed to read [%s]", fileName);
        } finally {
            if (isAssets != null) {
                try {
                    isAssets.close();
                } catch (IOException e) {
                    Logger.e("failed to close [%s]", fileName);
                }
            }
        }
        return result;
    }
}
