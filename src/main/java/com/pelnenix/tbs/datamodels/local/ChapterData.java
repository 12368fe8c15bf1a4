/*
 * Models a chapter as an id, a name, an optional index and an ordered list of ProblemData.
 * setProblems stores the list and renumbers each problem to its position. Problems can then be
 * looked up by id or by position, and chapters sort and print by name.
 */
package com.pelnenix.tbs.datamodels.local;

import com.pelnenix.sdk.log.Logger;

import java.util.Iterator;
import java.util.List;

public class ChapterData implements Comparable<ChapterData> {
    Integer mIndex;
    String mId;
    String mName;
    List<ProblemData> mProblems;

    public Integer getIndex() {
        return mIndex;
    }

    public void setIndex(Integer index) {
        mIndex = index;
    }

    public List<ProblemData> getProblems() {
        return mProblems;
    }

    /**
     * Expects a non-null list, since its size is read right away. Each problem's index is
     * overwritten with its list position, so [p, q] gives p index 0 and q index 1. The list itself
     * is stored, not copied.
     */
    public void setProblems(List<ProblemData> mProblems) {
        this.mProblems = mProblems;

        for (int i = 0; i < getProblems().size(); i++) {
            ProblemData currentProblem = getProblems().get(i);
            currentProblem.setIndex(i);
        }
    }

    public ChapterData(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * Orders by name alone, so both names must be non-null.
     */
    @Override
    public int compareTo(ChapterData another) {
        return mName.compareTo(another.getName());
    }

    /**
     * Scans the list in order and returns the first problem whose id equals problemId. It returns
     * null when none match or when no list was set.
     */
    public ProblemData getProblem(String problemId) {
        if (mProblems == null) {
            return null;
        }
        Iterator<ProblemData> iterator = getProblems().iterator();
        while (iterator.hasNext()) {
            ProblemData problem = iterator.next();
            if (problem.getId().equals(problemId)) {
                return problem;
            }
        }
        return null;
    }


    /**
     * Returns null when there is no list, when the list is empty, or when the index is outside the
     * list. The last case is also logged with the size and the index, e.g. size 5 and index 7.
     */
    public ProblemData getProblem(int problemIndex) {
        ProblemData item = null;

        if (mProblems != null && mProblems.size() != 0) {
            try {
                item = mProblems.get(problemIndex);
            } catch (IndexOutOfBoundsException e) {
                Logger.e("ChapterData:getProblem - problems size [%d], problem index [%d]", mProblems.size(), problemIndex);
            }
        }

        return item;
    }


    @Override
    public String toString() {
        return mName;
    }

    /**
     * Names come back in list order; with no list the result is an empty array.
     */
    public String[] getProblemsName() {
        String[] arr;

        if (mProblems == null) {
            arr = new String[0];
        } else {
            arr = new String[mProblems.size()];

            for (int i = 0; i < mProblems.size(); i++) {
                arr[i] = mProblems.get(i).getName();
            }
        }

        return arr;
    }
}
