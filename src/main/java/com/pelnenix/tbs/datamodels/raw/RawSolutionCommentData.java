/*
 * Holds one comment on a solution step: the step index, the commenter's nickname and image link,
 * the text and a challenge flag, with plain accessors and no checks.
 */
package com.pelnenix.tbs.datamodels.raw;

public class RawSolutionCommentData {

    /**
     * These fields have package access, so code in the same package can read or write them without
     * the accessors; stepIndex starts at 0 and isChallenge at false until set.
     */
    int stepIndex;
    String userNickname;
    String userImageLink;
    String comment;
    boolean isChallenge;

    public int getStepIndex() {
        return stepIndex;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserImageLink() {
        return userImageLink;
    }

    public String getComment() {
        return comment;
    }
    public boolean isChallenge() {
        return isChallenge;
    }
    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }
    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
    public void setUserImageLink(String userImageLink) {
        this.userImageLink = userImageLink;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    public void setChallenge(boolean isChallenge) {
        this.isChallenge = isChallenge;
    }
}
