/*
 * Builds SolutionData from raw solution responses or from a single JSON object, tagging each
 * solution and its steps with chapter and problem indices that are fixed at construction or passed
 * in. Both paths share solutionDataFromRawSolutionData. It picks a step class from the content
 * type, copies each step's comment count and link, and copies the rating when one is present.
 * Steps get the network layer from the app's SDK injector.
 */
package com.pelnenix.tbs.datamodels.convertors;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.tbs.datamodels.local.SolutionData;
import com.pelnenix.tbs.models.local.StepData;
import com.pelnenix.tbs.models.local.StepDataBitmap;
import com.pelnenix.tbs.models.local.StepDataHtml;
import com.pelnenix.tbs.models.raw.RawSolutionData;
import com.google.gson.Gson;

import java.util.List;

public class SolutionDataConverter extends PelnenixResponseListener<RawSolutionData[], SolutionData[]> {
    private final int chapterIndex;
    private final int problemIndex;

    public SolutionDataConverter(int chapterIndex ,int problemIndex){
        this.chapterIndex = chapterIndex;
        this.problemIndex = problemIndex;
    }

    public  SolutionData[] convert(RawSolutionData[] response) {
        SolutionData[] solutions = new SolutionData[response.length];
        for (int i = 0; i < response.length; i++) {
            solutions[i] = solutionDataFromRawSolutionData(response[i],chapterIndex ,problemIndex);
        }
        return solutions;
    }

    private static SolutionData solutionDataFromRawSolutionData(RawSolutionData rawSolution, int chapterIndex ,int problemIndex) {
        SolutionData solution = new SolutionData( chapterIndex,problemIndex);
        solution.setContentType(rawSolution.getContentType());
        solution.setId(rawSolution.getId());
        // Fetched once per solution and handed to every step it creates.
        NetworkLayer networkLayer = PelnenixStudyApp.getSDKInjector().getNetworkLayer();
        RawSolutionData.RawStepData[] rawSteps = rawSolution.getSteps();
        if(rawSteps != null) {
            StepData[] steps = new StepData[rawSteps.length];
            for (int j = 0; j < rawSteps.length; j++) {
                RawSolutionData.RawStepData raw = rawSteps[j];
                // the step type follows the solution's content type
                if (solution.getContentType() != null && solution.getContentType().contains("text")) {
                    steps[j] = new StepDataHtml(j, chapterIndex, problemIndex, networkLayer);
                }
                // This check runs after the text check, so a content type containing both words
                // ends up with a bitmap step.
                if(solution.getContentType() != null && solution.getContentType().contains("image")) {
                    steps[j] = new StepDataBitmap(j,  chapterIndex,problemIndex, networkLayer);
                }
                // A null content type also lands here. The content type is the same for every
                // step, so this branch is reached on the first step or not at all.
                if (steps[j] == null) {
                    // Neither text nor image: the solution gets no steps, and the player reports 0 steps.
                    steps = new StepData[0];
                    break;
                }
                steps[j].setCommentCount(raw.getCommentCount());
                steps[j].setLink (raw.getLink());
            }
            solution.setSteps(steps);
        }
        RawSolutionData.RawRatingsData rawRating = rawSolution.getRating();
        SolutionData.RatingsData rating = new SolutionData.RatingsData();
        // Without a raw rating, setRating is never called and the solution keeps whatever rating
        // it had from construction.
        if(rawRating != null) {
            rating.setAverage(rawRating.getAverage());
            rating.setCount(rawRating.getCount());
            rating.setMyRating(rawRating.getMyRating());
            solution.setRating(rating);
        }
        return solution;
    }

    @Override
    public SolutionData[] convert(List<RawSolutionData[]> allResponses) {
        return null;
    }

   public static SolutionData convertFromJson(final String jsonString, int chapterIndex , int problemIndex) {
        Gson gson = new Gson();
        // The JSON must hold one solution object, not an array; it is parsed, wrapped in a
        // one-element array, and element 0 is converted.
        RawSolutionData[] raw = new RawSolutionData[]{gson.fromJson(jsonString, RawSolutionData.class)};
        return solutionDataFromRawSolutionData(raw[0], chapterIndex ,problemIndex);
    }
}
