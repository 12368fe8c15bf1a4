/*
 * Shows the about screen and sends each of its taps to the matching action. onCreate records an
 * "opened" analytics event, then buildUI inflates the layout and registers this activity as the
 * click listener for the licenses, feedback and rate rows. In test configurations buildUI also
 * shows a detailed version string and a tappable commit link. onClick then opens the licenses
 * screen, an email chooser prefilled with device and account details, or the store page. The three
 * injected fields are filled by inject() through the app injector.
 */
package com.pelnenix.home.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.appinfo.AppFeatures;
import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.activities.LicensesActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.config.ConfigData;
import com.pelnenix.sdk.analytics.PageTrackData;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.services.analytics.AboutAppAnalytics;
import com.pelnenix.utils.Utils;

import javax.inject.Inject;

public class AboutActivity extends BasePelnenixActivity implements View.OnClickListener {
    /**
     * Page name reported for screen tracking through getPageTrackData, which passes null as the
     * second argument.
     */
    private static final String PAGENAME_ABOUT_ACTIVITY = "about this app - home";

    @Inject
    AboutAppAnalytics mAboutAppAnalytics;
    @Inject
    ConfigData mConfig;
    @Inject
    UserService userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before any view exists, so the open event is logged even
        // if building the layout fails.
        mAboutAppAnalytics.trackAboutAppOpened();
        buildUI();
    }

    @Override
    protected final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected PageTrackData getPageTrackData() {
        return new PageTrackData(PAGENAME_ABOUT_ACTIVITY, null);
    }

    private void buildUI() {
        setContentView(R.layout.about_this_app);

        ((TextView) findViewById(R.id.about_licenses)).setOnClickListener(this);
        ((TextView) findViewById(R.id.about_send_feedback)).setOnClickListener(this);
        ((TextView) findViewById(R.id.about_rate_app)).setOnClickListener(this);

        TextView versionTextView = (TextView) findViewById(R.id.about_version);
        String versionText = AppFeatures.DEFAULT_VERSION_TEXT;
        TextView gitInfoTextView = (TextView) findViewById(R.id.git_info);
        // True when either the runtime config flag or the build-time test flag is set, so either
        // one alone enables the detailed view.
        Boolean isTestConfig = mConfig.getConfigTestEnabled() || AppFeatures.IS_TEST_BUILD;
        // Test configurations show detailed version info and a link to the build's commit
        if (isTestConfig) {
            // Fully opaque ARGB color, applied only in test configurations.
            versionTextView.setTextColor(0xFF1434DD);
            versionText = Utils.getVersionInfo();
            gitInfoTextView.setText(Utils.getGitCommitInfo());
            // Tapping the commit row builds a link by formatting the git_commit_link string with
            // the commit hash and opens it with ACTION_VIEW.
            final AboutActivity activity = this;
            gitInfoTextView.setOnClickListener(v -> {
                Uri commit = Uri.parse(activity.getString(R.string.git_commit_link, AppFeatures.GIT_COMMIT_HASH));
                activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(commit));
            });
            // The commit row is only made visible here, so in other configurations it keeps the
            // visibility set in the layout.
            gitInfoTextView.setVisibility(View.VISIBLE);
        }
        // Runs in both branches: either the default version text or the detailed one from
        // getVersionInfo.
        versionTextView.setText(versionText);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.about_licenses) {
            mAboutAppAnalytics.trackLicenseClicked();
            startLicensesActivity();
        } else if (id == R.id.about_send_feedback) {
            mAboutAppAnalytics.trackSendFeedbackClicked();
            sendFeedback();
        } else if (id == R.id.about_rate_app) {
            Uri marketUri = Uri.parse(String.format("market://details?id=%s", getPackageName()));
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            try {
                startActivity(marketIntent);
            } catch (ActivityNotFoundException ex) {
                // No app on the device can open the store page; the tap has no effect.
            }
        }
    }

    private void startLicensesActivity() {
        Intent intent = new Intent(this, LicensesActivity.class);
        // Starts the licenses screen with request code 123.
        startActivityForResult(intent, 123);
    }

    private void sendFeedback() {
        // Fills the message template with model, product, OS release and the default version text,
        // in that order; the default text is used even in test configurations.
        String message = getString(R.string.about_feedback_message, Build.MODEL, Build.PRODUCT, Build.VERSION.RELEASE, AppFeatures.DEFAULT_VERSION_TEXT);
        String userInfo = message;

        // Account details (email, id, type) are appended only for a logged-in user, so anonymous
        // feedback carries only device info.
        if (userService.isLoggedIn()) {
            userInfo += getString(R.string.about_feedback_user_info, userService.getUserEmail(), userService.getUserId(), userService.getUserType());
        }

        String subject = getString(R.string.about_feedback_subject);
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.feedback_email_address)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, userInfo);
        try {
            // A chooser is always shown; if no activity can take it, the short toast below is the
            // only feedback.
            startActivity(Intent.createChooser(emailIntent, "Send feedback..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, getString(R.string.error_no_email_clients), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button and the back key both go through exit(), so both leave the
        // screen the same way.
        if (item.getItemId() == android.R.id.home) {
            exit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        exit();
    }
}
