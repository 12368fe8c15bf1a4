/*
 * Mutable holder for one comment as received from the server: its text, a challenge flag, the step
 * index within the solution, and the author's nickname and image link. SolutionCommentData reads
 * it only through the getters. Fields that are never set keep Java defaults: null, false or 0.
 */
package com.pelnenix.tbs.models.raw;

public class RawSolutionCommentData {

    String comment;
    boolean isChallenge;
    /**
     * Decides which per-step list the comment joins in the repository cache; it stays 0 if never
     * set.
     */
    int stepIndex;
    String userImageLink;
    String userNickname;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isChallenge() {
        return isChallenge;
    }

    public void setChallenge(boolean challenge) {
        isChallenge = challenge;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public String getUserImageLink() {
        return userImageLink;
    }

    public void setUserImageLink(String userImageLink) {
        this.userImageLink = userImageLink;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
