package com.pelnenix.contentfeedback.api;

import com.pelnenix.contentfeedback.Enums.EntityType;
import com.pelnenix.contentfeedback.objects.FeedbackReason;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import p00.d_2;
import p00.g_2;

import auth.AuthStateNotifier.AuthStateListener;

import queries.ReviewReasonsQuery;

import t8.a_2;
import t8.b_2;

import u8.f_2;

import types.ReviewEntityType;

@Singleton
public class ContentFeedbackAlvaRexAPI implements AuthStateListener {
    private final b_2 apoloClient;
    private final HashMap<EntityType, List<FeedbackReason>> negativeFeedbackReasons;

    @Inject
    public ContentFeedbackAlvaRexAPI(b_2 apoloClient) {
        this.apoloClient = apoloClient;
        negativeFeedbackReasons = new HashMap<>();
    }

    private List<FeedbackReason> parseFeedbackReasons(List<ReviewReasonsQuery.ReviewReason> reasonRawData) {
        // Keeps the server's order, with one FeedbackReason per raw reason carrying its id and
        // text.
        List<FeedbackReason> mappedFeedbackReasons = new ArrayList<>(reasonRawData.size());
        for (ReviewReasonsQuery.ReviewReason rawData : reasonRawData) {
            FeedbackReason feedbackReason = new FeedbackReason(rawData.id, rawData.text);
            mappedFeedbackReasons.add(feedbackReason);
        }

        return mappedFeedbackReasons;
    }

    private ReviewEntityType parseReviewEntityType(EntityType entityType) {
        // Every entity type other than Answer maps to SOLUTION.
        return (entityType == EntityType.Answer) ? ReviewEntityType.ANSWER : ReviewEntityType.SOLUTION;
    }


    public void getNegativeFeedbackReasons(EntityType entityType, NetworkResult<List<FeedbackReason>> callback) {
        // check cache
        List<FeedbackReason> feedbackReasons = negativeFeedbackReasons.get(entityType);
        // An empty cached list counts as a miss, so an empty server answer is queried again on
        // every call.
        if (feedbackReasons != null && feedbackReasons.size() > 0) {
            callback.onSuccess(feedbackReasons, null);
            return;
        }

        b_2 apoloClient = this.apoloClient;
        ReviewReasonsQuery reviewReasonsQuery = new ReviewReasonsQuery(parseReviewEntityType(entityType));

        final NetworkResult<List<FeedbackReason>> dataCallback = callback;
        new a_2<>(apoloClient, reviewReasonsQuery).b(new d_2<f_2<ReviewReasonsQuery.Data>>() {
            @Override
            public p00.f_2 getContext() {
                return g_2.b;
            }

            @Override
            public void resumeWith(Object o) {
                // Any result object that is not an f_2 is reported as SdkError.NetworkError, and
                // nothing is cached.
                if (o instanceof f_2) {
                    f_2 queryResult = (f_2) o;
                    ReviewReasonsQuery.Data data = (ReviewReasonsQuery.Data) queryResult.c;

                    if (data != null) {
                        // got the data, now we have to map it to the FeedbackReason object.
                        List<ReviewReasonsQuery.ReviewReason> rawData = data.reviewReasons;
                        List<FeedbackReason> mappedFeedbackReasons = parseFeedbackReasons(rawData);
                        // The reasons are cached before the callback runs, so a call made from
                        // inside the callback hits the cache.
                        negativeFeedbackReasons.put(entityType, mappedFeedbackReasons);
                        dataCallback.onSuccess(mappedFeedbackReasons, null);

                    } else {
                        // data not found
                        dataCallback.onError(SdkError.NetworkError);
                    }
                } else {
                    // data not found
                    dataCallback.onError(SdkError.NetworkError);
                }
            }
        });
    }

    /**
     * Does nothing, so the reasons cache is kept across sign-in and sign-out.
     */
    @Override
    public void onAuthorized() {

    }

    @Override
    public void onUnauthorized() {

    }
}
