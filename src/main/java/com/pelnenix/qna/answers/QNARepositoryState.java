/*
 * Twelve repository states, each holding an integer code that equals its declaration position.
 * toInt and fromInt convert between a state and its code.
 */
package com.pelnenix.qna.answers;

public enum QNARepositoryState {

    QNA_REP_INVALID(0),
    QNA_REP_IDLE(1),
    QNA_REP_QUESTION_DETAILS_START(2),
    QNA_REP_QUESTION_DETAILS_SUCCESS(3),
    QNA_REP_QUESTION_DETAILS_ERROR(4),
    QNA_REP_ANSWERS_DETAILS_START(5),
    QNA_REP_ANSWERS_DETAILS_SUCCESS(6),
    QNA_REP_ANSWERS_DETAILS_EMPTY(7),
    QNA_REP_ANSWERS_DETAILS_ERROR(8),
    QNA_REP_ANSWERS_DETAILS_NON_SUB(9),
    QNA_REP_NETWORK_ERROR(10),
    QNA_REP_QUESTION_DETAILS_DONE(11);

    private int eventType = -1;

    QNARepositoryState(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Uses the code as a position in values(), so it round-trips with toInt only while every code
     * equals its position. For example, 6 gives QNA_REP_ANSWERS_DETAILS_SUCCESS, while 12 or -1
     * falls outside the array and falls back to QNA_REP_INVALID.
     */
    public static QNARepositoryState fromInt(int intType) {
        QNARepositoryState agreementType;
        try {
             agreementType = QNARepositoryState.values()[intType];
        } catch (Exception e) {
            agreementType = QNA_REP_INVALID;
        }
        return agreementType;
    }

    public int toInt() {
        return eventType;
    }
}
