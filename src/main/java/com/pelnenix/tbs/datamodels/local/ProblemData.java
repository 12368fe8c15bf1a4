/*
 * Holds one problem's id, link, name and solution flag, plus its position in a chapter.
 * ChapterData.setProblems assigns that position, which otherwise stays 0. Problems sort by name.
 */
package com.pelnenix.tbs.datamodels.local;

public class ProblemData implements Comparable<ProblemData>{
	String mId;
	String mLink;
	String mName;
	boolean mHasSolution;
	Integer mIndex = 0;
	
	public ProblemData() {}
	
	public Integer getIndex() {
		return mIndex;
	}
	public void setIndex(Integer index) {
		this.mIndex = index;
	}
	public String getId() {
		return mId;
	}
	public void setId(String mId) {
		this.mId = mId;
	}
	public String getLink() {
		return mLink;
	}
	public void setLink(String mLink) {
		this.mLink = mLink;
	}
	public String getName() {
		return mName;
	}
	public void setName(String mName) {
		this.mName = mName;
	}
	public boolean isHasSolution() {
		return mHasSolution;
	}
	public void setHasSolution(boolean mHasSolution) {
		this.mHasSolution = mHasSolution;
	}

	/**
	 * Orders by name alone, so both names must be non-null.
	 */
	@Override
	public int compareTo(ProblemData another) {
		return mName.compareTo(another.getName());
	}
}
