/*
 * Plain holder for one recently viewed question; RecentQuestionsService maps each public field to
 * a provider column when it writes rows and when it reads them back.
 */
package com.pelnenix.services.RecentQuestionsService;

public class RecentQuestion {
    public String id, subject, content;
    public int answerCount;
    public long lastViewedTime;

    public RecentQuestion(String id, String subject, String content, int answerCount, long lastViewedTimestamp) {
        this.id = id;
        this.subject = subject;
        this.content = content;
        this.answerCount = answerCount;
        this.lastViewedTime = lastViewedTimestamp;
    }
}
