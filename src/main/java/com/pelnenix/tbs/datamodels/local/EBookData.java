/*
 * Extends BookData with the purchase and rental details of an e-book: access code, order status,
 * transaction type and an ISO 8601 rental expiration string. Setting that string also parses it
 * into a Date, which isExpired compares with the current time. toJson splices the JSON from
 * BookData.toJson and the JSON produced for this class into a single object.
 */
package com.pelnenix.tbs.datamodels.local;

import com.pelnenix.ui.ISO8601;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class EBookData extends BookData {

    private static final long serialVersionUID = 1L;

    private String accessCode;
    private String orderLineStatus;
    private String transactionType;
    private String rentalExpirationDate;
    private Date expirationDateObject;

    private boolean preview = false;

    /**
     * Every e-book starts as type EBOOK with last access time -1. In compareTo that places it
     * among the EBOOK books, ahead of any with a later access time.
     */
    public EBookData() {
        super.setType(BookType.EBOOK);
        super.setLastAccessTime(-1);
    }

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

    /**
     * Keeps the parsed Date in step with the string. Calling setExpirationDateObject(Date)
     * directly afterwards can make the two differ.
     */
    public void setRentalExpirationDate(String rentalExpirationDate) {
        this.rentalExpirationDate = rentalExpirationDate;

        setExpirationDateObject();
    }

    /**
     * A rental counts as expired only when a parsed date exists, the string is non-empty and the
     * current time is after that date. A null string never expires, even though parsing it stores
     * the current time.
     */
    public boolean isExpired() {
        boolean expired = false;

        if (getExpirationDateObject() != null &&
                getRentalExpirationDate() != null && getRentalExpirationDate().length() != 0) {
            Date now = new Date();
            expired = now.after(getExpirationDateObject());
        }

        return expired;
    }

    public Date getExpirationDateObject() {
        return expirationDateObject;
    }

    public void setExpirationDateObject(Date value) {
        expirationDateObject = value;
    }

    /**
     * Null or unparseable input stores the current time rather than leaving the Date null. A parse
     * failure also prints its stack trace.
     */
    public void setExpirationDateObject() {
        if (rentalExpirationDate == null) {
            expirationDateObject = new Date();
        } else {
            try {
                Calendar calendar = ISO8601.toCalendar(rentalExpirationDate);
                expirationDateObject = calendar.getTime();
            } catch (ParseException e) {
                expirationDateObject = new Date();
                e.printStackTrace();
            }
        }
    }


    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }


    @Override
    public String toJson() {
        StringBuffer jsonBase = new StringBuffer();
        jsonBase.append(super.toJson());

        StringBuffer json = new StringBuffer();
        json.append(mGson.toJson(this, getClass()));

        // We need to merge 2 JSON strings to one.
        // We take the super class (BookData) merging with current class and this way we have all the data
        int index = jsonBase.lastIndexOf("}");
        // For {"a":1} and {"b":2} this step leaves {"a":1 and "b":2}, which the return joins as
        // {"a":1,"b":2}.
        jsonBase = jsonBase.deleteCharAt(index);
        json = json.deleteCharAt(0);

        return jsonBase.toString() + "," + json.toString();
    }
}
