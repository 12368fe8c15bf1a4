package com.pelnenix.tbs.models.raw;

/** One chapter of a book as the textbook API lists it (GET v1/book/{isbn}/chapters). */
public class RawChaptersData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
