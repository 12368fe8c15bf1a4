/*
 * Caches and serves the signed-in user's questions, and passes general question queries straight
 * through to QNAApi. queryMyQuestions returns any cached list at once and then merges a fresh
 * network result into the cache. Fields survive from old cache entries to new ones only through
 * the hasNewAnswer flag. The instance subscribes itself to the EventBus in its constructor, so a
 * sign-out event clears the cache. The methods that change the cache are synchronized on the
 * repository.
 */
package com.pelnenix.qna.questions;

import com.pelnenix.qna.api.QNAApi;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.auth.UserAuthenticationEvent;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AppSingleton
public class QNARepository {

    private final QNAApi qnaApi;

    /**
     * Stays null until first filled; after a merge it is ordered newest first by published date.
     */
    private List<QuestionInfo> mMyQuestionsCache;

    @Inject
    public QNARepository(final QNAApi api, EventBus eventBus){
        this.qnaApi = api;
        // Registration makes EventBus deliver UserAuthenticationEvent to onEvent; without it, the
        // cache would survive a sign-out.
        eventBus.register(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(UserAuthenticationEvent ev) {
        if(ev.hasUserSignedOut()){
            cleanMyQuestionsCache();
        }

    }

    public void queryQuestions(NetworkResult<QuestionInfo[]> callback, int start, int rows, String filter) {
        qnaApi.queryQuestion(callback, start, rows, filter);
    }

    public void queryQuestions(NetworkResult<QuestionInfo[]> callback, String nextPage){
        qnaApi.queryQuestion(callback, nextPage);
    }

    /**
     * The external callback can fire twice: once right away with the cached list when it is
     * non-empty, and again after the network reply. A null or empty network reply never calls
     * onSuccess at all.
     */
    public void queryMyQuestions(final NetworkResult<List<QuestionInfo>> externalCallback){
        NetworkResult<List<QuestionInfo>> callback = new NetworkResult<List<QuestionInfo>>() {
            @Override
            public void onSuccess(List<QuestionInfo> requestedData, String nextPage) {
                if(requestedData != null && !(requestedData.size() == 0)) {
                    updateMyQuestionsCache(requestedData);
                    // Passes the live cache list itself, not a copy, and always passes null as the
                    // next-page value.
                    externalCallback.onSuccess(mMyQuestionsCache, null);
                }
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                externalCallback.onError(error);
            }
        };

        if(mMyQuestionsCache != null && mMyQuestionsCache.size() > 0){
            externalCallback.onSuccess(mMyQuestionsCache, null);
        }

        qnaApi.queryMyQuestions(callback);

    }

    /**
     * Inserts at index 0, so a newly added question shows first until the next merge re-sorts the
     * list.
     */
    public synchronized void addQuestionToMemoryCache(QuestionInfo question) {
       if(mMyQuestionsCache == null){
           mMyQuestionsCache = new ArrayList<>();
       }
        mMyQuestionsCache.add(0, question);
    }

    /**
     * Merges network data into the cache. Cached entries whose id also appears in the network data
     * are replaced by the network versions, and a true hasNewAnswer flag is copied over to the new
     * version. Example: cache [A (new answer), B] and network [A', C] give B, A' (flagged) and C,
     * sorted by date.
     */
    private synchronized void updateMyQuestionsCache(List<QuestionInfo> dataFromNetwork) {
        if(mMyQuestionsCache != null && mMyQuestionsCache.size() != 0){
            // Only the keys are used; the maps act as id sets.
            Map<String,String> newDataIDs = new HashMap<>();
            Map<String,String> hasNewAnswersIDs = new HashMap<>();
            List<QuestionInfo> temp = new ArrayList<>();

            for (QuestionInfo question : dataFromNetwork) {
                newDataIDs.put(question.getId(), question.getId());
            }

            for (QuestionInfo question : mMyQuestionsCache) {
                if(newDataIDs.containsKey(question.getId())){
                    temp.add(question);
                    if(question.isHasNewAnswer()) {
                        hasNewAnswersIDs.put(question.getId(), question.getId());
                    }
                }
            }

            for (QuestionInfo newQuestion : dataFromNetwork) {
                if(hasNewAnswersIDs.containsKey(newQuestion.getId())){
                    newQuestion.setHasNewAnswer(true);
                }
            }

            // Removes the cached copies that the network data replaces, then appends the network
            // versions.
            mMyQuestionsCache.removeAll(temp);
            mMyQuestionsCache.addAll(dataFromNetwork);

            Collections.sort(mMyQuestionsCache, new Comparator<QuestionInfo>() {
                @Override
                public int compare(QuestionInfo qustionInfo1, QuestionInfo qustionInfo2)
                {
                    long time1 = qustionInfo1.getPublishedDateObject().getTime();
                    long time2 = qustionInfo2.getPublishedDateObject().getTime();
                    // Later times sort first and equal times compare as 0; for example, 2000
                    // against 1000 gives -1, so the item with time 2000 is placed first.
                    return time1 == time2 ? 0 : (time1 > time2 ? -1 : 1);
                }
            });

        } else {
            // With no cache, the network list object itself becomes the cache, so later
            // addQuestionToMemoryCache calls change that same list.
            mMyQuestionsCache = dataFromNetwork;
        }
    }

    /**
     * A null cache stays null; otherwise it is replaced by a fresh empty list.
     */
    public synchronized void cleanMyQuestionsCache() {
        if(mMyQuestionsCache != null){
            mMyQuestionsCache = new ArrayList<>();
        }
    }
}
