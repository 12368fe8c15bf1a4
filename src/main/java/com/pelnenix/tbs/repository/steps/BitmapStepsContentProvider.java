/*
 * Loads a step's content URL as a Bitmap through Glide and reports the outcome through the
 * repository's content-provider callback. The request is submitted as a background future, but the
 * result reaches the caller through the attached listener, not the future. That listener wraps a
 * decoded bitmap in Content or reports a failure.
 */
package com.pelnenix.tbs.repository.steps;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Executors;
import com.pelnenix.tbs.models.local.Content;
import com.pelnenix.tbs.models.local.StepId;

public class BitmapStepsContentProvider implements StepsRepository.StepsContentProvider<Bitmap> {
    private Context context;

    public BitmapStepsContentProvider(Context context) {
        this.context = context;
    }

    @Override
    public void load(final StepId stepId, String stepContentUrl, final StepsRepository.StepsContentProviderCallback<Bitmap> callback) {
        RequestManager requestManager = Glide.with(context);
        RequestBuilder<Bitmap> requestBuilder =
                requestManager.asBitmap()
                        .load(stepContentUrl)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // A failure carries only a non-null placeholder Object as the
                                // error, so callers can tell it apart from success but get none of
                                // the GlideException details.
                                callback.onFinished(null, new Object());
                                // Returning true marks the event as handled, so Glide does not
                                // also pass it on to the target; the same holds for the success
                                // branch below.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                callback.onFinished(new Content<>(resource), null);
                                return true;
                            }
                        });
        // The future target also acts as the request listener; results are delivered on the direct executor
        requestBuilder.submit();
    }
}
