package com.pelnenix.qna_old.search.models;

/**
 * A question that the older QnA search answers: its title, id, text, page address and legacy item id.
 */
public class QNAResponseDoc {
    private String title;
    private String id;
    private String question;
    private String url;
    private String itemId;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getUrl() {
        return url;
    }

    public String getItemId() {
        return itemId;
    }
}
