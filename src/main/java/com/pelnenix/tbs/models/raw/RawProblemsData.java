package com.pelnenix.tbs.models.raw;

/** One problem of a chapter as the textbook API lists it (GET v1/chapter/{id}/problems). */
public class RawProblemsData {
    private String id;
    private String name;
    private String link;
    private boolean hasSolution;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public boolean isHasSolution() {
        return hasSolution;
    }
}
