/*
 * Opens a textbook solution for the ISBN-13, chapter and problem given in the params. It first
 * tries the in-app TBS screen intent built by IntentUtils. If no activity handles that intent, it
 * opens a deep link instead, passing DeepLinks.openDeepLink a mobile web URI built from the params
 * url as the fallback.
 */
package com.pelnenix.mobileapi.navtopage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import analytics.TbsAnalytics;

import com.pelnenix.app.DeepLinks;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.utils.IntentUtils;

public class NavPageSolution extends AbstractNavPageSolution {

    public NavPageSolution(Activity activity) {
        super(activity);
    }

    @Override
    protected void startSolutionPlayer(SolutionParams params) {
        BookData tbsData = new BookData();
        tbsData.setType(BookData.BOOK_TYPE_TBS);
        tbsData.setIsbn13(params.isbn13);
        Intent startTBSIntent = IntentUtils.getTBSIntent(mActivity, tbsData, params.chapter, params.problem, TbsAnalytics.ViewedSource.PDP);
        try {
            startActivity(startTBSIntent);
        } catch (ActivityNotFoundException e) {
            Uri uriToTbs = DeepLinks.buildDeepLinkUriToTbs(params.isbn13, params.chapter, params.problem);
            Uri fallbackUri = DeepLinks.buildPelnenixMobileWebUri(params.url);
            DeepLinks.openDeepLink(mActivity, uriToTbs, fallbackUri);
        }
    }
}
