/*
 * A PDP navigation command whose hook refreshes the injected BooksPromoManager. Injection runs in
 * the constructor after super, so the field is set once construction finishes.
 */
package com.pelnenix.mobileapi.navtopage;

import android.app.Activity;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.promotions.BooksPromoManager;

import javax.inject.Inject;

public class NavPagePdp extends AbstractNavPagePdp {

    @Inject BooksPromoManager booksPromoManager;

    public NavPagePdp(Activity activity) {
        super(activity);
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected void updateBooksPromoManager() {
        booksPromoManager.refresh();
    }
}
