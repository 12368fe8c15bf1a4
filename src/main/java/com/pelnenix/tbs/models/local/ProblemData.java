/*
 * Holds one problem of a chapter: its id, name, link, a solution flag and its position. The
 * position starts at 0, and ChapterData.setProblems rewrites it to the problem's list index.
 */
package com.pelnenix.tbs.models.local;

public class ProblemData implements Comparable<ProblemData> {

    String mId;
    String mName;
    Integer mIndex = 0;
    String mLink;
    boolean mHasSolution;

    public String getId() {
        return mId;
    }

    public Integer getIndex() {
        return mIndex;
    }

    public String getLink() {
        return mLink;
    }

    public String getName() {
        return mName;
    }

    public boolean isHasSolution() {
        return mHasSolution;
    }

    public void setHasSolution(boolean hasSolution) {
        this.mHasSolution = hasSolution;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setIndex(Integer index) {
        this.mIndex = index;
    }

    public void setLink(String link) {
        this.mLink = link;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public int compareTo(ProblemData another) {
        return mName.compareTo(another.getName());
    }
}
