/*
 * Immutable record of one viewed question: its id, subject, content, answer count and last viewed
 * time, written as a row by InsertViewedQuestionTask.
 */
package app.recentviewed;

public final class ViewedQuestion {

    public final String questionId;
    public final String subject;
    public final String content;
    public final int answersCount;
    public final long lastViewedTime;
    
    public ViewedQuestion(String questionId, String subject, String content, int answersCount, long lastViewedTime) {
        this.questionId = questionId;
        this.subject = subject;
        this.content = content;
        this.answersCount = answersCount;
        this.lastViewedTime = lastViewedTime;
    }
}
