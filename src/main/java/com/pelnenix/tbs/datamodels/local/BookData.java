/*
 * Holds one book's catalog record (identifiers, titles, edition, authors and image links) together
 * with local state such as its type, chapter count and last access time. Display helpers build an
 * author list and an ordinal edition title from these fields. merge and readBookData copy fields
 * in from another instance, toJson serializes through a shared Gson, and toRecentBook reduces the
 * book to its ISBN-13, type and a time. equals and compareTo both rest on the type and the
 * ISBN-13, and compareTo then falls back on last access time, so the type must be set before books
 * are compared or sorted.
 */
package com.pelnenix.tbs.datamodels.local;

import android.text.TextUtils;

import com.pelnenix.services.RecentBooksService.RecentBook;
import com.google.gson.Gson;

import java.io.Serializable;

public class BookData implements Comparable<BookData>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Declaration order matters here: compareTo falls back on the enum's natural order, so
     * SAMPLE_EBOOK sorts first and EBOOK last.
     */
    public enum BookType {
        SAMPLE_EBOOK,
        SAMPLE_TBS,
        TBS,
        EBOOK
    }

    /**
     * Static, so every instance and subclass shares it, and it stays out of both Java
     * serialization and Gson output, which skip static fields.
     */
    protected static Gson mGson = new Gson();
    /**
     * getFormatedTitle fills it with the title and then the ordinal edition, e.g. "Calculus
     * (3rd)".
     */
    private static String mTitleFormat = "%s (%s)"; // [Title] ([edition])


    private String authors[];
    private String isbn;
    private String isbn10;
    private String isbn13;
    private String ebookEan;
    private String ebookIsbn;
    private String imgThumb;
    private String id;
    private String img360px;
    private String img500px;
    private String imgLarge;
    private String title;
    private Integer edition;
    private String fullTitle;
    private String img180px;
    private String ean;

    private boolean isEbook;

    /**
     * Starts at -1 until setChapterCount or merge supplies a value.
     */
    private int chapterCount = -1;
    private boolean hasSolutions = false;
    /**
     * Primitive, so it starts at 0; getLastAccessTime boxes it into a Long for compareTo.
     */
    private long lastAccessTime;
    private BookType type;


    public BookType getType() {
        return type;
    }


    public void setType(BookType type) {
        this.type = type;
    }


    public int getChapterCount() {
        return chapterCount;
    }


    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }


    public Long getLastAccessTime() {
        return lastAccessTime;
    }


    public void setLastAccessTime(long lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
    }


    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }


    public String getEbookIsbn() {
        return ebookIsbn;
    }


    public void setEbookIsbn(String ebookIsbn) {
        this.ebookIsbn = ebookIsbn;
    }


    public Integer getEdition() {
        return edition;
    }


    public void setEdition(Integer edition) {
        this.edition = edition;
    }


    public String getImgThumb() {
        return imgThumb;
    }


    public void setImgThumb(String imgThumb) {
        this.imgThumb = imgThumb;
    }


    public boolean isEbook() {
        return isEbook;
    }


    public void setEbook(boolean isEbook) {
        this.isEbook = isEbook;
    }

    public boolean hasSolutions() {
        return hasSolutions;
    }

    public void setHasSolutions(boolean hasSolutions) {
        this.hasSolutions = hasSolutions;
    }


    public String getImg500px() {
        return img500px;
    }


    public void setImg500px(String img500px) {
        this.img500px = img500px;
    }

    public String getImgLarge() {
        // Returns "" instead of null, so merge and readBookData store "" rather than null when
        // copying through this getter.
        return imgLarge == null ? "" : imgLarge;
    }

    public void setImgLarge(String imgLarge) {
        this.imgLarge = imgLarge;
    }

    public String getEan() {
        return ean;
    }


    public void setEan(String ean) {
        this.ean = ean;
    }


    public String[] getAuthors() {
        return authors;
    }


    public void setAuthors(String[] authors) {
        this.authors = authors;
    }


    public String getImg180px() {
        return img180px;
    }


    public void setImg180px(String img180px) {
        this.img180px = img180px;
    }


    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public String getImg360px() {
        return img360px;
    }


    public void setImg360px(String img360px) {
        this.img360px = img360px;
    }


    public String getIsbn10() {
        // Null maps to "", so copies made through merge or readBookData hold "" rather than null.
        return isbn10 == null ? "" : isbn10;
    }


    public void setIsbn10(String isbn10) {
        this.isbn10 = isbn10;
    }


    public String getEbookEan() {
        return ebookEan;
    }


    public void setEbookEan(String ebookEan) {
        this.ebookEan = ebookEan;
    }


    public String getFullTitle() {
        return fullTitle;
    }


    public void setFullTitle(String fullTitle) {
        this.fullTitle = fullTitle;
    }


    public String getIsbn() {
        return isbn;
    }


    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }


    public String getIsbn13() {
        // The "" fallback lets equals and toRecentBook use ISBN-13 without a null check, so two
        // books of one type that both lack an ISBN-13 count as equal.
        return isbn13 == null ? "" : isbn13;
    }


    public void setIsbn13(String isbn13) {
        this.isbn13 = isbn13;
    }

    /**
     * Appends " ," after every author and then cuts the last two characters: {"Ann", "Bob"} builds
     * "Ann ,Bob ," and returns "Ann ,Bob". A null or empty array gives "".
     */
    public String getAuthorsAsString() {
        String authorsString = "";

        if (authors != null && authors.length >= 1) {
            StringBuilder sb = new StringBuilder();
            for (String author : authors) {
                sb.append(author);
                sb.append(" ,");
            }

            authorsString = sb.substring(0, sb.length() - 2);
        }

        return authorsString;
    }

    /**
     * Falls back to the bare title when there is no positive edition, because getEditionAsString
     * then returns "".
     */
    public String getFormatedTitle() {
        String editionStr = getEditionAsString();
        return TextUtils.isEmpty(editionStr) ?
                getTitle() :
                String.format(mTitleFormat, getTitle(), editionStr);
    }


    /**
     * Picks the English ordinal suffix from the last digit, and the last two digits force "th" for
     * 11, 12 and 13. Examples: 1 gives "1st", 22 gives "22nd", 113 gives "113th" and 104 gives
     * "104th". Null, zero or negative editions give "".
     */
    public String getEditionAsString() {
        String str = "";

        if (edition != null && edition > 0) {

            int mod = edition % 10;
            int modHundred = edition % 100;

            if ((mod == 1) && (modHundred != 11)) {
                str = edition + "st";
            } else {
                if ((mod == 2) && (modHundred != 12)) {
                    str = edition + "nd";
                } else {
                    if ((mod == 3) && (modHundred != 13)) {
                        str = edition + "rd";
                    } else {
                        str = edition + "th";
                    }
                }
            }
        }

        return str;
    }


    /**
     * Fills this book from other only while it has no id yet; a book that already has an id keeps
     * every value. Only the listed fields are copied, and ISBN-10, ISBN-13 and the large image
     * come through getters that turn null into "".
     */
    public void merge(BookData other) {
        if (this.id == null) {
            this.setId(other.getId());
            this.setAuthors(other.getAuthors());
            this.setEdition(other.getEdition());
            this.setTitle(other.getTitle());
            this.setChapterCount(other.getChapterCount());
            this.setIsbn10(other.getIsbn10());
            this.setIsbn13(other.getIsbn13());
            this.setImgThumb(other.getImgThumb());
            this.setHasSolutions(other.hasSolutions());
            this.setImgLarge(other.getImgLarge());
        }
    }

    /**
     * Two books match when their types are equal and their ISBN-13 strings are equal. Any object
     * that is not a BookData, null included, gives false. The receiver's type must be set, because
     * equals is called on it.
     */
    @Override
    public boolean equals(Object object) {
        boolean equals = false;

        if (object instanceof BookData) {
            BookData otherBook = (BookData) object;
            equals = this.getType().equals(otherBook.getType()) && this.getIsbn13().equals(otherBook.getIsbn13());
        }

        return equals;
    }


    /**
     * Equal books give 0. Otherwise books sort by type in enum order, and books of the same type
     * sort by last access time, oldest first.
     */
    @Override
    public int compareTo(BookData another) {
        int compare;

        if (this.equals(another)) {
            compare = 0;
        } else {
            if (getType().compareTo(another.getType()) == 0) {
                compare = getLastAccessTime().compareTo(another.getLastAccessTime());
            } else {
                compare = getType().compareTo(another.getType());
            }
        }

        return compare;
    }

    /**
     * Gson serializes the runtime class of the object, so a subclass instance passes its own
     * fields through here as well.
     */
    public String toJson() {
        return mGson.toJson(this);
    }

    /**
     * Overwrites this book's catalog fields with those of newBookData but keeps its own id, type,
     * chapter count and last access time.
     */
    public void readBookData(BookData newBookData) {
        setEbookIsbn(newBookData.getEbookIsbn());
        setEdition(newBookData.getEdition());
        setImgThumb(newBookData.getImgThumb());
        setEbook(newBookData.isEbook());
        setHasSolutions(newBookData.hasSolutions());
        setImg500px(newBookData.getImg500px());
        setImgLarge(newBookData.getImgLarge());
        setEan(newBookData.getEan());
        setAuthors(newBookData.getAuthors());
        setImg180px(newBookData.getImg180px());
        setTitle(newBookData.getTitle());
        setImg360px(newBookData.getImg360px());
        setIsbn10(newBookData.getIsbn10());
        setEbookEan(newBookData.getEbookEan());
        setFullTitle(newBookData.getFullTitle());
        setIsbn(newBookData.getIsbn());
        setIsbn13(newBookData.getIsbn13());
    }

    /**
     * The ISBN-13 comes through getIsbn13, so a book without one yields a RecentBook holding "".
     */
    public RecentBook toRecentBook(long lastChange) {
        return new RecentBook(getIsbn13(), getType(), lastChange);
    }
}
