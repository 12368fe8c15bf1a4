/*
 * Models one chapter of a book: its id, display name, position among the book's chapters and
 * ordered list of problems. setProblems stores the list and numbers each problem by its position.
 * The two getProblem methods look a problem up by that position or by id, returning null when
 * nothing matches. Chapters sort by name.
 */
package com.pelnenix.tbs.models.local;

import com.pelnenix.analytics.api.AnalyticsLogger;

import java.util.List;

public class ChapterData implements Comparable<ChapterData> {

    String mId;
    String mName;
    /**
     * Position in the book's chapter list, filled by TBSBook.setChapters and null until then.
     */
    Integer mIndex;
    List<ProblemData> mProblems;

    public ChapterData(String id, String name) {
        this.mId = id;
        this.mName = name;
    }

    public String getId() {
        return mId;
    }

    public Integer getIndex() {
        return mIndex;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns null for a null or empty list; an index outside the list, negative included, is
     * logged through AnalyticsLogger and also gives null instead of throwing.
     */
    public ProblemData getProblem(int problemIndex) {
        ProblemData pd = null;
        if (mProblems == null || mProblems.size() == 0) {
            return pd;
        }
        try {
            pd = mProblems.get(problemIndex);
        } catch (IndexOutOfBoundsException e) {
            AnalyticsLogger.logError("ChapterData:getProblem - problems size [%d], problem index [%d]", mProblems.size(), problemIndex);
        }
        return pd;
    }

    public ProblemData getProblem(String problemId){
        if (mProblems == null) {
            return null;
        }
        // Linear scan returning the first problem whose id equals problemId; every problem needs a
        // non-null id or the comparison throws.
        for (ProblemData problemData : getProblems()){
            if (problemData.getId().equals(problemId))
                return problemData;
        }
        return null;
    }

    public List<ProblemData> getProblems() {
        return mProblems;
    }

    public String[] getProblemsName() {
        if (mProblems == null) {
            return new String[0];
        }
        String[] result = new String[mProblems.size()];
        for (int i = 0; i < mProblems.size(); i++) {
            result[i] = mProblems.get(i).getName();
        }
        return result;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setIndex(Integer index) {
        this.mIndex = index;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setProblems(List<ProblemData> problems) {
        // The list is kept, not copied, and each problem's index is set to its position, so
        // problems 0, 1, 2 get indexes 0, 1, 2; problems must not be null.
        this.mProblems = problems;
        for (int i = 0; i < getProblems().size(); i++) {
            getProblems().get(i).setIndex(i);
        }
    }

    @Override
    public String toString() {
        return mName;
    }

    @Override
    public int compareTo(ChapterData another) {
        // Sorts by name alone, so mName must be non-null on both chapters.
        return mName.compareTo(another.getName());
    }

}
