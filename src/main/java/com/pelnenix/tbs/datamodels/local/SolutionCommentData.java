/*
 * Adds a solution step index to CommentData. An instance is built either by copying an existing
 * comment or from a raw comment record for a given solution id, and it writes its text, challenge
 * flag and step index as JSON.
 */
package com.pelnenix.tbs.datamodels.local;

import com.pelnenix.comments.CommentData;
import com.pelnenix.tbs.datamodels.raw.RawSolutionCommentData;

import org.json.JSONException;
import org.json.JSONObject;

public class SolutionCommentData extends CommentData {
    /**
     * Final, so each constructor sets it once and it never changes afterwards.
     */
    private final int mStepIndex;

    public SolutionCommentData(CommentData commentData, int stepIndex) {
        super(commentData);
        mStepIndex = stepIndex;
    }

    public SolutionCommentData(String solutionId, RawSolutionCommentData rawSolutionCommentData) {
        super(solutionId, rawSolutionCommentData.getUserNickname(), rawSolutionCommentData.getUserImageLink(),
                rawSolutionCommentData.getComment(), rawSolutionCommentData.isChallenge());
        mStepIndex = rawSolutionCommentData.getStepIndex();
    }

    public int getStepIndex() {
        return mStepIndex;
    }

    /**
     * Writes only the comment text, the challenge flag and the step index. If a put fails, the
     * stack trace is printed and the fields added so far are still returned.
     */
    @Override
    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comment", getText());
            jsonObject.put("isChallenge", isChallenged());
            jsonObject.put("stepIndex", getStepIndex());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
}
