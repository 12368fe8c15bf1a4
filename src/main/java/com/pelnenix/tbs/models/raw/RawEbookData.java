/*
 * Adds order and access details on top of RawBookData, each a String stored and returned
 * unchanged.
 */
package com.pelnenix.tbs.models.raw;

/**
 * Contains the details of an eBook
 *
 */
public class RawEbookData extends RawBookData {

  private String accessCode;

  /**
   * Free text like the other fields; no set of allowed statuses is enforced here.
   */
  private String orderLineStatus;

  /**
   * Kept as raw text; nothing here parses or compares it, so callers must interpret its format
   * themselves.
   */
  private String rentalExpirationDate;

  private String ereaderType;

  private String transactionType;

  private String vbid;

  public String getAccessCode() {
    return this.accessCode;
  }

  public String getEreaderType() {
    return this.ereaderType;
  }

  public String getOrderLineStatus() {
    return this.orderLineStatus;
  }

  public String getRentalExpirationDate() {
    return this.rentalExpirationDate;
  }

  public String getTransactionType() {
    return this.transactionType;
  }

  public String getVbid() {
    return this.vbid;
  }

  public void setAccessCode(String accessCode) {
    this.accessCode = accessCode;
  }

  public void setEreaderType(String ereaderType) {
    this.ereaderType = ereaderType;
  }

  public void setOrderLineStatus(String orderLineStatus) {
    this.orderLineStatus = orderLineStatus;
  }

  public void setRentalExpirationDate(String rentalExpirationDate) {
    this.rentalExpirationDate = rentalExpirationDate;
  }

  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
  }

  public void setVbid(String vbid) {
    this.vbid = vbid;
  }
}
