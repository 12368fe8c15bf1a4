/*
 * Three data states, each carrying a fixed event code from 900 to 902 that toInt returns.
 */
package com.pelnenix.qna.answers;

public enum QNADataState {
    READY(900),
    IN_PROGRESS(901),
    ERROR(902);

    private int eventType = -1;

    QNADataState(int eventType) {
        this.eventType = eventType;
    }

    public int toInt() {
        return eventType;
    }
}
