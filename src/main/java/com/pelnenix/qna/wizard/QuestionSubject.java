package com.pelnenix.qna.wizard;

/**
 * A subject that the ask wizard offers (written from its callers): its id, its title, the points
 * that asking in it costs (300 or 750) and its place in the subject list as the resources give it.
 */
public class QuestionSubject {
    private final int id;
    private final String title;
    private final int points;
    private final int position;

    public QuestionSubject(int id, String title, int points, int position) {
        this.id = id;
        this.title = title;
        this.points = points;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPoints() {
        return points;
    }

    public int getPosition() {
        return position;
    }
}
