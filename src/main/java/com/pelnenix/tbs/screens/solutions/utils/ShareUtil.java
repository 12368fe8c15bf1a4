/*
 * Shares a solution by formatting the share text and subject from string resources with the
 * solution's title, ISBN-13, chapter and problem ids, then opening a system chooser. If no
 * installed app can handle the share intent, a long toast is shown instead. If starting the
 * chooser fails, the error is only logged. Strings and the package manager come from the
 * application instance, and the passed context is used only to start the chooser.
 */
package com.pelnenix.tbs.screens.solutions.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pelnenix.analytics.api.AnalyticsLogger;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.utils.BaseIntentUtils;
import com.pelnenix.tbs.screens.solutions.entities.TbsShareData;

public class ShareUtil {

    private ShareUtil() {
        //Utility class, no public constructor needed
    }

    public static void startShareIntent(Context context, TbsShareData shareData) {
        String appName = PelnenixStudyApp.Companion.instance().getResources().getString(2132018295);
        // Format arguments go in this order: title, app name, ISBN-13, chapter id, problem id.
        String text = PelnenixStudyApp.Companion.instance().getResources().getString(2132018296,
                shareData.getTitle(),
                appName,
                shareData.getIsbn13(),
                shareData.getChapterId(),
                shareData.getProblemId()
        );

        Intent shareIntent = BaseIntentUtils.getShareIntent(PelnenixStudyApp.Companion.instance().getResources().getString(2132018297, shareData.getTitle()), text);
        if (shareIntent.resolveActivity(PelnenixStudyApp.Companion.instance().getPackageManager()) == null) {
            Toast.makeText(PelnenixStudyApp.Companion.instance(), PelnenixStudyApp.Companion.instance().getResources().getString(2132017636), Toast.LENGTH_LONG).show();
        } else {
            Intent chooser = Intent.createChooser(shareIntent, PelnenixStudyApp.Companion.instance().getString(2132018298));
            try {
                context.startActivity(chooser);
            } catch (ActivityNotFoundException e) {
                AnalyticsLogger.error("Share solution failed due to no app installed to intercept the intent " + e.getMessage());
            } catch (Exception e) {
                AnalyticsLogger.error("Share solution failed " + e.getMessage());
            }
        }
    }
}
