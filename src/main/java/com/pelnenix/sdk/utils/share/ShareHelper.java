/*
 * Builds one ACTION_SEND intent from the text, link and subject and starts it, first in the
 * channel's own app and otherwise through the chooser; it returns false only when there is nothing
 * to send.
 */
package com.pelnenix.sdk.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Sends a text, subject and link to a share channel: to its app when that is installed, else
 * through the system's chooser.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static boolean share(Activity activity, ShareChannel channel, String text, String subject, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(channel == ShareChannel.EMAIL ? "message/rfc822" : "text/plain");
        // Joins with one space, so text and link give "text link"; an empty link leaves the text
        // alone and an empty text leaves the link; the result is null only when the link is empty
        // and the text is null.
        String body = TextUtils.isEmpty(url) ? text : TextUtils.isEmpty(text) ? url : text + " " + url;
        if (body == null) {
            return false;
        }
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (channel.getPackageName() != null) {
            intent.setPackage(channel.getPackageName());
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                return true;
            }
            // No activity in that package takes the intent, so the package is cleared and the
            // chooser offers every app that does.
            intent.setPackage(null);
        }
        activity.startActivity(Intent.createChooser(intent, subject));
        return true;
    }
}
