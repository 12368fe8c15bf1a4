/*
 * Mutable holder for a book's titles, identifiers, authors, edition, solution data and image
 * links; each getter returns exactly the value last set, with no validation, defaults or
 * conversion.
 */
package com.pelnenix.tbs.models.raw;

/**
 * Book details; base class for RawEbookData
 *
 */
public class RawBookData {

  private String fullTitle;

  private String title;

  /**
   * ean, ebookEan, isbn, isbn10, isbn13 and ebookIsbn are stored separately; setting one never
   * updates another, so they can disagree.
   */
  private String ean;

  private String ebookEan;

  private String isbn;

  private String isbn10;

  private String isbn13;

  private String ebookIsbn;

  /**
   * Primitive, so false until set; its accessors are isEbook and setEbook.
   */
  private boolean isEbook;

  private String[] authors;

  /**
   * Boxed Integer, so null when no edition was set; unboxing it to int then throws
   * NullPointerException.
   */
  private Integer edition;

  /**
   * Kept independently of solutionCount: hasSolutions can be true while the count is null or 0.
   */
  private boolean hasSolutions;

  private Integer solutionCount;

  /**
   * Image links are plain strings, one per size; none is filled from another, so any may be null
   * while others are set.
   */
  private String img180px;

  private String img360px;

  private String img500px;

  private String imgLarge;

  private String imgThumb;

  /**
   * Returns the stored array itself, so a caller's changes to it alter this object; setAuthors
   * keeps the given array the same way.
   */
  public String[] getAuthors() {
    return this.authors;
  }

  public String getEan() {
    return this.ean;
  }

  public String getEbookEan() {
    return this.ebookEan;
  }

  public String getEbookIsbn() {
    return this.ebookIsbn;
  }

  public Integer getEdition() {
    return this.edition;
  }

  public String getFullTitle() {
    return this.fullTitle;
  }

  public String getImg180px() {
    return this.img180px;
  }

  public String getImg360px() {
    return this.img360px;
  }

  public String getImg500px() {
    return this.img500px;
  }

  public String getImgLarge() {
    return this.imgLarge;
  }

  public String getImgThumb() {
    return this.imgThumb;
  }

  public String getIsbn() {
    return this.isbn;
  }

  public String getIsbn10() {
    return this.isbn10;
  }

  public String getIsbn13() {
    return this.isbn13;
  }

  public Integer getSolutionCount() {
    return this.solutionCount;
  }

  public String getTitle() {
    return this.title;
  }

  public boolean hasSolutions() {
    return this.hasSolutions;
  }

  public boolean isEbook() {
    return this.isEbook;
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

  public void setSolutionCount(Integer solutionCount) {
    this.solutionCount = solutionCount;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
