/*
 * Orders vendor JSONObjects by their "name" field, comparing the names after lowercasing in the
 * English locale so case mapping is the same on every device. Example: "beta" against "Alpha"
 * compares "beta" to "alpha" and returns a positive number.
 */
package consent.ui;

import java.util.Comparator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class VendorNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {

        JSONObject first = (JSONObject) obj;
        JSONObject second = (JSONObject) obj2;
        String firstName = "";
        String secondName = firstName;
        // If either getString throws, both names are reread with optString, which gives an empty
        // string for a missing name, so nameless vendors sort first.
        try {
            firstName = first.getString("name").toLowerCase(Locale.ENGLISH);
            secondName = second.getString("name").toLowerCase(Locale.ENGLISH);
        } catch (JSONException e) {
            StringBuilder message = new StringBuilder("error while sorting VL json object lists,err : ");
            com.lansano.otpublishers.headless.Internal.Helper.a_2.b(e, message, 6, "TVGoogleVendors");
            firstName = first.optString("name").toLowerCase(Locale.ENGLISH);
            secondName = second.optString("name").toLowerCase(Locale.ENGLISH);
        }
        return firstName.compareTo(secondName);
    }
}
