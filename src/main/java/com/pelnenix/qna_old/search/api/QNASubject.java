package com.pelnenix.qna_old.search.api;

/**
 * A question's subject as the older QnA REST API names it: its id and its title.
 */
public class QNASubject {
    private int id;
    private String title;

    public QNASubject(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
