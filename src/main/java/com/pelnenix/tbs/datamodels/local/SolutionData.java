/*
 * Holds one problem's solution: its id, content type, ratings and an ordered list of StepData,
 * tied at construction to a chapter index and a problem index. Step work is delegated:
 * downloading, caching and conversion to full-view items or JSON each walk the step list in order
 * and call the matching StepData method. A static factory keeps one shared blurred solution that
 * holds a single blurred image step.
 */
package com.pelnenix.tbs.datamodels.local;

import com.pelnenix.fullview.FullViewItem;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.tbs.models.local.StepData;
import com.pelnenix.tbs.models.local.StepDataBitmapBlurred;
import com.pelnenix.tbs.solutionssteps.IStepEventListener;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

public class SolutionData {

    /**
     * One instance shared by getBlurredSolutionData calls for the same chapter and problem indexes.
     */
    private static SolutionData blurredSolution = null;

    /**
     * Step type and content type codes; getBlurredSolutionData labels its solution with
     * STEP_CONTENT_IMAGE.
     */
    public static final int STEP_TYPE_HTML 			= 0;
    public static final int STEP_TYPE_IMAGE 		= 1;
    public static final int STEP_TYPE_IMAGE_BLURRED = 2;
    public static final String STEP_CONTENT_HTML  	= "text";
    public static final String STEP_CONTENT_IMAGE  	= "image";


    /**
     * Rating summary of a count, an average and myRating, all boxed so any of them can be null
     * while unset.
     */
    public static class RatingsData {
        Integer count;
        Float average;
        Integer myRating;

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Float getAverage() {
            return average;
        }

        public void setAverage(Float average) {
            this.average = average;
        }

        public Integer getMyRating() {
            return myRating;
        }

        public void setMyRating(Integer myRating) {
            this.myRating = myRating;
        }
    }


    String id;
    String contentType;
    RatingsData rating;
    /**
     * Created empty and never replaced, so getSteps returns the live list that setSteps and clear
     * change.
     */
    ArrayList<StepData> steps = new ArrayList<>();
    /**
     * The final indexes fix which chapter and problem the solution belongs to, and
     * getBlurredSolutionData matches its shared instance against them.
     */
    private final int chapterIndex;
    private final int problemIndex;

    public SolutionData(int chapterIndex, int problemIndex) {
        this.chapterIndex = chapterIndex;
        this.problemIndex = problemIndex;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public int getProblemIndex() {
        return problemIndex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentType() {
        return contentType;
    }
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
    public ArrayList<StepData> getSteps() {
        return steps;
    }

    /**
     * Returns null for an empty list or an index past the end: with three steps, index 2 gives the
     * last step and index 3 gives null.
     */
    public StepData getStepData(int stepIndex) {
        StepData item = null;

        if (steps.size() == 0 || stepIndex > steps.size() - 1) {
            item = null;
        } else {
            item = steps.get(stepIndex);
        }

        return item;
    }

    /**
     * A null or empty array is ignored and the old steps stay. Otherwise the list is cleared and
     * refilled in array order.
     */
    public void setSteps(StepData[] steps) {
        if (steps != null && steps.length != 0) {
            clear();
            Collections.addAll(this.steps, steps);
        }
    }

    public void clear() {
        steps.clear();
    }

    /**
     * Compares against the last position: with three steps only index 2 is last, and with an empty
     * list index -1 counts as last.
     */
    public boolean isLast(int stepIndex) {
        return stepIndex == steps.size() - 1;
    }

    /**
     * Every step gets the same listener, so that listener hears from all of them. Nothing happens
     * when there are no steps.
     */
    public void downloadStepsContent(IStepEventListener mContentLoadedListener) {
        if (steps.size() != 0) {
            for (StepData step : steps) {
                step.downloadContent(mContentLoadedListener);
            }
        }
    }
    public RatingsData getRating() {
        return rating;
    }
    public void setRating(RatingsData rating) {
        this.rating = rating;
    }


    /**
     * The shared instance is created again whenever the chapter or problem index differs from its
     * own. Each call replaces its steps with one new blurred step for the given indexes, so earlier
     * holders of the same indexes see the change too.
     */
    public static SolutionData getBlurredSolutionData(int chapterIndex, int problemIndex) {
        if (blurredSolution == null || blurredSolution.getChapterIndex() != chapterIndex
                || blurredSolution.getProblemIndex() != problemIndex) {
            blurredSolution = new SolutionData(chapterIndex, problemIndex);
            blurredSolution.setContentType(STEP_CONTENT_IMAGE);
        }

        // A new blurred step is built on every call, using the network layer from the app's SDK
        // injector.
        StepData[] blurredStep = {new StepDataBitmapBlurred(chapterIndex, problemIndex, PelnenixStudyApp.getSDKInjector().getNetworkLayer())};
        blurredSolution.setSteps(blurredStep);

        return blurredSolution;
    }


    /**
     * Asks each step in list order to push its content into the cache if it needs to.
     */
    public void prepareFullView() {
        if (steps.size() != 0) {
            for (StepData step : steps) {
                step.pushContentToCacheIfNeeded();
            }
        }
    }


    /**
     * The array matches the step list in length and order; with no steps it is empty.
     */
    public FullViewItem[] getFullViewItemsArr() {
        FullViewItem[] result = new FullViewItem[steps.size()];

        for (int i = 0; i < steps.size(); i++) {
            result[i] = steps.get(i).toFullViewItem();
        }

        return result;
    }


    /**
     * Each step's full-view JSON becomes one element of a JSON array, in step order. With no steps
     * the result is "[]".
     */
    public String getFullViewJsonKeys() {
        JSONArray arr = new JSONArray();

        for (StepData step : steps) {
            arr.put(step.toFullViewJson());
        }

        return arr.toString();
    }
}
