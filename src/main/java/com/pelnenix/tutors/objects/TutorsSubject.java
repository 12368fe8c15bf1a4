package com.pelnenix.tutors.objects;

/**
 * TutorsSubjectsAdapter lowercases and bolds name, so name must be non-null for display.
 */
public class TutorsSubject {
    public int id;
    public String name;

    public TutorsSubject(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
