package com.pelnenix.services.RecentBooksService;

import com.pelnenix.sdk.log.Logger;
import com.pelnenix.tbs.models.local.BookData;

/**
 * A recently opened book that is stored as JSON and can be turned back into BookData. Recent books
 * compare by last access time.
 */
public class RecentBook extends BookData implements Comparable<BookData> {

    private String bookCoverImageUrl;
    private String chapterId;
    private String problemId;
    private static final String TAG = RecentBook.class.getSimpleName();

    public RecentBook() {
    }

    public RecentBook(String isbn, String chapterId, String problemId, String title, String[] authors, String bookCoverImageUrl, int type, long lastAccessTime) {
        this.isbn = isbn;
        this.chapterId = chapterId;
        this.problemId = problemId;
        this.title = title;
        setAuthors(authors);
        this.bookCoverImageUrl = bookCoverImageUrl;
        this.type = type;
        this.lastAccessTime = lastAccessTime;
    }

    public String getBookCoverImageUrl() {
        return bookCoverImageUrl;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getProblemId() {
        return problemId;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }

    public static RecentBook fromJson(String json) {
        return mGson.fromJson(json, RecentBook.class);
    }

    @Override
    public String toJson() {
        return mGson.toJson(this);
    }

    @Override
    public int compareTo(BookData b) {
        if (b instanceof RecentBook) {
            Long myT = getLastAccessTime();
            Long bT = b.getLastAccessTime();
            return myT.compareTo(bT);
        }
        return super.compareTo(b);
    }

    /**
     * Copies the recent-book fields into the matching BookData fields of this same object and
     * returns this, not a copy. An invalid object is logged and returned unchanged.
     */
    public BookData toBookData() {
        if(isValid()) {
            // reverse
            setIsbn13(getIsbn());
            setImg360px(getBookCoverImageUrl());
            setLastTbsProblem(getProblemId());
            setLastTbsChapter(getChapterId());
        } else {
            Logger.tag(TAG).e("toBookData(): HomeCardTBS wishes to present s RecentBook object twhi");
        }
        return this;
    }

}
