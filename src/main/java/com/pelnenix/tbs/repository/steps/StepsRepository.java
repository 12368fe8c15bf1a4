/*
 * Loads the content for one solution step. It picks a content provider by the step's content type,
 * refetches the step's details through BookDataManager, then has the provider load the content URL
 * and stores the result on the StepContent. Outcomes reach the StepsCallback only through Handler
 * posts, so callbacks run later on that handler's thread. bookDataManager is set after
 * construction, so loadStepContent must not run for a supported type before field injection
 * completes.
 */
package com.pelnenix.tbs.repository.steps;

import android.content.Context;
import android.os.Handler;

import analytics.TbsAnalytics;

import com.pelnenix.analytics.api.AnalyticsLogger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.tbs.models.local.Content;
import com.pelnenix.tbs.models.local.StepContent;
import com.pelnenix.tbs.models.local.StepId;
import com.pelnenix.tbs.repository.BookDataManager;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StepsRepository {
	private final TbsAnalytics tbsAnalytics;
	/**
	 * Keyed by content type; only "text" and "image" are registered, so every other type is
	 * rejected as unsupported.
	 */
	private final HashMap<String, StepsContentProvider> stepsContentProviders = new HashMap<>();
	/**
	 * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
	 * the repository.
	 */
	private final Handler handler = new Handler();
	@Inject
	BookDataManager bookDataManager;

	@Inject
	public StepsRepository(Context context, NetworkLayer networkLayer, TbsAnalytics tbsAnalytics) {
		this.tbsAnalytics = tbsAnalytics;
		stepsContentProviders.put("text", new HTMLStepsContentProvider(networkLayer));
		stepsContentProviders.put("image", new BitmapStepsContentProvider(context));
	}

	public void loadStepContent(StepContent stepContent, StepsCallback callback) {
		StepsContentProvider stepsContentProvider = stepsContentProviders.get(stepContent.getContentType());
		if (stepsContentProvider == null) {
			AnalyticsLogger.d("Unsupported content type %s", stepContent.getContentType());
			if (callback != null) {
				// Even this immediate rejection is posted, so the callback never runs
				// synchronously inside loadStepContent.
				handler.post(() -> notifyUnsupportedContentType(callback, stepContent));
			}
            return;
		}
        loadStepDetails(stepContent, callback, stepsContentProvider);
	}

    private <T> void loadContent(final StepContent stepContent, final StepsCallback callback, final StepsContentProvider<T> stepsContentProvider) {
        // The StepContent here is the refetched one from BookDataManager, so the content is set on
        // that object and that object is what onStepLoaded receives.
        stepsContentProvider.load(stepContent.getStepId(), stepContent.getContentUrl(),
                (data, error) -> {
                    if (error != null) {
                        // The failure is logged to analytics by solution id whether or not a
                        // callback was given.
                        tbsAnalytics.trackStepContentLoadError(stepContent.getSolutionId());
                        if (callback != null) {
                            handler.post(() -> notifyStepLoadFailed(callback, stepContent, error));
                        }
                    } else {
                        stepContent.setContent(data);
                        if (callback != null) {
                            handler.post(() -> notifyStepLoaded(callback, stepContent));
                        }
                    }
                });
    }

	private void loadStepDetails(StepContent stepContent, StepsCallback callback, StepsContentProvider stepsContentProvider) {
		// On success the listener supplies a fresh StepContent, which replaces the caller's object
		// for the content load.
		bookDataManager.loadStepDetails(stepContent.getStepNumber(), new BookDataManager.SolutionRefetchListener() {
            @Override
            public void onSolutionLoaded(StepContent stepContent) {
                loadContent(stepContent, callback, stepsContentProvider);
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    // This path uses the caller's original stepContent for the id, because the
                    // refetch produced none.
                    handler.post(() -> callback.onStepLoadFailed(stepContent.getStepId(), "Error refetch data"));
                }
            }
        });
	}

    private static void notifyStepLoaded(final StepsCallback callback, final StepContent stepContent) {
        callback.onStepLoaded(stepContent);
    }

    private static void notifyStepLoadFailed(final StepsCallback callback, final StepContent stepContent, Object error) {
        callback.onStepLoadFailed(stepContent.getStepId(), error);
    }

    private static void notifyUnsupportedContentType(final StepsCallback callback, final StepContent stepContent) {
        callback.onStepLoadFailed(stepContent.getStepId(), "Unsupported content type");
    }

	/**
	 * error is non-null on failure; the repository reads content only when error is null.
	 */
	public interface StepsContentProviderCallback<T> {
		void onFinished(Content<T> content, Object error);
	}

	public interface StepsContentProvider<T> {
		void load(StepId stepId, String stepContentUrl, StepsContentProviderCallback<T> callback);
	}

	public interface StepsCallback {
		void onStepLoaded(StepContent content);

        void onStepLoadFailed(StepId stepId, Object error);
    }
}
