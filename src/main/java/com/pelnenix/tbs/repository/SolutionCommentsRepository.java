/*
 * Keeps an in-memory cache of the comments on the most recently loaded solution, grouped by step
 * index, and runs the load and post calls through TBSApi. Because it is a singleton, every screen
 * that injects it shares one cache, so loading another solution replaces the comments for all of
 * them. A load rebuilds the whole map, while a post appends one comment and stamps that step's
 * modification time. Callers learn of results through CommentsCallback only after the cache has
 * been updated.
 */
package com.pelnenix.tbs.repository;

import android.util.SparseArray;

import com.pelnenix.comments.CommentsCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.models.local.SolutionCommentData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SolutionCommentsRepository {

    /**
     * Maps a step index to that step's comments in arrival order; it holds one solution at a time.
     */
    private final SparseArray<List<SolutionCommentData>> mCommentsByStepIndexWithinRecentSolution = new SparseArray<>();
    /**
     * Time in milliseconds of the last successful post for each step; loads leave it unchanged.
     */
    private final SparseArray<Long> mModificationTimestampByStepIndexWithinRecentSolution = new SparseArray<>();
    private final TBSApi mTbsApi;

    @Inject
    public SolutionCommentsRepository(TBSApi tbsApi) {
        mTbsApi = tbsApi;
    }

    private void addCommentOnRecentSolution(SolutionCommentData solutionCommentData) {
        // Goes through the getter so that a step seen for the first time gets its list created.
        List<SolutionCommentData> comments = getCommentsByStepIndexWithinRecentSolution(solutionCommentData.getStepIndex());
        comments.add(solutionCommentData);
    }

    private void setCommentsOnRecentSolution(SolutionCommentData[] solutionComments) {
        // Clearing first keeps steps that are absent from the new data from holding on to old
        // comments. For example, raw steps 0, 2, 0 leave key 0 with two comments and key 2 with
        // one, and step 1 then counts 0.
        mCommentsByStepIndexWithinRecentSolution.clear();
        for (SolutionCommentData solutionCommentData : solutionComments) {
            addCommentOnRecentSolution(solutionCommentData);
        }
    }

    public int getCommentCountByStepIndexWithinRecentSolution(int stepIndex) {
        // Unlike the getter below, this never creates an entry, so asking about an empty step
        // leaves the map unchanged.
        List<SolutionCommentData> comments = mCommentsByStepIndexWithinRecentSolution.get(stepIndex);
        return comments == null ? 0 : comments.size();
    }

    public List<SolutionCommentData> getCommentsByStepIndexWithinRecentSolution(int stepIndex) {
        // Returns the live list stored in the map, so adding to it changes the cache. A miss
        // stores a new empty list, so the result is never null.
        List<SolutionCommentData> comments = mCommentsByStepIndexWithinRecentSolution.get(stepIndex);
        if (comments == null) {
            comments = new ArrayList<>();
            mCommentsByStepIndexWithinRecentSolution.put(stepIndex, comments);
        }
        return comments;
    }

    public long getModificationTimestampByStepIndexWithinRecentSolution(int stepIndex) {
        Long timestamp = mModificationTimestampByStepIndexWithinRecentSolution.get(stepIndex);
        // 0 means no post has been recorded for the step since this instance was created.
        return timestamp != null ? timestamp : 0;
    }

    public void loadCommentsBySolutionID(String solutionId, CommentsCallback commentsCallback) {
        NetworkResult<SolutionCommentData[]> listener = new NetworkResult<SolutionCommentData[]>() {
            @Override
            public void onError(ErrorManager.SdkError error) {
                commentsCallback.onError(error);
            }

            @Override
            public void onSuccess(SolutionCommentData[] solutionComments, String s) {
                // A null array is treated like an empty result: the cache is cleared and success
                // is still reported.
                if (solutionComments != null) {
                    setCommentsOnRecentSolution(solutionComments);
                } else {
                    mCommentsByStepIndexWithinRecentSolution.clear();
                }
                // Fires after the cache is updated, so code run from onSuccess reads the new data.
                commentsCallback.onSuccess();
            }
        };
        mTbsApi.loadCommentsBySolutionID(solutionId, listener);
    }

    public void postCommentOnRecentSolution(SolutionCommentData data, CommentsCallback commentsCallback) {
        NetworkResult<Void> listener = new NetworkResult<Void>() {
            @Override
            public void onSuccess(Void aVoid, String s) {
                // The comment is cached only after the server accepts it, so a failed post leaves
                // the cache as it was.
                addCommentOnRecentSolution(data);
                int stepIndex = data.getStepIndex();
                mModificationTimestampByStepIndexWithinRecentSolution.put(stepIndex, System.currentTimeMillis());
                commentsCallback.onSuccess();
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                commentsCallback.onError(error);

            }
        };

        mTbsApi.postCommentOnRecentSolution(data, listener);
    }


}
