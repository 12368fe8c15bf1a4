package com.pelnenix.qna_old.search.api;

/**
 * The id that the older QnA REST API answers for an entity it made (a posted question).
 */
public class QNAEntityId {
    private String id;

    public String getId() {
        return id;
    }
}
