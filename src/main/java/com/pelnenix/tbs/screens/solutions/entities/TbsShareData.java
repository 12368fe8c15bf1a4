/*
 * A value holder whose title, ISBN-13, chapter id and problem id are set once by the constructor
 * and have no setters. solutionId is the only mutable field, and it stays null until setSolutionId
 * is called.
 */
package com.pelnenix.tbs.screens.solutions.entities;

public class TbsShareData {
	private String title;
	private String isbn13;
	private String chapterId;
    private String problemId;
	private String solutionId;

	public TbsShareData(String title, String isbn13, String chapterId,
                        String problemId) {
		this.title = title;
		this.isbn13 = isbn13;
		this.chapterId = chapterId;
        this.problemId = problemId;
	}

	public String getChapterId() {
		return chapterId;
	}

	public String getIsbn13() {
		return isbn13;
	}

	public String getProblemId() {
		return problemId;
	}

	public String getSolutionId() {
		return solutionId;
	}

	public String getTitle() {
		return title;
	}

	public void setSolutionId(String solutionId) {
		this.solutionId = solutionId;
	}
}
