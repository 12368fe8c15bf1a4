package com.pelnenix.mobileapi.navtopage;

import android.app.Activity;

import com.pelnenix.sdk.kermit.KermitRequest;
import com.pelnenix.sdk.kermit.commands.CommandParams;
import com.pelnenix.sdk.kermit.commands.ParamsCommand;

/**
 * The PDP command: the web page has reached a book's product page; the app brings its books
 * promotion up to date.
 */
public abstract class AbstractNavPagePdp extends ParamsCommand {

    public AbstractNavPagePdp(Activity activity) {
        super(activity, PdpParams.class);
    }

    @Override
    public String getKey() {
        return NavToPage.PDP.name();
    }

    @Override
    protected boolean executeOnParams(KermitRequest request, Object paramsObj) {
        updateBooksPromoManager();
        return true;
    }

    protected abstract void updateBooksPromoManager();

    private static class PdpParams extends CommandParams {
    }
}
