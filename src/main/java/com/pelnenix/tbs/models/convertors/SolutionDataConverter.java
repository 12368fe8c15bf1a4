/*
 * Converts raw solution records, taken from parsed response arrays or from a JSON string, into
 * SolutionData tagged with chapter and problem indexes. The content type is cut to its part before
 * the first slash, and that value picks HTML or bitmap step content for every step; any other type
 * leaves the solution with an empty step array. Ratings are attached only when the raw record has
 * them.
 */
package com.pelnenix.tbs.models.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.models.local.SolutionData;
import com.pelnenix.tbs.models.local.StepContent;
import com.pelnenix.tbs.models.local.StepId;
import com.pelnenix.tbs.models.raw.RawSolutionData;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class SolutionDataConverter extends PelnenixResponseListener<RawSolutionData[], SolutionData[]> {

   /**
    * Chapter and problem indexes fixed at construction and stamped onto every SolutionData
    * produced by the array convert.
    */
   private final int chapterIndex;
   private final int problemIndex;

   public SolutionDataConverter(int chapterIndex, int problemIndex) {
      this.chapterIndex = chapterIndex;
      this.problemIndex = problemIndex;
   }

   /**
    * Parses one solution from JSON with Gson through the instrumentation wrapper, then converts it
    * with the given chapter and problem indexes instead of this object's fields.
    */
   public static SolutionData convertFromJson(String jsonData, int cindex, int pindex) {
      final Gson gson = new Gson();
      final RawSolutionData rawSolutionData = GsonInstrumentation.fromJson(gson, jsonData, RawSolutionData.class);
      return solutionDataFromRawSolutionData(rawSolutionData, cindex, pindex);
   }

   private static SolutionData solutionDataFromRawSolutionData(RawSolutionData jsonObject, int cindex, int pindex) {
      SolutionData solutionData = new SolutionData(cindex, pindex);
      // A value without "/" is kept whole; a missing one stays null.
      String contentType = jsonObject.getContentType();
      solutionData.setContentType(contentType == null ? null : contentType.split("/")[0]);// getting just text or image from type like "text/html"
      solutionData.setId(jsonObject.getId());

      RawSolutionData.RawStepData[] rawStepDatas = jsonObject.getSteps();

      // When the raw record has no steps, setSteps is never called, so the solution keeps whatever
      // its constructor leaves.
      if (rawStepDatas != null) {
         StepContent[] stepDatas = new StepContent[rawStepDatas.length];
         for (int i = 0; i < rawStepDatas.length; i++) {
            RawSolutionData.RawStepData rawStepData = rawStepDatas[i];
            if ("text".equals(solutionData.getContentType())) {
               // Each StepId combines the solution id, the content type and the step's position,
               // so step 0 of a "text/html" solution is keyed by its id, "text" and 0.
               StepId stepId = new StepId(solutionData.getId(), solutionData.getContentType(), i);
               stepDatas[i] = new StepContent.HTMLStepContent(stepId, rawStepData);
            }
            if ("image".equals(solutionData.getContentType())) {
               StepId stepId = new StepId(solutionData.getId(), solutionData.getContentType(), i);
               stepDatas[i] = new StepContent.BitmapStepContent(stepId, rawStepData);
            }
            if (stepDatas[i] == null) {
               // Neither text nor image: the solution gets no steps.
               stepDatas = new StepContent[0];
               break;
            }
            stepDatas[i].getStepData().setCommentCount(rawStepData.getCommentCount());
            stepDatas[i].getStepData().setLink(rawStepData.getLink());
         }
         solutionData.setSteps(stepDatas);
      }
      RawSolutionData.RawRatingsData rawRatingsData = jsonObject.getRating();
      SolutionData.RatingsData ratingsData = new SolutionData.RatingsData();
      // A missing rating means setRating is not called at all, rather than an empty RatingsData
      // being set.
      if (rawRatingsData != null) {
         ratingsData.setAverage(rawRatingsData.getAverage());
         ratingsData.setCount(rawRatingsData.getCount());
         ratingsData.setMyRating(rawRatingsData.getMyRating());
         solutionData.setRating(ratingsData);
      }
      solutionData.setAccessDetails(jsonObject.getAccessDetails());
      return solutionData;
   }

   @Override
   public SolutionData[] convert(List<RawSolutionData[]> jsonObjectList) {
      return null;
   }

   @Override
   public SolutionData[] convert(RawSolutionData[] jsonObject) {
      // The output keeps the input's length and order, one SolutionData per raw record.
      SolutionData[] solutionDatas = new SolutionData[jsonObject.length];
      for (int i = 0; i < jsonObject.length; i++) {
         solutionDatas[i] = solutionDataFromRawSolutionData(jsonObject[i], chapterIndex, problemIndex);
      }
      return solutionDatas;
   }
}
