package com.pelnenix.qna_old.wizard.selectsubject;

/**
 * A subject that a question can be asked in: its id, its title and its place in the subject list.
 */
public final class QuestionSubject {
    private final int id;
    private final String title;
    private final int position;

    public QuestionSubject(int id, String title, int position) {
        this.id = id;
        this.title = title;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return title;
    }
}
