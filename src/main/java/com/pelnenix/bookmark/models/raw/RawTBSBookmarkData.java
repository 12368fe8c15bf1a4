/*
 * Mutable holder for a textbook-solution bookmark with plain getters and setters, able to convert
 * itself into an APIAsset of type TBS keyed by its problem id.
 */
package com.pelnenix.bookmark.models.raw;

public class RawTBSBookmarkData implements APIAsset.APIAssetConvertable {
	protected String problemId;
	protected String[] authors;
	protected String bookTitle;
	protected String chapterId;
	protected String coverUrl;
	protected String chapterName;
	protected String isbn13;
	protected String problemName;

	/**
	 * Boxed Boolean, so it is null until set.
	 */
	protected Boolean hasSolution;

	public String[] getAuthors() {
		return authors;
	}

	public void setAuthors(String[] authors) {
		this.authors = authors;
	}

	public String getBookTitle() {
		return bookTitle;
	}

	public void setBookTitle(String bookTitle) {
		this.bookTitle = bookTitle;
	}

	public String getChapterId() {
		return chapterId;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public String getProblemId() {
		return problemId;
	}

	public void setProblemId(String problemId) {
		this.problemId = problemId;
	}

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public String getIsbn13() {
		return isbn13;
	}

	public void setIsbn13(String isbn13) {
		this.isbn13 = isbn13;
	}

	public String getProblemName() {
		return problemName;
	}

	public void setProblemName(String problemName) {
		this.problemName = problemName;
	}

	public Boolean getHasSolution() {
		return hasSolution;
	}

	public void setHasSolution(Boolean hasSolution) {
		this.hasSolution = hasSolution;
	}

	@Override
	public APIAsset getAPIAsset() {
		// The problem id must be a decimal long string: "123" gives id 123, while a null or
		// non-numeric id makes Long.parseLong throw NumberFormatException.
		APIAsset asset = new APIAsset("TBS", Long.parseLong(this.getProblemId()));
		// Chapter id and ISBN-13 are added even when null, because addMetadata stores values
		// unchecked.
		asset.addMetadata("chapter_id", this.getChapterId());
		asset.addMetadata("isbn13", this.getIsbn13());
		return asset;
	}
}
