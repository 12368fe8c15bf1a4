/*
 * Gives the question page's banner calls older names: every method forwards to the single
 * QnaBanner made from the context, and isShowing asks that banner instead of keeping a flag here.
 */
package com.pelnenix.banners;

import android.content.Context;
import android.view.View;

import com.pelnenix.qna_old.QnaBanner;

/** The question page's banners (needs more info, updated, posted): qna_old's QnaBanner under the older names. */
public class QnaBannerManager {
    private final QnaBanner banner;

    public QnaBannerManager(Context context) {
        banner = new QnaBanner(context);
    }

    public boolean isShowing() {
        return banner.isBannerShown();
    }

    public void hide() {
        banner.hideBanner();
    }

    /**
     * The parent view is passed through to QnaBanner unchanged, as in the two show methods below.
     */
    public void showNeedsUpdate(View parentView) {
        banner.showNeedsToBeUpdatedBanner(parentView);
    }

    public void showUpdateSuccess(View parentView) {
        banner.showUpdateSuccessBanner(parentView);
    }

    public void showPostQuestionSuccess(View parentView) {
        banner.showQnaPostQuestionSuccessBanner(parentView);
    }
}
