/*
 * Turns the raw comment array received for one solution into local SolutionCommentData objects,
 * giving each the solution id passed at construction as its parent id. It hooks into the
 * PelnenixResponseListener pipeline through convert.
 */
package com.pelnenix.tbs.models.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.models.local.SolutionCommentData;
import com.pelnenix.tbs.models.raw.RawSolutionCommentData;

public class SolutionCommentsDataConverter extends PelnenixResponseListener<RawSolutionCommentData[], SolutionCommentData[]> {
    private final String mSolutionId;

    public SolutionCommentsDataConverter(String solutionId) {
        this.mSolutionId = solutionId;
    }

    @Override
    public SolutionCommentData[] convert(RawSolutionCommentData[] rawSolutionCommentsData) {
        SolutionCommentData[] comments = new SolutionCommentData[rawSolutionCommentsData.length];
        for (int i = 0; i < rawSolutionCommentsData.length; i++) {
            comments[i] = new SolutionCommentData(this.mSolutionId, rawSolutionCommentsData[i]);
        }
        return comments;
    }
}
