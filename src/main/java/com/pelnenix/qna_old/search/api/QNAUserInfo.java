/*
 * Plain data holder for a QnA user's public profile, with a getter and setter for each field.
 */
package com.pelnenix.qna_old.search.api;

public class QNAUserInfo {

    private String answerRatingAverage;
    private int answerTotal;
    private String displayName;
    private String id;
    private UserProfileImg profileImage;

    public String getAnswerRatingAverage() {
        // A rating that was never set reads as "0.0" instead of null, so callers can show or parse
        // it without a null check; the stored field itself stays null.
        return answerRatingAverage == null ? "0.0" :  answerRatingAverage;
    }

    public int getAnswerTotal() {
        return answerTotal;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public UserProfileImg getProfileImage() {
        return profileImage;
    }

    public void setAnswerRatingAverage(String answerRatingAverage) {
        this.answerRatingAverage = answerRatingAverage;
    }

    public void setAnswerTotal(int answerTotal) {
        this.answerTotal = answerTotal;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProfileImage(UserProfileImg profileImage) {
        this.profileImage = profileImage;
    }
}
