/*
 * Fetches, caches and submits a user's like or dislike feedback on a content entity over REST, and
 * reports each outcome by posting events on the EventBus rather than returning values. Two caches
 * keyed by entityId, one for the user's active feedback and one for aggregate like and dislike
 * counters, let repeat lookups answer at once, and both are replaced whenever the auth status
 * changes. postUserFeedback sends a POST for new feedback, but goes to updateUserFeedback (a PUT)
 * once active feedback for that entity is cached. Both adjust the cached counters locally after
 * success instead of fetching them again.
 */
package com.pelnenix.contentfeedback.api;

import static com.pelnenix.network.backward_compatible_implementation.apiclient.Method.GET;
import static com.pelnenix.network.backward_compatible_implementation.apiclient.Method.POST;
import static com.pelnenix.network.backward_compatible_implementation.apiclient.Method.PUT;

import org.greenrobot.eventbus.EventBus;

import com.pelnenix.contentfeedback.Enums;
import com.pelnenix.contentfeedback.Enums.EntityType;
import com.pelnenix.contentfeedback.Enums.LikeDislikeType;
import com.pelnenix.contentfeedback.events.DisplayErrorEvent;
import com.pelnenix.contentfeedback.events.DisplayFeedbackCountersEvent;
import com.pelnenix.contentfeedback.events.DisplayFeedbackEvent;
import com.pelnenix.contentfeedback.events.DisplayProgressEvent;
import com.pelnenix.contentfeedback.objects.FeedbackCounters;
import com.pelnenix.contentfeedback.objects.FeedbackReason;
import com.pelnenix.contentfeedback.objects.PostFeedbackResult;
import com.pelnenix.contentfeedback.objects.UserFeedback;
import com.pelnenix.contentfeedback.objects.UserFeedbackCounter;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import auth.AuthStatusSource;
import auth.AuthStatusSource.AuthStatusListener;

@Singleton
public class ContentFeedbackAPI implements AuthStatusListener {

	private static final String PATH_USER_FEEDBACK = "v1/review";
	private static final String PATH_GET_REASONS = "v1/review-reasons";
	/**
	 * Formatted with a feedback id to address one review; for example, id 42 gives "v1/review/42".
	 */
	private static final String PATH_UPDATE_FEEDBACK = PATH_USER_FEEDBACK + "/%s";


	private static final String PARAM_IGNORE_USER_ID = "f.ignoreUserId";
	private static final String PARAM_ENTITY_TYPE = "f.entityType";
	private static final String PARAM_ENTITY_ID = "f.entityId";
	private static final String PARAM_USER_ID = "f.userId";
	private static final String PARAM_QUESTION_TEXT = "q";

	private final PelnenixAPIClient apiClient;
	private final Foundation foundationConfig;
	private final HashMap<EntityType, List<FeedbackReason>> negativeFeedbackReasons;
	private final EventBus eventBus;
	private final com.apollographql.apollo3.ApolloClient apoloClient;

	/**
	 * Maps entityId to the user's active feedback. Its keys ignore entityType, so two entity types
	 * with the same id share one entry.
	 */
	private HashMap<String, UserFeedback> activeFeedbackCache;
	/**
	 * Maps entityId to aggregate counts. Posts and updates change the cached FeedbackCounters
	 * object in place.
	 */
	private HashMap<String, FeedbackCounters> feedbackCountersCache;

	@Inject
	public ContentFeedbackAPI(PelnenixAPIClient apiClient, Foundation foundationConfig, EventBus eventBus, AuthStatusSource authStateNotifier, com.apollographql.apollo3.ApolloClient apoloClient) {
		this.apiClient = apiClient;
		this.foundationConfig = foundationConfig;
		this.eventBus = eventBus;
		this.apoloClient = apoloClient;
		negativeFeedbackReasons = new HashMap<>();
		activeFeedbackCache = new HashMap<>();
		feedbackCountersCache = new HashMap<>();
		// Registering here ties the cache lifetime to auth changes, since both auth callbacks call
		// clearCache.
		authStateNotifier.addListener(this);
	}

	/**
	 * Swaps in new maps instead of emptying the old ones. A callback still in flight writes into
	 * whichever map the field holds when it completes.
	 */
	public void clearCache() {
		activeFeedbackCache = new HashMap<>();
		feedbackCountersCache = new HashMap<>();
	}

	/**
	 * Posts a DisplayFeedbackCountersEvent for the entity, taken from the cache when present, else
	 * after a GET that counts reviews by type and value.
	 */
	public void getFeedbackCounters(EntityType entityType, final String entityId) {
		if (feedbackCountersCache.containsKey(entityId)) {
			eventBus.post(new DisplayFeedbackCountersEvent(entityId, feedbackCountersCache.get(entityId)));
		} else {
			String url = foundationConfig.getBaseOdinUrl() + PATH_USER_FEEDBACK;
			HashMap<String, String> parameters = new HashMap<>();
			parameters.put(PARAM_QUESTION_TEXT, "count=reviewType,reviewValue");
			parameters.put(PARAM_ENTITY_TYPE, entityType.getStrValue());
			parameters.put(PARAM_ENTITY_ID, entityId);
			parameters.put(PARAM_IGNORE_USER_ID, "true");

			// The query string is spelled out in full. %3D percent-encodes the '=' so that
			// count=reviewType,reviewValue stays a single value of q.
			url = foundationConfig.getBaseOdinUrl() + PATH_USER_FEEDBACK + "?" + "q=count%3DreviewType,reviewValue&f.ignoreUserId=true" + "&"+PARAM_ENTITY_TYPE+"=" + entityType.getStrValue();
			url = url + "&"+PARAM_ENTITY_ID+"=" + entityId;

			TypeToken<PelnenixApiResponse<UserFeedbackCounter[]>> type = new TypeToken<PelnenixApiResponse<UserFeedbackCounter[]>>() {
			};
			PelnenixAPIRequest<UserFeedbackCounter[]> request = new PelnenixAPIRequest<>(GET, url, type, true);

			apiClient.submitRequest(request, new NetworkResult<PelnenixApiResponse<UserFeedbackCounter[]>>() {
				@Override
				public void onSuccess(PelnenixApiResponse<UserFeedbackCounter[]> response, String statusMessage) {
					try {
						UserFeedbackCounter[] counters = response.getResult();
						if (counters != null) {
							// Value "0" fills positive and value "1" fills negative. A value that
							// is absent leaves its count at 0, and a repeated value keeps the last
							// count seen. For example, [("0",12),("1",3)] gives
							// FeedbackCounters(12, 3).
							Integer positive = 0;
							Integer negative = 0;
							for (UserFeedbackCounter counter : counters) {
								if (counter.feedbackType == Enums.FeedbackType.LikeDislike) {
									if (counter.feedbackValue.equals("0")) {
										positive = counter.count;
									} else if (counter.feedbackValue.equals("1")) {
										negative = counter.count;
									}
								} else {
									// Any counter that is not LikeDislike aborts parsing. The
									// empty catch below swallows the exception and control falls
									// through to the null event, so nothing is cached.
									throw new Exception("Invalid feedbackType. value:" + counter.feedbackType.toString());
								}
							}
							FeedbackCounters feedbackCounters = new FeedbackCounters(positive, negative);
							feedbackCountersCache.put(entityId, feedbackCounters);
							eventBus.post(new DisplayFeedbackCountersEvent(entityId, feedbackCounters));
							return;
						}
					} catch (Exception e) {
					}
					// Reached when the result array is null or parsing threw. Listeners receive
					// null counters, and because nothing is cached the next call sends the request
					// again.
					eventBus.post(new DisplayFeedbackCountersEvent(entityId, null));
				}

				@Override
				public void onError(SdkError sdkError) {
				}
			});
		}
	}

	/**
	 * Posts a DisplayFeedbackEvent with the user's active feedback; its third argument is true
	 * when a lookup completed and found no active feedback.
	 */
	public void getUserFeedback(EntityType entityType, final String entityId) {
		if (activeFeedbackCache.containsKey(entityId)) {
			UserFeedback userFeedback = activeFeedbackCache.get(entityId);
			eventBus.post(new DisplayFeedbackEvent(userFeedback, entityId, userFeedback == null));
		} else {
			String url = foundationConfig.getBaseOdinUrl() + PATH_USER_FEEDBACK;
			HashMap<String, String> parameters = new HashMap<>();
			parameters.put(PARAM_ENTITY_TYPE, entityType.getStrValue());
			parameters.put(PARAM_ENTITY_ID, entityId);

			TypeToken<PelnenixApiResponse<UserFeedback[]>> type = new TypeToken<PelnenixApiResponse<UserFeedback[]>>() {
			};
			PelnenixAPIRequest<UserFeedback[]> request = new PelnenixAPIRequest<>(GET, url, type, true);
			// Unlike the counters request, these parameters go through setURLParameters instead of
			// being joined into the URL by hand.
			request.setURLParameters(parameters);
			apiClient.submitRequest(request, new NetworkResult<PelnenixApiResponse<UserFeedback[]>>() {
				@Override
				public void onSuccess(PelnenixApiResponse<UserFeedback[]> response, String statusMessage) {
					// Takes the first entry marked isActive and caches only that entry. When none
					// is active nothing is cached, so the next call queries the server again.
					for (UserFeedback feedback : response.getResult()) {
						if (feedback.isActive) {
							activeFeedbackCache.put(entityId, feedback);
							eventBus.post(new DisplayFeedbackEvent(feedback, entityId, false));
							return;
						}
					}
					eventBus.post(new DisplayFeedbackEvent(null, entityId, true));
				}

				@Override
				public void onError(SdkError sdkError) {
					// Errors post null feedback with false, which sets them apart from a
					// successful lookup that found nothing.
					eventBus.post(new DisplayFeedbackEvent(null, entityId, false));
				}
			});
		}
	}

	@Override
	public void onAuthorized() {
		clearCache();
	}

	@Override
	public void onUnauthorized() {
		clearCache();
	}

	/**
	 * Feedback for an entity whose active feedback is cached becomes a PUT. The cached review id
	 * is copied into userFeedback so that updateUserFeedback addresses the same review.
	 */
	public void postUserFeedback(final UserFeedback userFeedback) {
		if (activeFeedbackCache.containsKey(userFeedback.entityId)) {
			userFeedback.id = activeFeedbackCache.get(userFeedback.entityId).id;
			updateUserFeedback(userFeedback);
			return;
		}
		eventBus.post(new DisplayProgressEvent(userFeedback, userFeedback.entityId));
		String url = foundationConfig.getBaseOdinUrl() + PATH_USER_FEEDBACK;
		TypeToken<PelnenixApiResponse<PostFeedbackResult>> type = new TypeToken<PelnenixApiResponse<PostFeedbackResult>>() {
		};
		PelnenixAPIRequest request = new PelnenixAPIRequest<>(POST, url, type, true);
		request.setBody(userFeedback);
		// This variant hands the callback an unwrapped PostFeedbackResult, whereas submitRequest
		// above receives the whole PelnenixApiResponse.
		apiClient.submitRequestForResult(request, new NetworkResult<PostFeedbackResult>() {
			@Override
			public void onSuccess(PostFeedbackResult updatedReview, String statusMessage) {
				// Stores the server-assigned id on the caller's object and caches that same
				// object, so later posts for this entity are sent to updateUserFeedback.
				userFeedback.id = updatedReview.id;
				activeFeedbackCache.put(userFeedback.entityId, userFeedback);
				// Counters change only if they are already cached; for example, cached (12, 3)
				// with a Like gives (13, 3). A value that matches neither Like nor Dislike leaves
				// the counts as they are, but they are still posted again.
				if (feedbackCountersCache.containsKey(userFeedback.entityId)) {
					FeedbackCounters feedbackCounters = feedbackCountersCache.get(userFeedback.entityId);
					if (feedbackCounters != null) {
						if (userFeedback.feedbackValue.equals(LikeDislikeType.Like.getStrValue())) {
							feedbackCounters.positive++;
						} else if (userFeedback.feedbackValue.equals(LikeDislikeType.Dislike.getStrValue())) {
							feedbackCounters.negative++;
						}
						eventBus.post(new DisplayFeedbackCountersEvent(userFeedback.entityId, feedbackCounters));
					}
				}
				eventBus.post(new DisplayFeedbackEvent(userFeedback, userFeedback.entityId, false, true));
			}

			@Override
			public void onError(SdkError sdkError) {
				eventBus.post(new DisplayErrorEvent(userFeedback, userFeedback.entityId));
			}
		});
	}

	/**
	 * Sends a PUT to v1/review/{id}, so userFeedback.id must already be set, either by
	 * postUserFeedback from the cache or by the caller.
	 */
	public void updateUserFeedback(final UserFeedback userFeedback) {
		eventBus.post(new DisplayProgressEvent(userFeedback, userFeedback.entityId));
		String url = foundationConfig.getBaseOdinUrl() + String.format(PATH_UPDATE_FEEDBACK, userFeedback.id);
		TypeToken<PelnenixApiResponse<PostFeedbackResult>> type = new TypeToken<PelnenixApiResponse<PostFeedbackResult>>() {
		};
		PelnenixAPIRequest request = new PelnenixAPIRequest<>(PUT, url, type, true);
		request.setBody(userFeedback);
		apiClient.submitRequestForResult(request, new NetworkResult<PostFeedbackResult>() {
			@Override
			public void onSuccess(PostFeedbackResult updateFeedbackResult, String statusMessage) {
				activeFeedbackCache.put(userFeedback.entityId, userFeedback);
				if (feedbackCountersCache.containsKey(userFeedback.entityId)) {
					FeedbackCounters feedbackCounters = feedbackCountersCache.get(userFeedback.entityId);
					if (feedbackCounters != null) {
						// An update moves one vote to the side of the new feedbackValue. The count
						// it leaves is floored at 0; the count it joins has no cap.
						if (userFeedback.feedbackValue.equals(LikeDislikeType.Like.getStrValue())) {
							// For example, cached (13, 3) switched to Like gives (14, 2). From (0,
							// 0) it gives (1, 0), because the floor keeps negative at 0.
							feedbackCounters.negative--;
							if (feedbackCounters.negative < 0) {
								feedbackCounters.negative = 0;
							}
							feedbackCounters.positive++;
						} else if (userFeedback.feedbackValue.equals(LikeDislikeType.Dislike.getStrValue())) {
							feedbackCounters.positive--;
							if (feedbackCounters.positive < 0) {
								feedbackCounters.positive = 0;
							}
							feedbackCounters.negative++;
						}
						eventBus.post(new DisplayFeedbackCountersEvent(userFeedback.entityId, feedbackCounters));
					}
				}
				eventBus.post(new DisplayFeedbackEvent(userFeedback, userFeedback.entityId, false, true));
			}

			@Override
			public void onError(SdkError sdkError) {
				// An error leaves both caches and their counters as they were.
				eventBus.post(new DisplayErrorEvent(userFeedback, userFeedback.entityId));
			}
		});
	}
}
