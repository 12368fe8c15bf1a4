/*
 * Holds one book's raw fields exactly as they were set: titles, author names, several identifier
 * codes, cover image links at several sizes, and e-book data. Each field has a plain getter and
 * setter with no checks or conversion, so empty or null values pass through unchanged. The class
 * has no behaviour beyond storage, and RawEbookData extends it with order fields.
 */
package com.pelnenix.tbs.datamodels.raw;

public class RawBookData {

    private String title;
    private String fullTitle;
    /**
     * The same array reference is stored and returned, so a caller that changes the array from
     * getAuthors also changes this object.
     */
    private String[] authors;
    private String isbn;
    /**
     * ean, isbn, isbn13 and isbn10 are independent fields; nothing here derives one from another
     * or keeps them consistent.
     */
    private String ean;
    private String isbn13;
    private String isbn10;
    private String imgThumb;
    private String img180px;
    private String img360px;
    private String img500px;
    private String imgLarge;

    private String ebookEan;
    private String ebookIsbn;
    /**
     * Boxed Integer, so it stays null when never set, unlike the two boolean flags below, which
     * default to false; callers that unbox it must handle null.
     */
    private Integer edition;
    private boolean isEbook;
    private boolean hasSolutions;


    public String getEbookIsbn() { return ebookIsbn; }

    public void setEbookIsbn(String ebookIsbn) {this.ebookIsbn = ebookIsbn; }

    public Integer getEdition() { return edition; }

    public void setEdition(Integer edition) { this.edition = edition;}

    public String getImgThumb() {
        return imgThumb;
    }

    public void setImgThumb(String imgThumb) {
        this.imgThumb = imgThumb;
    }

    public boolean isEbook() {return isEbook; }

    public void setEbook(boolean isEbook) {this.isEbook = isEbook; }

    public boolean hasSolutions() {return hasSolutions; }

    public void setHasSolutions(boolean hasSolutions) {this.hasSolutions = hasSolutions; }

    public String getImg500px() {
        return img500px;
    }

    public void setImg500px(String img500px) {
        this.img500px = img500px;
    }

    public String getImgLarge() {
        return imgLarge;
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
        return isbn10;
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
        return isbn13;
    }

    public void setIsbn13(String isbn13) {
        this.isbn13 = isbn13;
    }
}
