/*
 * Wraps each raw comment in a SolutionCommentData tagged with the solution ID given at
 * construction, so one converter instance serves one solution.
 */
package com.pelnenix.tbs.datamodels.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.datamodels.local.SolutionCommentData;
import com.pelnenix.tbs.datamodels.raw.RawSolutionCommentData;

public class SolutionCommentsDataConverter extends PelnenixResponseListener<RawSolutionCommentData[], SolutionCommentData[]> {
    private final String mSolutionId;

    public SolutionCommentsDataConverter(String solutionID) {
        mSolutionId = solutionID;
    }

    public  SolutionCommentData[] convert(RawSolutionCommentData[] response) {
        // The output matches the input one to one in length and order, and an empty response gives
        // an empty array.
        SolutionCommentData[] solutionComments = new SolutionCommentData[response.length];
        for (int i = 0; i < response.length; i++) {
            solutionComments[i] = new SolutionCommentData(mSolutionId, response[i]);
        }
        return solutionComments;
    }
}
