/*
 * Loads the list of review reasons through a GraphQL ReviewReasonsQuery run by Apollo, and caches
 * the mapped list per EntityType for as long as the instance lives. getNegativeFeedbackReasons
 * answers from the cache when a non-empty list is stored; otherwise it runs the query and delivers
 * the result to the caller's NetworkResult on the main dispatcher. Both auth callbacks are empty,
 * so nothing ever clears the cache.
 */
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

import kotlin.coroutines.Continuation;

import auth.AuthStatusSource.AuthStatusListener;

import app.graphql.mobile.ReviewReasonsQuery;

import com.apollographql.apollo3.ApolloCall;
import com.apollographql.apollo3.ApolloClient;

import com.apollographql.apollo3.api.ApolloResponse;

import graphql.input.ReviewContentType;

@Singleton
public class ContentFeedbackAlvaRexAPI implements AuthStatusListener {
    private final ApolloClient apoloClient;
    /**
     * Keyed by EntityType. An empty list counts as a miss, so an entity type whose query returned
     * no reasons is queried again on every call.
     */
    private final HashMap<EntityType, List<FeedbackReason>> negativeFeedbackReasons;

    @Inject
    public ContentFeedbackAlvaRexAPI(ApolloClient apoloClient) {
        this.apoloClient = apoloClient;
        negativeFeedbackReasons = new HashMap<>();
    }

    /**
     * Keeps the server's order and copies each entry's legacy id and reason text into a
     * FeedbackReason. The list passed in must not be null.
     */
    private List<FeedbackReason> parseFeedbackReasons(List<ReviewReasonsQuery.ReviewReasonsV2> reasonRawData) {
        List<FeedbackReason> mappedFeedbackReasons = new ArrayList<>(reasonRawData.size());
        for (ReviewReasonsQuery.ReviewReasonsV2 rawData : reasonRawData) {
            FeedbackReason feedbackReason = new FeedbackReason(rawData.getLegacyId(), rawData.getReason());
            mappedFeedbackReasons.add(feedbackReason);
        }

        return mappedFeedbackReasons;
    }

    private ReviewContentType parseReviewEntityType(EntityType entityType) {
        // Only EntityType.Answer maps to ANSWER; every other entity type is queried as SOLUTION.
        return (entityType == EntityType.Answer) ? ReviewContentType.ANSWER : ReviewContentType.SOLUTION;
    }


    public void getNegativeFeedbackReasons(EntityType entityType, NetworkResult<List<FeedbackReason>> callback) {
        // check cache
        List<FeedbackReason> feedbackReasons = negativeFeedbackReasons.get(entityType);
        if (feedbackReasons != null && feedbackReasons.size() > 0) {
            // A cache hit calls onSuccess on the caller's thread before returning, while a miss
            // calls back later on the main dispatcher, so callers must handle both cases.
            callback.onSuccess(feedbackReasons, null);
            return;
        }

        ApolloClient apoloClient = this.apoloClient;
        ReviewReasonsQuery reviewReasonsQuery = new ReviewReasonsQuery(parseReviewEntityType(entityType));

        final NetworkResult<List<FeedbackReason>> dataCallback = callback;
        // execute is a suspending call, so it is driven from Java by passing a Continuation.
        // getContext chooses the main dispatcher for resuming, and resumeWith receives either the
        // response or a Kotlin failure wrapper.
        new ApolloCall<>(apoloClient, reviewReasonsQuery).execute(new Continuation<ApolloResponse<ReviewReasonsQuery.Data>>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlinx.coroutines.Dispatchers.getMain();
            }

            @Override
            public void resumeWith(Object o) {
                // Any result object that is not an ApolloResponse is reported as SdkError.NetworkError, and
                // nothing is cached.
                if (o instanceof ApolloResponse) {
                    ApolloResponse queryResult = (ApolloResponse) o;
                    // data is null when the response carries no payload, such as when it holds
                    // only GraphQL errors; that case goes to onError.
                    ReviewReasonsQuery.Data data = (ReviewReasonsQuery.Data) queryResult.data;

                    if (data != null) {
                        // got the data, now we have to map it to the FeedbackReason object.
                        List<ReviewReasonsQuery.ReviewReasonsV2> rawData = data.getReviewReasonsV2();
                        List<FeedbackReason> mappedFeedbackReasons = parseFeedbackReasons(rawData);
                        // Caches before notifying, so a request made from inside onSuccess already
                        // finds the list in the cache.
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

    @Override
    public void onAuthorized() {

    }

    @Override
    public void onUnauthorized() {

    }
}
