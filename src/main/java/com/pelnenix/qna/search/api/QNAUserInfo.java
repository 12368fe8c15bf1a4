/*
 * Plain holder for a user's id, display name, profile image, answer count and average answer
 * rating, read and written through its getters and setters.
 */
package com.pelnenix.qna.search.api;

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
        // Returns "0.0" when no rating was set, so callers can show or parse the value without a
        // null check.
        if (answerRatingAverage == null)
            return "0.0";
        return answerRatingAverage;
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
