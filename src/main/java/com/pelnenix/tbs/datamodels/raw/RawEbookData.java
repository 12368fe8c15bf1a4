/*
 * Extends RawBookData with four order-related text fields for an e-book and inherits every book
 * field and accessor; like its parent, it only stores and returns values.
 */
package com.pelnenix.tbs.datamodels.raw;

public class RawEbookData extends RawBookData {

    private String accessCode;
    private String orderLineStatus;
    private String transactionType;
    /**
     * Kept as a raw String; no date parsing or format check happens here.
     */
    private String rentalExpirationDate;

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getOrderLineStatus() {
        return orderLineStatus;
    }

    public void setOrderLineStatus(String orderLineStatus) {
        this.orderLineStatus = orderLineStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getRentalExpirationDate() {
        return rentalExpirationDate;
    }

    public void setRentalExpirationDate(String rentalExpirationDate) {
        this.rentalExpirationDate = rentalExpirationDate;
    }
}
