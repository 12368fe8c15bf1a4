/*
 * Mutable holder for the author of a question: id, display name, profile image, answer total and
 * average rating. QuestionInfo stores one of these as its user. The rating is kept as a string,
 * and a missing value is reported as a default.
 */
package com.pelnenix.qna.api;

public class QNAUserInfo {

    private String id;
    private String displayName;
    private UserProfileImg profileImage;
    private int answerTotal;
    private String answerRatingAverage;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public UserProfileImg getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(UserProfileImg profileImage) {
        this.profileImage = profileImage;
    }

    public int getAnswerTotal() {
        return answerTotal;
    }

    public void setAnswerTotal(int answerTotal) {
        this.answerTotal = answerTotal;
    }

    public String getAnswerRatingAverage() {
        // A null rating is reported as "0.0", so callers never receive null from this getter,
        // though the field itself can still be null.
        return answerRatingAverage == null ? "0.0" : answerRatingAverage;
    }

    public void setAnswerRatingAverage(String answerRatingAverage) {
        this.answerRatingAverage = answerRatingAverage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
