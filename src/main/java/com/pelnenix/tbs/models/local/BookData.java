/*
 * Holds one book's catalog data (ISBNs, title, edition, authors, cover image URLs, solution flag)
 * together with the reader's last access time and last chapter and problem. It is the base for
 * EBookData and TBSBook, whose constructors fix its type code. Identity rests on three values
 * taken together: ISBN-13, type and last access time. equals, hashCode and compareTo all use them,
 * so changing any of them while the object sits in a hash set or sorted collection makes it
 * unfindable there. readBookData copies another book into this one, toJson serializes through one
 * shared Gson instance, and toRecentBook turns the book into a RecentBook entry.
 */
package com.pelnenix.tbs.models.local;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.pelnenix.services.RecentBooksService.RecentBook;

@Instrumented
public class BookData implements Serializable, Comparable<BookData> {

    /**
     * Kept at 1 in each class of the hierarchy; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * One Gson instance shared by every BookData and subclass through toJson; it is static and not
     * final, so reassigning it affects all of them.
     */
    protected static Gson mGson = new Gson();

    @Deprecated
    protected String isbn;
    protected String title;
    protected Integer edition;
    /**
     * EBookData starts this at -1; it takes part in equals, hashCode and compareTo, so updating it
     * changes the book's identity.
     */
    protected long lastAccessTime;
    @Deprecated
    private String id;
    private String isbn13;
    private String isbn10;
    private String ebookIsbn;
    @Deprecated
    private String ean;
    private String ebookEan;
    private String url;
    private String[] authors;
    @Deprecated
    private boolean isEbook;
    @Deprecated
    private String imgThumb;
    @Deprecated
    private String img180px;
    private String img360px;
    @Deprecated
    private String imgLarge;
    @Deprecated
    private String img500px;
    @Deprecated
    private String fullTitle;
    @Deprecated
    private Integer solutionCount;
    /**
     * Book kind code: BOOK_TYPE_EBOOK or BOOK_TYPE_TBS as set by the subclass constructors, while
     * a plain BookData leaves it at 0.
     */
    protected int type;
    private boolean hasSolutions;
    private String lastTbsChapter;
    private String lastTbsProblem;

    public BookData() {
        hasSolutions = false;
    }

    @IntDef({BOOK_TYPE_EBOOK, BOOK_TYPE_TBS})
    @Retention(RetentionPolicy.SOURCE)
    public static @interface BookType {
        /** A sample book, whose solutions come with the app (the older tbs.player's TBSSampleBookPlayer). */
        int SAMPLE_TBS = 3;
    }

    public static final int BOOK_TYPE_EBOOK = 1;
    public static final int BOOK_TYPE_TBS = 2;

    @Override
    public boolean equals(final Object compareWith) {

        boolean isEqualBook = false;

        if (compareWith instanceof BookData) {
            final BookData book = (BookData) compareWith;
            // getIsbn13 turns null into "", so two books with no ISBN-13 and the same type and
            // access time count as equal.
            if (
                    (getType() == book.getType())
                            && (getLastAccessTime() == book.getLastAccessTime())
                            && getIsbn13().equals(book.getIsbn13())
                    ) {
                isEqualBook = true;
            }
        }

        return isEqualBook;
    }

    public String[] getAuthors() {
        return authors;
    }

    public String getAuthorsAsString() {
        String strAuthors = "";

        // A null or empty array yields "", which also keeps the substring below from getting a
        // negative end index.
        if (authors == null || authors.length < 1)
            return strAuthors;

        StringBuilder sb = new StringBuilder();
        for (String author : authors) {
            // Each author is followed by " ,", and the last two characters are then cut: {"A","B"}
            // gives "A ,B ,", trimmed to "A ,B". A null author appends the text "null".
            sb.append(author).append(" ,");
        }

        strAuthors = sb.substring(0, sb.length() - 2);

        return strAuthors;
    }

    public String getEan() {
        return ean;
    }

    public String getEbookEan() {
        return ebookEan;
    }

    public String getEbookIsbn() {
        return ebookIsbn;
    }

    public Integer getEdition() {
        return edition;
    }

    public String getEditionAsString() {
        Integer edition = getEdition();
        // Null, zero or negative editions give "", which getFormatedTitle treats as no edition.
        if (edition != null && edition > 0) {
            int onesDigit = edition % 10;
            // Despite its name, this holds the last two digits, so endings 11, 12 and 13 take
            // "th": 21 gives "21st", 11 gives "11th", 112 gives "112th".
            int tensDigit = edition % 100;
            if (onesDigit == 1 && tensDigit != 11) {
                return getEdition() + "st";
            } else if (onesDigit == 2 && tensDigit != 12) {
                return getEdition() + "nd";
            } else if (onesDigit == 3 && tensDigit != 13) {
                return getEdition() + "rd";
            } else {
                return getEdition() + "th";
            }
        } else {
            return "";
        }
    }

    /**
     * Appends the ordinal edition in parentheses when there is one, so title "Calculus" with
     * edition 2 gives "Calculus (2nd)". Otherwise it returns the plain title, which may be null.
     */
    public String getFormatedTitle() {
        String editionAsString = getEditionAsString();
        if (TextUtils.isEmpty(editionAsString)) {
            return getTitle();
        } else {
            return String.format("%s (%s)", getTitle(), editionAsString);
        }
    }

    public String getFullTitle() {
        return fullTitle;
    }

    public String getId() {
        return id;
    }

    public String getImg180px() {
        return img180px;
    }

    public String getImg360px() {
        return img360px;
    }

    public String getImg500px() {
        return img500px;
    }

    public String getImgLarge() {
        return (imgLarge == null ? "" : imgLarge);
    }

    public String getImgThumb() {
        return imgThumb;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getIsbn10() {
        return (isbn10 == null ? "" : isbn10);
    }

    /**
     * Like getIsbn10, getUrl and getImgLarge, this returns "" instead of null, so equals, hashCode
     * and compareTo can call String methods on the result directly.
     */
    public String getIsbn13() {
        return (isbn13 == null ? "" : isbn13);
    }

    public long getLastAccessTime() {
        return lastAccessTime;
    }

    public String getLastTbsChapter() {
        return lastTbsChapter;
    }

    public String getLastTbsProblem() {
        return lastTbsProblem;
    }

    public Integer getSolutionCount() {
        return solutionCount;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return (url == null ? "" : url);
    }

    public boolean hasSolutions() {
        return hasSolutions;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same three fields as equals, so equal books hash alike; the long access time is
        // cast to int, keeping only its low 32 bits.
        result = prime * result + getIsbn13().hashCode();
        result = prime * result + getType();
        result = prime * result + ((int) getLastAccessTime());
        return result;
    }

    public boolean isEbook() {
        return isEbook;
    }

    public boolean isValid() {
        // getIsbn13 never returns null, so the ISBN part always holds and the result depends only
        // on the title being non-null.
        return (getIsbn13() != null || getEbookIsbn() != null) && getTitle() != null;
    }

    /**
     * Copies most fields from bookData, a non-null source, into this object; id, url, type and
     * solutionCount are left as they are. The getters for imgLarge, isbn10 and isbn13 turn null
     * into "", so those fields end up "" rather than null after a copy. The authors array is
     * shared, not copied.
     */
    public void readBookData(BookData bookData) {
        setEbookIsbn(bookData.getEbookIsbn());
        setEdition(bookData.getEdition());
        setImgThumb(bookData.getImgThumb());
        setEbook(bookData.isEbook());
        setHasSolutions(bookData.hasSolutions());
        setImg500px(bookData.getImg500px());
        setImgLarge(bookData.getImgLarge());
        setEan(bookData.getEan());
        setAuthors(bookData.getAuthors());
        setImg180px(bookData.getImg180px());
        setTitle(bookData.getTitle());
        setImg360px(bookData.getImg360px());
        setIsbn10(bookData.getIsbn10());
        setEbookEan(bookData.getEbookEan());
        setFullTitle(bookData.getFullTitle());
        setIsbn(bookData.getIsbn());
        setIsbn13(bookData.getIsbn13());
        setLastAccessTime(bookData.getLastAccessTime());
        setLastTbsChapter(bookData.getLastTbsChapter());
        setLastTbsProblem(bookData.getLastTbsProblem());
    }

    public void setAuthors(String[] authors) {
        this.authors = authors;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public void setEbook(boolean isEbook) {
        this.isEbook = isEbook;
    }

    public void setEbookEan(String ebookEan) {
        this.ebookEan = ebookEan;
    }

    public void setEbookIsbn(String ebookIsbn) {
        this.ebookIsbn = ebookIsbn;
    }

    public void setEdition(Integer edition) {
        this.edition = edition;
    }

    public void setFullTitle(String fullTitle) {
        this.fullTitle = fullTitle;
    }

    public void setHasSolutions(boolean hasSolutions) {
        this.hasSolutions = hasSolutions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg180px(String img180px) {
        this.img180px = img180px;
    }

    public void setImg360px(String img360px) {
        this.img360px = img360px;
    }

    public void setImg500px(String img500px) {
        this.img500px = img500px;
    }

    public void setImgLarge(String imgLarge) {
        this.imgLarge = imgLarge;
    }

    public void setImgThumb(String imgThumb) {
        this.imgThumb = imgThumb;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setIsbn10(String isbn10) {
        this.isbn10 = isbn10;
    }

    public void setIsbn13(String isbn13) {
        this.isbn13 = isbn13;
    }

    public void setLastAccessTime(long lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
    }

    public void setLastTbsChapter(String lastTbsChapter) {
        this.lastTbsChapter = lastTbsChapter;
    }

    public void setLastTbsProblem(String lastTbsProblem) {
        this.lastTbsProblem = lastTbsProblem;
    }

    public void setSolutionCount(Integer solutionCount) {
        this.solutionCount = solutionCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Subclasses override this and splice a second serialization onto this output.
     */
    public String toJson() {
        Gson gson = mGson;
        // When mGson is a Gson instance, the serialization goes through
        // GsonInstrumentation.toJson.
        return !(gson instanceof Gson) ? gson.toJson(this) : GsonInstrumentation.toJson(gson, this);
    }

    public RecentBook toRecentBook() {
        // Uses the stored access time and the stored last chapter and problem.
        return toRecentBook(getLastAccessTime());
    }

    @Override
    public int compareTo(BookData bookData) {
        // Orders by ISBN-13 text first, then by type code, then by last access time, the same
        // fields equals uses. With the same ISBN, types 1 and 2 give -1, so the ebook sorts first.
        int isbnCompareValue = getIsbn13().compareTo(bookData.getIsbn13());
        int bookTypeValue = getType() - bookData.getType();
        int compareValue = 0;

        if (isbnCompareValue != 0
                || bookTypeValue != 0) {
            compareValue = (isbnCompareValue != 0) ? isbnCompareValue : bookTypeValue;
        } else {
            compareValue = Long.valueOf(getLastAccessTime()).compareTo(bookData.getLastAccessTime());
        }

        return compareValue;
    }

    public RecentBook toRecentBook(long accessTime) {
        return toRecentBook(accessTime, getLastTbsChapter(), getLastTbsProblem());
    }

    /**
     * Builds the RecentBook from ISBN-13, the given problem, the formatted title, edition,
     * authors, type and the given access time.
     */
    public RecentBook toRecentBook(long accessTime, String lastTbsChapter, String lastTbsProblem) {
        return new RecentBook(getIsbn13(), lastTbsProblem,
                getFormatedTitle(), getEdition(),
                getAuthors(), getType(),
                accessTime);
    }
}
