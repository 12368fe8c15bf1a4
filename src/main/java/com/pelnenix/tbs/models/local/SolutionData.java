/*
 * Holds the solution to one problem, addressed by fixed chapter and problem indexes. It also
 * carries the solution's id, rating, content type, access details and an ordered list of steps.
 * setSteps replaces the steps, and getStepContent and isLast read them by position.
 */
package com.pelnenix.tbs.models.local;

import com.pelnenix.tbs.models.local.TbsAccessDetails;

import java.util.ArrayList;
import java.util.Collections;

public class SolutionData {

    String id;
    RatingsData rating;
    String contentType;
    /**
     * Starts empty and is never reassigned; setSteps and clear work on this same list object.
     */
    ArrayList<StepContent<Content>> steps = new ArrayList<>();
    TbsAccessDetails accessDetails;

    private final int chapterIndex;
    private final int problemIndex;
    /**
     * Step kind codes: 0 for HTML and 1 for image.
     */
    public static final int STEP_TYPE_HTML = 0;
    public static final int STEP_TYPE_IMAGE = 1;

    public SolutionData(int chapterIndex, int problemIndex) {
        this.chapterIndex = chapterIndex;
        this.problemIndex = problemIndex;
    }

    public void clear() {
        steps.clear();
    }

    public TbsAccessDetails getAccessDetails() {
        return accessDetails;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public String getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public int getProblemIndex() {
        return problemIndex;
    }

    public RatingsData getRating() {
        return rating;
    }

    public StepContent getStepContent(int index) {
        // Indexes past the end give null, so with 3 steps, index 3 returns null; a negative index
        // is not checked and get throws.
        if (steps.size() == 0 || index > steps.size() - 1) {
            return null;
        }

        return steps.get(index);
    }

    public ArrayList<StepContent<Content>> getSteps() {
        return steps;
    }

    public boolean isLast(int i) {
        // True when i is beyond the last step, not at it: with 3 steps, isLast(2) is false and
        // isLast(3) is true, and an empty list gives true for any i.
        return steps.size() == 0 || i > steps.size() - 1;
    }

    public void setAccessDetails(TbsAccessDetails accessDetails) {
        this.accessDetails = accessDetails;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRating(RatingsData rating) {
        this.rating = rating;
    }

    public void setSteps(StepContent<Content>[] steps) {
        // A null or empty array leaves the current steps in place rather than clearing them;
        // otherwise the list is emptied and refilled in array order.
        if (steps == null || steps.length == 0) {
            return;
        }
        clear();
        Collections.addAll(this.steps, steps);
    }

    /**
     * Rating summary of count, average and myRating, each boxed and so null until set.
     */
    public static class RatingsData {
        Integer count;
        Float average;
        Integer myRating;

        public Float getAverage() {
            return average;
        }

        public Integer getCount() {
            return count;
        }

        public Integer getMyRating() {
            return myRating;
        }

        public void setAverage(Float average) {
            this.average = average;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setMyRating(Integer myRating) {
            this.myRating = myRating;
        }
    }
}
