/*
 * A Comment that also records which step of a solution it belongs to. It is built either from a
 * server record plus its parent id, or from a user's Comment plus the step being viewed. It writes
 * itself out as the JSON body used for posting.
 */
package com.pelnenix.tbs.models.local;

import com.pelnenix.comments.Comment;
import com.pelnenix.tbs.models.raw.RawSolutionCommentData;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class SolutionCommentData extends Comment {

    private final int mStepIndex;


    public SolutionCommentData(String parentId, RawSolutionCommentData rawSolutionCommentData) {
        // Passes the raw fields to the Comment constructor in this order: parent id, nickname,
        // image link, text and challenge flag.
        super(parentId, rawSolutionCommentData.getUserNickname(), rawSolutionCommentData.getUserImageLink(), rawSolutionCommentData.getComment(), rawSolutionCommentData.isChallenge());
        mStepIndex = rawSolutionCommentData.getStepIndex();
    }

    public SolutionCommentData(Comment comment, int stepIndex) {
        // Builds the object from an existing Comment and adds the step index it is posted on.
        super(comment);
        mStepIndex = stepIndex;
    }

    public int getStepIndex() {
        return mStepIndex;
    }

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
        return JSONObjectInstrumentation.toString(jsonObject);
    }
}
