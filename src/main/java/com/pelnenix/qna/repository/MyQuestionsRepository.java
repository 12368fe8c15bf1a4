/*
 * Keeps an in-memory list of the user's questions and a persisted set of viewed IDs.
 * queryMyQuestions answers first from the cache, then asks QnaApi and merges the network list into
 * the cache through updateMyQuestionsCache, which keeps the list sorted newest first. The
 * viewed-ID set is read lazily from private SharedPreferences and written back after each change.
 * A LogoutEvent whose isLogout is true empties both through cleanMyQuestionsData.
 */
package com.pelnenix.qna.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.qna.QnaApi;
import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.sdk.auth.AuthManager;
import com.pelnenix.sdk.auth.LogoutEvent;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class MyQuestionsRepository {

    private static final String QNA_REPO_SHARED_PREFS = "QNA_REPO_SHARED_PREFS";
    private static final String ANSWERS_VIEWED_PREF_KEY = "ANSWERS_VIEWED_PREF_KEY";
    private final QnaApi qnaApi;
    private final SharedPreferences sharedPreferences;
    /**
     * Null until the first add or network result. After cleanMyQuestionsData it is an empty list
     * rather than null, if it had existed.
     */
    private List<QuestionInfo> mMyQuestionsCache;
    /**
     * Lazily loaded copy of the stored set. Null means getViewedAnswerIDs must reread it from
     * preferences.
     */
    private Set<String> viewedAnswerIDs;
    /**
     * Size of the viewed set when it was last loaded. hasNewAnswersViews compares against this
     * baseline.
     */
    private int viewedAnswerIDsInitalSize = 0;

    @Inject
    public MyQuestionsRepository(QnaApi qnaApi, Context context, EventBus eventBus) {
        this.qnaApi = qnaApi;
        sharedPreferences = context.getSharedPreferences(QNA_REPO_SHARED_PREFS, Context.MODE_PRIVATE);
        eventBus.a(this);
    }

    @Subscribe
    public void onEvent(LogoutEvent logoutEvent) {
        if (logoutEvent.isLogout()) {
            cleanMyQuestionsData();
        }
    }

    public void queryMyQuestions(final NetworkResult<List<QuestionInfo>> externalCallback) {

        // Wraps the caller's callback so network results are merged into the cache first. A null
        // or empty network list calls neither onSuccess nor onError on the caller.
        NetworkResult<List<QuestionInfo>> callback = new NetworkResult<List<QuestionInfo>>() {
            @Override
            public void onSuccess(List<QuestionInfo> productList, String productId) {
                if (productList != null && productList.size() != 0) {
                    updateMyQuestionsCache(productList);
                    externalCallback.onSuccess(mMyQuestionsCache, null);
                }
            }

            @Override
            public void onError(AuthManager.AuthError authError) {
                externalCallback.onError(authError);
            }
        };

        // Serving a non-empty cache here means the caller can get onSuccess twice: once now and
        // once after the network merge.
        if (mMyQuestionsCache != null && mMyQuestionsCache.size() > 0) {
            externalCallback.onSuccess(mMyQuestionsCache, null);
        }

        qnaApi.queryMyQuestions(callback);
    }

    public synchronized void addQuestionToMemoryCache(QuestionInfo questionInfo) {
        if (mMyQuestionsCache == null)
            mMyQuestionsCache = new ArrayList<QuestionInfo>();
        // Inserted at the front, so a new question shows first without re-sorting.
        mMyQuestionsCache.add(0, questionInfo);
    }

    public synchronized void updateQuestionInMemoryCache(QuestionInfo questionInfoToUpdate) {
        if (mMyQuestionsCache != null) {
            for (int i = 0; i < mMyQuestionsCache.size(); i++) {
                // Only the first cached entry with a matching ID is replaced. An unknown ID or a
                // null cache changes nothing.
                if (mMyQuestionsCache.get(i).getId().equals(questionInfoToUpdate.getId())) {
                    mMyQuestionsCache.set(i, questionInfoToUpdate);
                    break;
                }
            }
        }
    }

    /**
     * Replenish and update the cache with new Questions.
     * questions that are removed from the new question list will still be kept in the cache.
     */
    private synchronized void updateMyQuestionsCache(List<QuestionInfo> questionsFromNetwork) {
        // With nothing cached, the network list object itself becomes the cache, with no merge and
        // no sort.
        if (mMyQuestionsCache == null || mMyQuestionsCache.size() == 0) {
            mMyQuestionsCache = questionsFromNetwork;
            return;
        }

        Map<String, String> questionIdsFromNetworkMap = new HashMap<String, String>();
        Map<String, String> questionsWithNewAnswers = new HashMap<String, String>();
        List<QuestionInfo> questionsToRemoveFromMemoryCache = new ArrayList<QuestionInfo>();

        // Hash the network IDs
        for (QuestionInfo questionFromNetwork : questionsFromNetwork) {
            questionIdsFromNetworkMap.put(questionFromNetwork.getId(),
                    questionFromNetwork.getId());
        }

        // Find the questions that exist both in the cache and network
        for (QuestionInfo qnaFromCache : mMyQuestionsCache) {
            if (questionIdsFromNetworkMap.containsKey(qnaFromCache.getId())) {
                questionsToRemoveFromMemoryCache.add(qnaFromCache);
                // The old cached object will be replaced by the network one, so record
                // which questions had a new answer to carry "hasNewAnswer"=true over.
                if (qnaFromCache.isHasNewAnswer()) {
                    questionsWithNewAnswers.put(qnaFromCache.getId(), qnaFromCache.getId());
                }
            }
        }
        // Ensure that any question with a new answer keeps the "hasNewAnswer" state we recorded.
        for (QuestionInfo questionFromNetwork : questionsFromNetwork) {
            if (questionsWithNewAnswers.containsKey(questionFromNetwork.getId())) {
                questionFromNetwork.setHasNewAnswer(true);
            }
        }

        // Remove the cached questions that also came from the network
        mMyQuestionsCache.removeAll(questionsToRemoveFromMemoryCache);

        //Add whatever is now from network to the cache, note the "hasNewAnswer" attribute is configured a step above.
        mMyQuestionsCache.addAll(questionsFromNetwork);

        // Newest first
        Collections.sort(mMyQuestionsCache, new Comparator<QuestionInfo>() {
            @Override
            public int compare(QuestionInfo questionInfo1, QuestionInfo questionInfo2) {
                // Sorts by publish time, newest first. With times 200 and 100 the first gets -1
                // and sorts ahead. Equal times return 0, and Collections.sort is stable, so their
                // order is kept.
                long q1Timestamp = questionInfo1.getPublishedDateObject().getTime();
                long q2Timestamp = questionInfo2.getPublishedDateObject().getTime();

                if (q1Timestamp == q2Timestamp) {
                    return 0;
                } else if (q1Timestamp > q2Timestamp) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * When the cache was never created, it stays null; the stored viewed IDs are cleared either way.
     */
    public synchronized void cleanMyQuestionsData() {
        if (mMyQuestionsCache != null) {
            mMyQuestionsCache = new ArrayList<QuestionInfo>();
        }

        sharedPreferences.edit().remove(ANSWERS_VIEWED_PREF_KEY).apply();
        // Dropping the in-memory set makes the next read reload from the now-cleared preference,
        // which also resets the baseline size.
        viewedAnswerIDs = null;
    }

    public int getMyQuestionsCount() {
        if (mMyQuestionsCache == null) {
            return 0;
        }
        return mMyQuestionsCache.size();
    }

    /**
     * Linear scan of the cache by ID. Returns false when the cache was never created.
     */
    public boolean isMyQuestion(String questionID) {
        if (mMyQuestionsCache == null) {
            return false;
        }

        for (QuestionInfo my : mMyQuestionsCache) {
            if (my.getId().equals(questionID)) {
                return true;
            }
        }
        return false;
    }

    private Set<String> getViewedAnswerIDs() {
        if (viewedAnswerIDs == null) {
            // Copy, since the set returned by SharedPreferences must not be modified
            viewedAnswerIDs = new HashSet<String>(
                    sharedPreferences.getStringSet(ANSWERS_VIEWED_PREF_KEY, new HashSet<String>()));
            viewedAnswerIDsInitalSize = viewedAnswerIDs.size();
        }
        return viewedAnswerIDs;
    }

    public void setAnswerViewed(String answerId, boolean isViewed) {
        // An ID is recorded only when isMyQuestion finds a cached question with the same ID.
        // Otherwise nothing is stored or written.
        if (!isMyQuestion(answerId)) {
            return;
        }

        if (isViewed) {
            getViewedAnswerIDs().add(answerId);
        } else {
            getViewedAnswerIDs().remove(answerId);
        }

        // The whole set is written back after each change. apply saves to disk in the background.
        sharedPreferences.edit().putStringSet(ANSWERS_VIEWED_PREF_KEY, getViewedAnswerIDs()).apply();
    }

    public int getViewedAnswersCount() {
        return getViewedAnswerIDs().size();
    }


    public boolean hasNewAnswersViews() {
        // True once more IDs are present than at load time: for example, 3 loaded plus 2 added
        // gives 5 > 3. Removals can bring it back to false.
        return getViewedAnswersCount() > viewedAnswerIDsInitalSize;
    }
}
