/*
 * Mutable holder for a question's reward: points offered, points rewarded and a status string.
 * QuestionInfo truncates both float amounts to int when it copies them.
 */
package com.pelnenix.qna.api;

public class QNARewardInfo {
    private float offered;
    private float rewarded;
    private String status;

    public float getOffered() {
        return offered;
    }

    public void setOffered(float offered) {
        this.offered = offered;
    }

    public float getRewarded() {
        return rewarded;
    }

    public void setRewarded(float rewarded) {
        this.rewarded = rewarded;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
