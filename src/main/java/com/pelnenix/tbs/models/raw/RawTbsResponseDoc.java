/*
 * Maps one document of a response for Gson, whose field names match the JSON keys except edition,
 * which is read from "edition-no". Accessors are plain get/set pairs. Several deprecated image
 * fields can be filled by Gson but have no accessors. img500px and imgThumb are public, so callers
 * can also reach them directly.
 */
package com.pelnenix.tbs.models.raw;

import com.google.gson.annotations.SerializedName;

public class RawTbsResponseDoc {

  protected String             id;

  protected String             title, subtitle, url;

  /**
   * Single author string kept alongside the authors array; the two are set independently and
   * nothing reconciles them.
   */
  protected String             author;

  protected String[]           authors;

  /**
   * Boxed, so null when the "edition-no" key is absent or null.
   */
  @SerializedName ("edition-no")
  protected Integer            edition;

  /**
   * Primitive int: an absent count reads as 0, so 0 cannot be told apart from missing, unlike the
   * Integer in RawBookData.
   */
  protected int                solutionCount;

  /*
   * This is the old image, please use img180px/img360px/img500px/imgThumb when possible!
   */
  @Deprecated
  protected String             imageUrl;

  protected String             img180px;

  protected String             img360px;

  public String                img500px;

  public String                imgThumb;

  protected String             imgLarge;

  /**
   * No getter or setter, so these are readable only by subclasses or classes in this package.
   */
  @Deprecated
  protected String             imgSmall, imgMedium;

  /**
   * Of these, only imgWidth288 has a getter and setter.
   */
  @Deprecated
  protected String             imgWidth80, imgWidth100, imgWidth200, imgWidth288, imgWidth120, imgWidth144, imgWidth400, imgBox60_70;

  /**
   * Four flags, false by default and when missing from the JSON.
   */
  protected boolean            hasCourtesyEbook, hasTbs, hasEbook, isEbook;

  protected String             isbn;

  protected String             ean;

  protected String             ebookEan;

  /**
   * Accessor for a deprecated field, placed among the field declarations.
   */
  public String getImgWidth288() {
    return this.imgWidth288;
  }

  /**
   * Deprecated but still exposed through getTbsUrl and setTbsUrl.
   */
  @Deprecated
  protected String             tbsUrl;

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

  public String getAuthor() {
    return this.author;
  }

  public String[] getAuthors() {
    return this.authors;
  }

  public String getEan() {
    return this.ean;
  }

  public String getEbookEan() {
    return this.ebookEan;
  }

  public Integer getEdition() {
    return this.edition;
  }

  public String getId() {
    return this.id;
  }

  public String getIsbn() {
    return this.isbn;
  }

  public int getSolutionCount() {
    return this.solutionCount;
  }

  public String getSubtitle() {
    return this.subtitle;
  }

  public String getTbsUrl() {
    return this.tbsUrl;
  }

  public String getTitle() {
    return this.title;
  }

  public String getUrl() {
    return this.url;
  }

  public boolean isEbook() {
    return this.isEbook;
  }

  public boolean isHasCourtesyEbook() {
    return this.hasCourtesyEbook;
  }

  public boolean isHasEbook() {
    return this.hasEbook;
  }

  public boolean isHasTbs() {
    return this.hasTbs;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setAuthors(String[] authors) {
    this.authors = authors;
  }

  public void setEan(String ean) {
    this.ean = ean;
  }

  public void setEbookEan(String ebookEan) {
    this.ebookEan = ebookEan;
  }

  public void setEdition(Integer edition) {
    this.edition = edition;
  }

  public void setHasCourtesyEbook(boolean hasCourtesyEbook) {
    this.hasCourtesyEbook = hasCourtesyEbook;
  }

  public void setHasEbook(boolean hasEbook) {
    this.hasEbook = hasEbook;
  }

  public void setHasTbs(boolean hasTbs) {
    this.hasTbs = hasTbs;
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

  public void setImgWidth288(String imgWidth288) {
    this.imgWidth288 = imgWidth288;
  }

  /**
   * Named setIsEbook here, while RawBookData names the same kind of setter setEbook.
   */
  public void setIsEbook(boolean isEbook) {
    this.isEbook = isEbook;
  }

  public void setIsbn(String isbn) {
    this.isbn = isbn;
  }

  public void setSolutionCount(int solutionCount) {
    this.solutionCount = solutionCount;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTbsUrl(String tbsUrl) {
    this.tbsUrl = tbsUrl;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
