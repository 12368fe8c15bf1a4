/*
 * Plain holders for a solution answer, its steps and its rating. Getters hand back fields exactly
 * as stored, with no copies and no null checks. Only the step type has setters, so the other
 * fields keep their defaults unless something outside these classes fills them.
 */
package com.pelnenix.tbs.models.raw;

import com.pelnenix.tbs.models.local.TbsAccessDetails;

/** A problem's solution as the textbook API answers it (POST v1/tbs/_/solution): its steps, rating and access. */
public class RawSolutionData {
    private String id;
    private String contentType;
    private RawStepData[] steps;
    private RawRatingsData rating;
    private TbsAccessDetails accessDetails;

    public String getId() {
        return id;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Returns the array itself, not a copy, so a caller's changes to its elements show through
     * here; it may be null.
     */
    public RawStepData[] getSteps() {
        return steps;
    }

    public RawRatingsData getRating() {
        return rating;
    }

    public TbsAccessDetails getAccessDetails() {
        return accessDetails;
    }

    /** A step: the address of its content and the number of comments on it. */
    public static class RawStepData {
        private String link;
        /**
         * A plain int, so it reads 0 until it is set.
         */
        private int commentCount;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }
    }

    /**
     * Average, count and my rating are boxed types, so each one can be null, and unboxing a null
     * throws NullPointerException.
     */
    public static class RawRatingsData {
        private Float average;
        private Integer count;
        private Integer myRating;

        public Float getAverage() {
            return average;
        }

        public Integer getCount() {
            return count;
        }

        public Integer getMyRating() {
            return myRating;
        }
    }
}
