/*
 * Builds the record of a completed store purchase that is sent on for checking and, when that
 * fails, folded into a support mail body. The constructor Base64-encodes the purchase data and
 * signature once. toJson exposes the stored fields as a JSON object, and getMailBody combines that
 * JSON with the error message set beforehand through setPelnenixErrorMessage.
 */
package com.pelnenix.inapppurchase;

import android.content.Context;

import com.pelnenix.R;
import com.pelnenix.inapppurchase.util.MembershipMissingMail;
import com.pelnenix.sdk.inapppurchase.util.Base64;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompletePurchaseData {

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_CATALOG_ID = "catalogId";
    private static final String KEY_IN_APP_PROD_ID_ = "inAppProductId";
    private static final String KEY_PURCHASE_PAYLOAD = "purchasePayload";

    private String userId;
    private String catalogId;
    private String inAppProductId;
    /**
     * The Base64-encoded purchase data and the Base64-encoded signature, joined by a dot.
     */
    private String purchasePayload;
    private String pelnenixErrorMessage;

    public CompletePurchaseData(String userId, String catalogID, String inAppProdId, String purchaseData, String signature) {
        this.userId = userId;
        this.catalogId = catalogID;
        this.inAppProductId = inAppProdId;
        // Each part is encoded separately, and the dot is added only between them. getBytes uses
        // the platform default charset, and a null purchaseData or signature throws here.
        purchasePayload = Base64.encode(purchaseData.getBytes()) + '.' + Base64.encode(signature.getBytes());
    }

    public void setPelnenixErrorMessage(String pelnenixErrorMessage) {
        this.pelnenixErrorMessage = pelnenixErrorMessage;
    }

    /**
     * A JSONException is only logged, so the caller may get a partly filled object instead of an
     * error.
     */
    public JSONObject toJson(boolean includeUserId) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_CATALOG_ID, this.catalogId);
            json.put(KEY_IN_APP_PROD_ID_, this.inAppProductId);
            json.put(KEY_PURCHASE_PAYLOAD, this.purchasePayload);
            if (includeUserId)
                json.put(KEY_USER_ID, this.userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String getPurchasePayload() {
        return purchasePayload;
    }

    public String getMailBody(Context context) {
        String purchaseData;
        // The missing message is replaced in the field itself, so later calls also see the empty
        // string.
        if (this.pelnenixErrorMessage == null)
            this.pelnenixErrorMessage = "";

        // The array holds two entries in this order: the error message at index 0 and the purchase
        // JSON, including userId, at index 1.
        JSONArray jsonArr = new JSONArray();
        jsonArr.put(this.pelnenixErrorMessage);
        jsonArr.put(this.toJson(true));
        if (jsonArr instanceof JSONArray) { // New Relic instrumented serialization
            purchaseData = JSONArrayInstrumentation.toString(jsonArr);
        } else {
            purchaseData = jsonArr.toString();
        }

        // The whole serialized array is Base64-encoded and appended to the feedback_error string
        // before it is passed to the mail template.
        return MembershipMissingMail.getPurchaseFailedMailBody(
                context,
                context.getString(R.string.feedback_error) + Base64.encode(purchaseData.getBytes()));
    }
}
