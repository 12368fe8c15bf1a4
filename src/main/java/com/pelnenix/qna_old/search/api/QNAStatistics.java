package com.pelnenix.qna_old.search.api;

/**
 * A question's counters as the older QnA REST API answers them.
 */
public class QNAStatistics {
    private int answerCount;
    private int commentCount;

    public int getAnswerCount() {
        return answerCount;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
