package com.pelnenix.navigation;

import android.app.Activity;
import android.content.Intent;

import com.pelnenix.paq.screens.PAQWrapperActivity;
import com.pelnenix.qna.api.models.PaQParams;

/**
 * Opens the screens of another part of the app from the older screens that name it.
 */
public class CrossAppNavigation {

    /**
     * Opens the ask-a-question flow, with the source for its analytics. The flow takes no question
     * text, so the search's query is not carried over.
     */
    public void openAskQuestion(Activity activity, String query, boolean isSearchQuery, String source) {
        activity.startActivity(new Intent(activity, PAQWrapperActivity.class)
                .putExtra(PAQWrapperActivity.PAQ_ARG_EXTRAS, new PaQParams(false, source, null)));
    }
}
