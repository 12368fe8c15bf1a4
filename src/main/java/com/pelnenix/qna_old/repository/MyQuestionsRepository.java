package com.pelnenix.qna_old.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.qna.QnaApi;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.sdk.auth.UserAuthenticationEvent;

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

/**
 * Process-wide holder of the signed-in user's questions and of the IDs of questions whose answers
 * were viewed. The question list lives only in memory; the viewed IDs are stored in shared
 * preferences.
 */
@Singleton
public class MyQuestionsRepository {

    private static final String QNA_REPO_SHARED_PREFS = "QNA_REPO_SHARED_PREFS";
    private static final String ANSWERS_VIEWED_PREF_KEY = "ANSWERS_VIEWED_PREF_KEY";

    private final QnaApi qnaApi;
    private final SharedPreferences sharedPreferences;

    /**
     * Size of the viewed set when it was last loaded from preferences. hasNewAnswersViews compares
     * against it, and each reload resets it.
     */
    private int viewedAnswerIDsInitalSize = 0;

    /**
     * Null until first filled. Callers here treat null and empty alike as nothing cached.
     */
    private List<QuestionInfo> mMyQuestionsCache  = null;

    /**
     * Null means the set is reloaded from preferences on next access.
     */
    private Set<String> viewedAnswerIDs = null;

    /**
     *
     * @param apiService - qna api to fetch remote data
     * @param context - app context to get shared preferences
     * @param eventBus - global event bus to listen to user authentication events
     */
    @Inject
    public MyQuestionsRepository(QnaApi apiService, Context context,EventBus eventBus) {
        qnaApi = apiService;
        sharedPreferences = context.getSharedPreferences(QNA_REPO_SHARED_PREFS, Context.MODE_PRIVATE);
        // Registering lets onEvent clear the cached data when the user signs out.
        eventBus.register(this);
    }

    /**
     * Lazy load. It also records the baseline size used by hasNewAnswersViews.
     */
    private Set<String> getViewedAnswerIDs() {
        if (viewedAnswerIDs == null) {
            // copy, the set returned by shared preferences must not be modified
            viewedAnswerIDs = new HashSet<>(sharedPreferences.getStringSet(ANSWERS_VIEWED_PREF_KEY,new HashSet<String>()));
            viewedAnswerIDsInitalSize = viewedAnswerIDs.size();
        }
        return viewedAnswerIDs;
    }

    /**
     * @param newData - represent new generation for the old cache
     * - merges the old and new information: questions that come in the new data replace their
     * old copies, keeping the new answer mark of the old copy; the cache is then sorted by
     * publish date, newest first
     */
    private synchronized void updateMyQuestionsCache(List<QuestionInfo> newData){
        if (mMyQuestionsCache == null || mMyQuestionsCache.size() == 0){
            // The first result is kept as given, unsorted, and is the caller's own list object.
            mMyQuestionsCache = newData;
        }else {
            // Both maps are used as ID sets, so keys and values are equal.
            Map<String,String> newQuestionIDs = new HashMap<>();
            Map<String, String> idsThatStHasAnswerInData = new HashMap<>();
            List<QuestionInfo> toRemoveFromInMemoryData = new ArrayList<>();

            for (QuestionInfo info : newData) {
                newQuestionIDs.put(info.getId(), info.getId());
            }
            for (QuestionInfo info : mMyQuestionsCache) {
                if (newQuestionIDs.containsKey(info.getId())) {
                    toRemoveFromInMemoryData.add(info);
                    if (info.isHasNewAnswer()){
                        idsThatStHasAnswerInData.put(info.getId(),info.getId());
                    }
                }
            }

            //if we set the answer to old question we want to remain the new info
            for (QuestionInfo info : newData) {
                if (idsThatStHasAnswerInData.containsKey(info.getId())) {
                    info.setHasNewAnswer(true);
                }
            }

            // Example: cache [A, B] and new data [B', C] give a cache of A, B', C. If B carried a
            // new-answer mark, B' now has it too.
            mMyQuestionsCache.removeAll(toRemoveFromInMemoryData);
            mMyQuestionsCache.addAll(newData);

            // Sorts newest first; equal publish times keep their merged order. Every question
            // needs a non-null publish date.
            Collections.sort(mMyQuestionsCache, new Comparator<QuestionInfo>() {
                @Override
                public int compare(QuestionInfo o1, QuestionInfo o2) {
                    long timeFirst = o1.getPublishedDateObject().getTime();
                    long timeSecond = o2.getPublishedDateObject().getTime();
                    if (timeFirst == timeSecond){
                        return 0;
                    }else {
                        if (timeFirst > timeSecond){
                            return -1;
                        }else {
                            return 1;
                        }
                    }
                }
            });
        }
    }

    public synchronized void addQuestionToMemoryCache(QuestionInfo questionInfo) {
        if (mMyQuestionsCache == null) {
            mMyQuestionsCache = new ArrayList<>();
        }
        // Inserting at the head keeps newest-first order without a re-sort.
        mMyQuestionsCache.add(0,questionInfo);
    }

    public synchronized void cleanMyQuestionsData(){
        // An empty list is treated like null by queryMyQuestions and updateMyQuestionsCache. A cache
        // that was never created stays null; the viewed IDs are cleared either way.
        if (mMyQuestionsCache != null) {
            mMyQuestionsCache = new ArrayList<>();
        }

        // Clear viewed answers data
        sharedPreferences.edit().remove(ANSWERS_VIEWED_PREF_KEY).apply();
        // The next access reloads an empty set, which resets the baseline size to 0.
        viewedAnswerIDs = null;
    }

    public List<QuestionInfo> getMyQuestionsCache() {
        // Returns the live list, not a copy, and may return null.
        return mMyQuestionsCache;
    }

    public int getMyQuestionsCount() {
        return mMyQuestionsCache == null ? 0 : mMyQuestionsCache.size();
    }

    /**
     * fast method, does not require internet connection
     * @return the number of questions we have viewed answers
     */
    public int getViewedAnswersCount() {
        return getViewedAnswerIDs().size();
    }

    /**
     * fast perform, does not require internet connection
     * @return true if more answers are marked as viewed than when the viewed set was loaded
     */
    public boolean hasNewAnswersViews(){
        // True only if the set grew since loading. Removing one ID and adding another leaves it
        // false.
        return getViewedAnswersCount() > viewedAnswerIDsInitalSize;
    }

    public boolean isMyQuestion(String questionID) {
        if (mMyQuestionsCache == null) {
            return false;
        }
        // Linear scan by ID.
        for (QuestionInfo info : mMyQuestionsCache) {
            if (info.getId().equals(questionID)) {
                return true;
            }
        }
        return false;
    }

    /**
     *
     * @param networkResult - regular network result
     * Notice
     * the repo uses an in-memory cache: if it already holds questions, the callback is
     * answered with the cache first, then the network is queried and its result
     * updates the cache and is delivered to the callback as well
     */
    public void queryMyQuestions(final NetworkResult<List<QuestionInfo>> networkResult) {
        // A non-empty network result is merged in, and the caller gets the whole merged cache. An
        // empty or null result leaves the cache untouched and delivers a new empty list.
        final NetworkResult<List<QuestionInfo>> cacheUpdater = new NetworkResult<List<QuestionInfo>>() {
            @Override
            public void onError(ErrorManager.SdkError sdkError) {
                networkResult.onError(sdkError);
            }

            @Override
            public void onSuccess(List<QuestionInfo> questionInfos, String msg) {
                if (questionInfos != null && questionInfos.size() != 0){
                    updateMyQuestionsCache(questionInfos);
                    networkResult.onSuccess(mMyQuestionsCache,null);
                }else {
                    List<QuestionInfo> arrayList = new ArrayList<>();
                    networkResult.onSuccess(arrayList,null);
                }
            }
        };

        // instant answer from the local cache, the network result follows
        if (mMyQuestionsCache != null && mMyQuestionsCache.size() > 0){
            // The caller's onSuccess can therefore run twice: now from the cache, and again when
            // the network replies.
            networkResult.onSuccess(mMyQuestionsCache,null);
        }

        qnaApi.queryMyQuestions(cacheUpdater);
    }

    public void setAnswerViewed(String questionId, boolean isViewed) {
        // Only questions present in the cache can be marked; other IDs are ignored.
        if (!isMyQuestion(questionId)) {
            return;
        }
        if (isViewed) {
            getViewedAnswerIDs().add(questionId);
        }
        else {
            getViewedAnswerIDs().remove(questionId);
        }
        // The whole set is written back on every change; apply persists it asynchronously.
        sharedPreferences.edit().putStringSet(ANSWERS_VIEWED_PREF_KEY,getViewedAnswerIDs()).apply();
    }

    public synchronized void updateQuestionInMemoryCache(QuestionInfo updatedInfo) {
        if (mMyQuestionsCache == null) {
            return;
        }
        for (int i = 0 ; i < mMyQuestionsCache.size() ; i ++){
            QuestionInfo question = mMyQuestionsCache.get(i);
            if (question.getId().equals(updatedInfo.getId())) {
                // Only the first matching entry is replaced. An ID that is not cached has no
                // effect.
                mMyQuestionsCache.set(i,updatedInfo);
                return;
            }
        }
    }

    @Subscribe
    public void onEvent(UserAuthenticationEvent uae) {
        final boolean hasUserSignedOut = uae.hasUserSignedOut();

        // Any other authentication event is ignored.
        if (hasUserSignedOut){
            cleanMyQuestionsData();
        }
    }

}
