/*
 * Models one recently viewed book on top of BookData, adding a cover URL, the chapter and problem
 * last opened, and a type held as a BookType enum. Instances are built from plain values, a cursor
 * row or JSON, are written back to JSON through the inherited mGson, and can copy their data into
 * the BookData fields a home card reads. Two RecentBook objects are ordered by last access time
 * alone.
 */
package com.pelnenix.services.RecentBooksService;

import android.database.Cursor;

import com.pelnenix.sdk.log.Logger;
import com.pelnenix.tbs.models.local.BookData;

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

    /** BookData.toRecentBook's form: the book's edition and the problem last viewed in it. */
    public RecentBook(String isbn, String problemId, String title, Integer edition, String[] authors, int type, long lastAccessTime) {
        // Chapter id and cover URL stay null, and edition is set after delegating because the
        // delegated constructor has no edition parameter.
        this(isbn, null, problemId, title, authors, null, type, lastAccessTime);
        this.edition = edition;
    }

    /** The content provider's form (RecentBooksService, its recent_books table): the kind of book, and when it was viewed. */
    private transient com.pelnenix.tbs.datamodels.local.BookData.BookType mType;

    /** A book of tbs.models' int kinds (an e-book, a sample book, else a textbook with solutions). */
    public RecentBook(String isbn, int type, long lastChange) {
        // An int that matches neither the e-book constant nor the sample constant maps to
        // BookType.TBS.
        this(isbn, type == com.pelnenix.tbs.models.local.BookData.BOOK_TYPE_EBOOK ? com.pelnenix.tbs.datamodels.local.BookData.BookType.EBOOK
                : type == com.pelnenix.tbs.models.local.BookData.BookType.SAMPLE_TBS ? com.pelnenix.tbs.datamodels.local.BookData.BookType.SAMPLE_TBS
                : com.pelnenix.tbs.datamodels.local.BookData.BookType.TBS, lastChange);
    }

    public RecentBook(String isbn, com.pelnenix.tbs.datamodels.local.BookData.BookType type, long lastChange) {
        this.isbn = isbn;
        this.mType = type;
        this.lastAccessTime = lastChange;
    }

    /** The row the cursor stands on: _id, type (the BookType's ordinal), lastViewedTime. */
    public RecentBook(Cursor cursor) {
        // The type column is used as an index into BookType.values(), so a stored number outside
        // the enum's range throws ArrayIndexOutOfBoundsException, and reordering the enum changes
        // which type an existing row maps to.
        this(cursor.getString(cursor.getColumnIndex("_id")),
                com.pelnenix.tbs.datamodels.local.BookData.BookType.values()[cursor.getInt(cursor.getColumnIndex("type"))],
                cursor.getLong(cursor.getColumnIndex("lastViewedTime")));
    }

    public String getmIsbn() {
        return isbn;
    }

    public com.pelnenix.tbs.datamodels.local.BookData.BookType getmType() {
        return mType;
    }

    public long getmLastChange() {
        return lastAccessTime;
    }

    public void setmLastChange(long lastChange) {
        this.lastAccessTime = lastChange;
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

    /**
     * Parses with the mGson inherited from BookData, the same instance toJson writes with, so
     * stored JSON is read and written under one configuration.
     */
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
     * Copies the ISBN, cover URL, problem id and chapter id into BookData's own fields and returns
     * this same object, not a copy. When isValid() is false, nothing is copied and the object is
     * returned unchanged after logging.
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
