/*
 * Wraps raw textbook-solution bookmark data keyed by problem id, and builds it from a book,
 * problem and chapter. hasVideo is kept only on this object, outside the raw data.
 */
package com.pelnenix.bookmark.models.local;

import android.text.TextUtils;

import com.pelnenix.bookmark.models.raw.RawTBSBookmarkData;
import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.ProblemData;
import com.pelnenix.tbs.models.local.TBSBook;

public class TBSBookmark extends Bookmark<RawTBSBookmarkData> {

	/**
	 * Stays false unless the two-argument constructor sets it.
	 */
	private boolean hasVideo = false;

	public TBSBookmark(RawTBSBookmarkData rawTBSBookmarkData) {
		this();
		setBookmarkData(rawTBSBookmarkData);
	}

	public TBSBookmark(RawTBSBookmarkData rawTBSBookmarkData, boolean hasVideo) {
		this();
		this.hasVideo = hasVideo;
		setBookmarkData(rawTBSBookmarkData);
	}

	public TBSBookmark() {
		type = TBS;
	}

	public String getIsbn13Id() {
		return rawBookmarkData.getIsbn13();
	}

	public String getProblemId() {
		return rawBookmarkData.getProblemId();
	}

	public String getChapterId() {
		return rawBookmarkData.getChapterId();
	}

	@Override
	public String getUniqueId() {
		// Calls this class's static createUniqueId, so problem id p1 gives TBSp1.
		return createUniqueId(rawBookmarkData.getProblemId());
	}

	@Override
	public String getBookmarkedObjId() {
		return rawBookmarkData.getProblemId();
	}

	public String getBookAuthorsAsString() {
		String[] authors = rawBookmarkData.getAuthors();
		// A null or empty author array gives an empty string; otherwise names are joined with a
		// comma and space, for example {A, B} gives "A, B".
		if (authors == null || authors.length == 0) {
			return "";
		}
		return TextUtils.join(", ", authors);
	}

	public boolean hasVideo() {
		return this.hasVideo;
	}

	public static Bookmark create(TBSBook book, ProblemData problem, ChapterData chapter, boolean hasVideo) {

		RawTBSBookmarkData rawTbsBookmarkData = new RawTBSBookmarkData();
		rawTbsBookmarkData.setAuthors(book.getAuthors());
		rawTbsBookmarkData.setBookTitle(book.getTitle());
		// The cover URL is taken from the book's getUrl.
		rawTbsBookmarkData.setCoverUrl(book.getUrl());
		rawTbsBookmarkData.setIsbn13(book.getIsbn13());

		rawTbsBookmarkData.setProblemId(problem.getId());
		rawTbsBookmarkData.setProblemName(problem.getName());
		rawTbsBookmarkData.setHasSolution(problem.isHasSolution());
		rawTbsBookmarkData.setChapterName(chapter.getName());
		rawTbsBookmarkData.setChapterId(chapter.getId());

		// Passes hasVideo to the two-argument constructor, since the raw data has no field for it.
		return new TBSBookmark(rawTbsBookmarkData, hasVideo);
	}

	public static String createUniqueId(String problemId) {
		return TBS + problemId;
	}
}
