/*
 * Mutable holder for one question bookmark as the older models read it. Each field stays empty
 * (null, or 0 for the answer count) until its setter runs, and the subject is a separate pair of
 * id and name.
 */
package com.pelnenix.bookmark.models.raw;

/** A question's bookmark as the older bookmark models keep it: the question's ids, texts, state and dates. */
public class RawQNABookmarkData {
	/**
	 * The question's id; legacyId holds its other id, and either stays null if not set.
	 */
	private String id;
	private String legacyId;
	private String content;
	private int answerCount;
	private String textContent;
	private String status;
	private Subject subject;
	/**
	 * questionState, status and both dates are kept as the raw strings given, with no parsing or
	 * checks here.
	 */
	private String questionState;
	private String createdDate;
	private String answerCreatedDate;

	/**
	 * Its id and name are final, set once by the constructor.
	 */
	public static class Subject {
		private final int id;
		private final String name;

		public Subject(int id, String name) {
			this.id = id;
			this.name = name;
		}
	}

	public String getId() { return id; }

	public void setId(String id) { this.id = id; }

	public String getLegacyId() { return legacyId; }

	public void setLegacyId(String legacyId) { this.legacyId = legacyId; }

	public void setContent(String content) { this.content = content; }

	public void setAnswerCount(int answerCount) { this.answerCount = answerCount; }

	public void setTextContent(String textContent) { this.textContent = textContent; }

	public String getStatus() { return status; }

	public void setStatus(String status) { this.status = status; }

	public void setSubject(Subject subject) { this.subject = subject; }

	public String getQuestionState() { return questionState; }

	public void setQuestionState(String questionState) { this.questionState = questionState; }

	public String getCreatedDate() { return createdDate; }

	public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }

	public String getAnswerCreatedDate() { return answerCreatedDate; }

	public void setAnswerCreatedDate(String answerCreatedDate) { this.answerCreatedDate = answerCreatedDate; }
}
