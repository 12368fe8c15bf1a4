/*
 * A Kermit command that shares text, a subject and a url through a chosen share channel.
 * ParamsCommand supplies the parsed params. executeOnParams logs them, maps the channel name to a
 * ShareChannel, and returns whatever ShareHelper.share reports.
 */
package com.pelnenix.mobileapi.navtopage;

import android.app.Activity;

import com.pelnenix.sdk.kermit.KermitRequest;
import com.pelnenix.sdk.kermit.commands.CommandParams;
import com.pelnenix.sdk.kermit.commands.ParamsCommand;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.share.ShareChannel;
import com.pelnenix.sdk.utils.share.ShareHelper;

import java.util.Locale;

public class NavPageShare extends ParamsCommand {

    public NavPageShare(Activity activity) {
        super(activity, ShareParams.class);
    }

    @Override
    public String getKey() {
        return NavToPage.SHARE.name();
    }

    @Override
    protected boolean executeOnParams(KermitRequest request, Object paramsObj) {
        // The log line is written before the null check, showing "{}" when no params arrived.
        Logger.d("[%s]", paramsObj != null ? paramsObj.toString() : "{}");
        ShareParams params = (ShareParams) paramsObj;
        if (params == null) {
            return false;
        }
        // A missing channel shares through the chooser; Locale.US keeps "I" from becoming a
        // dotless i on Turkish-locale devices.
        ShareChannel channel = params.channel == null ? ShareChannel.OTHER
                : ShareChannel.fromName(params.channel.toLowerCase(Locale.US));
        // Text, subject and url are passed on as received, null included, and the share result
        // becomes the command's result.
        return ShareHelper
                .share(mActivity, channel, params.text, params.subject, params.url);
    }

    private static class ShareParams extends CommandParams {
        String text;
        String subject;
        String channel;
        String url;
    }
}
