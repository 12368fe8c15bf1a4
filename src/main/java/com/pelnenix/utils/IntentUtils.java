/*
 * Builds Intents for mail and text messages, for the help center and for a textbook's screens. The
 * help-center overloads reduce either configuration type to a HelpCenter and share one private
 * builder. That builder opens an in-app browser when the center is enabled and has a URL, and
 * otherwise falls back to HelpActivity. Every getTBSIntent overload ends in the eight-argument
 * form, which picks the chapters or solutions screen and attaches the book data and the analytics
 * source.
 */
package com.pelnenix.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelnenix.activities.HelpActivity;
import com.pelnenix.data.ConfigData;
import com.pelnenix.data.HelpCenter;
import com.pelnenix.sdk.helpcenter.HelpCenterBrowserActivity;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.screens.chapters.ChaptersActivity;
import com.pelnenix.tbs.screens.solutions.SolutionsActivity;

import analytics.TbsAnalytics;

public class IntentUtils
{
    /** An e-mail to be written with this subject and text (the mail apps take it). */
    public static Intent getEmailIntent(String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        return intent;
    }

    /** A text message to be written with this text (the messaging apps take it). */
    public static Intent getSMSIntent(String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", message);
        return intent;
    }

    /**
     * Returns null when the configuration has no help center, which the shared builder turns into
     * the HelpActivity fallback.
     */
    private static HelpCenter getHelpCenterFromConfig(ConfigData configData)
    {
        HelpCenter helpCenter = null;
        if (configData.getHelpCenter() != null)
        {
            helpCenter = configData.getHelpCenter();
        }
        return helpCenter;
    }

    public static Intent getHelpCenterIntent(Context context, ConfigData configData, String overrideUrl)
    {
        return getHelpCenterIntent(context, getHelpCenterFromConfig(configData), overrideUrl);
    }

    /** The help center that the older configuration (com.pelnenix.config.ConfigData) names, as the older home opens it. */
    public static Intent getHelpCenterIntent(Context context, com.pelnenix.config.ConfigData configData)
    {
        return getHelpCenterIntent(context, configData.getHelpCenter(), null);
    }

    private static Intent getHelpCenterIntent(Context context, HelpCenter helpCenter, String overrideUrl)
    {
        Intent intent = null;
        // A null or disabled center, or a null URL from both the override and the center, leaves
        // intent null here.
        if (helpCenter != null && helpCenter.getEnabled())
        {
            // A non-null overrideUrl wins over the configured one; the older-configuration
            // overload passes null, so it always uses the center's URL.
            String url = overrideUrl != null ? overrideUrl : helpCenter.getUrl();
            Uri data = url != null ? Uri.parse(url) : null;

            if (data != null)
            {
                intent = new Intent(context, HelpCenterBrowserActivity.class);
                intent = intent.setData(data);
                intent = intent.putExtra("showUrlInBar", false);
                intent = intent.putExtra("showProgressbar", true);
            }
        }
        // Whenever the browser intent could not be built, the fallback guarantees a non-null
        // result.
        if (intent == null)
        {
            intent = new Intent(context, HelpActivity.class);
        }
        return intent;
    }

    /** A book's chapters, for a source of the older screens' analytics (the ViewedSource of the same name). */
    public static Intent getTBSIntent(Context context, BookData bd, com.pelnenix.services.analytics.TBSAnalytics.TbsViewedSource source) {
        // Maps the older enum onto TbsAnalytics.ViewedSource by constant name; valueOf throws
        // IllegalArgumentException if no constant has the same name.
        return getTBSIntent(context, bd, null, null, TbsAnalytics.ViewedSource.valueOf(source.name()));
    }

    public static Intent getTBSIntent(Context context, BookData bd, String chapter, String problem, TbsAnalytics.ViewedSource source){
        // Defaults to no chapter name, default back press on and no match score.
        return getTBSIntent(context, bd, chapter, null, problem, source, true, null);
    }

    public static Intent getTBSIntent(Context context, BookData bd, String chapter, String chapterName,
                                      String problem, TbsAnalytics.ViewedSource source, Integer matchScore) {
        return getTBSIntent(context, bd, chapter, chapterName, problem, source, true, matchScore);
    }

    public static Intent getTBSIntent(Context context, BookData bd, String chapter, String chapterName,
                                      String problem, TbsAnalytics.ViewedSource source, boolean overrideBackPress, Integer matchScore)
    {
        Intent intent;
        // TextUtils.isEmpty treats null and "" alike. With both chapter and problem empty, the
        // chapters screen opens with the action open_player. If either one is set, the solutions
        // screen opens; for example, chapter "3" with a null problem goes there.
        if (TextUtils.isEmpty(problem) && TextUtils.isEmpty(chapter))
        {
            //No values were provided - open player by default
            intent = new Intent(context, ChaptersActivity.class);
            intent.setAction("open_player");
            intent.putExtra("isbn13", bd.getIsbn13());
            // Both extras hold null or "" in this branch.
            intent.putExtra("chapter", chapter);
            intent.putExtra("problem", problem);
        }
        else
        {
            //chapter/problem were provided - open problem screen
            intent = new Intent(context, SolutionsActivity.class);
            intent.putExtra("selected_chapter", chapter);
            intent.putExtra("selected_chapter_name", chapterName);
            intent.putExtra("selected_problem", problem);
        }
        
        // The extra is absent rather than defaulted when no score is given.
        if (matchScore != null) {
            intent.putExtra("MATCH_SCORE", matchScore);
        }

        intent.putExtra("use_default_back_press", overrideBackPress);
        // Sets the type on the caller's own BookData before it is serialized, so the caller sees
        // that change afterwards; bd must be non-null.
        bd.setType(BookData.BOOK_TYPE_TBS);
        intent.putExtra("book_data", bd.toJson());
        // source must be non-null, since toString is called on it.
        intent.putExtra("analytics_source", source.toString());
        return intent;
    }
}
