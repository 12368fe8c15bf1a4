/*
 * Extends BookData with an ebook's purchase data: access code, order status, rental expiry,
 * transaction type, reader type and vbid. The constructor fixes the type to BOOK_TYPE_EBOOK and
 * starts the last access time at -1. The reader type string decides both the EreaderType and which
 * code getEBookCode returns. The rental expiry string is parsed into a Date each time it is set,
 * and isExpired compares that Date with the current time. toJson splices a second Gson
 * serialization onto the BookData one.
 */
package com.pelnenix.tbs.models.local;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import com.pelnenix.ui.DateUtils;
import ereader.EreaderType;

import java.text.ParseException;
import java.util.Date;

@Instrumented
public class EBookData extends BookData {

    private static final long serialVersionUID = 1L;
    private String accessCode;
    private String orderLineStatus;
    private String rentalExpirationDate;
    private String transactionType;
    private String ereaderType;
    private String vbid;
    /**
     * Parsed form of rentalExpirationDate, kept in step by setRentalExpirationDate.
     */
    private Date expirationDateObject;
    private final String VST_EREADER = "vst";
    private final String PELNENIX_EREADER = "pelnenix";
    private boolean preview = false;

    public EBookData() {
        setType(BOOK_TYPE_EBOOK);
        setLastAccessTime(-1L);
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getEBookCode() {
        // VST books are identified by vbid; INTERNAL and any other reader type, UNKOWN included,
        // use the access code.
        switch (getEreaderType()) {
            case VST:
                return getVbid();
            case INTERNAL:
            default:
                return getAccessCode();
        }
    }

    public String getEreaderName() {
        // A null reader name is reported as "pelnenix", matching setEreaderType.
        return (ereaderType == null ? "pelnenix" : ereaderType);
    }

    /**
     * Null and "pelnenix" map to INTERNAL, "vst" maps to VST, and anything else maps to UNKOWN;
     * the match is exact and case-sensitive.
     */
    public EreaderType getEreaderType() {
        if (ereaderType == null) {
            return EreaderType.INTERNAL;
        }
        if (ereaderType.equals(VST_EREADER)) {
            return EreaderType.VST;
        } else if (ereaderType.equals(PELNENIX_EREADER)) {
            return EreaderType.INTERNAL;
        } else {
            return EreaderType.UNKOWN;
        }
    }

    public Date getExpirationDateObject() {
        return expirationDateObject;
    }

    public String getOrderLineStatus() {
        return orderLineStatus;
    }

    public String getRentalExpirationDate() {
        return rentalExpirationDate;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getVbid() {
        return vbid;
    }

    public boolean isExpired() {
        // A missing parsed date, or a null or empty expiry string, means the book never expires.
        if (getExpirationDateObject() == null || getRentalExpirationDate() == null || getRentalExpirationDate().length() == 0) {
            return false;
        }
        return new Date().after(getExpirationDateObject());
    }

    public boolean isPreview() {
        return preview;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setEreaderType(String ereaderType) {
        this.ereaderType = ereaderType == null ? "pelnenix" : ereaderType;
    }

    /**
     * A null expiry string, or one DateUtils cannot parse, sets the date to now. After a parse
     * failure isExpired therefore reports true as soon as the clock moves past that moment.
     */
    public void setExpirationDateObject() {
        if (rentalExpirationDate == null) {
            expirationDateObject = new Date();
            return;
        }
        try {
            this.expirationDateObject = DateUtils.parse(rentalExpirationDate).getTime();
        } catch (ParseException e) {
            expirationDateObject = new Date();
            e.printStackTrace();
        }
    }

    public void setExpirationDateObject(Date date) {
        this.expirationDateObject = date;
    }

    public void setOrderLineStatus(String orderLineStatus) {
        this.orderLineStatus = orderLineStatus;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public void setRentalExpirationDate(String rentalExpirationDate) {
        // The string is stored before parsing because setExpirationDateObject reads the field, not
        // an argument.
        this.rentalExpirationDate = rentalExpirationDate;
        setExpirationDateObject();
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setVbid(String vbid) {
        this.vbid = vbid;
    }

    @Override
    public String toJson() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(super.toJson());
        StringBuffer localStringBuffer = new StringBuffer();
        Gson gson = mGson;
        Class type = getClass();
        // Serializes with the runtime class given as the declared type.
        localStringBuffer.append(!(gson instanceof Gson) ? gson.toJson(this, type)
                : GsonInstrumentation.toJson(gson, this, type));
        // Drops the last "}" of the BookData JSON and the first character of the second
        // serialization, then joins them with a comma, so {"a":1} and {"b":2} become
        // {"a":1,"b":2}.
        return stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("}")).toString() + ',' + localStringBuffer.deleteCharAt(0).toString();
    }
}
