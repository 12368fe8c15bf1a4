/*
 * Shows the about screen: it builds the licenses, feedback and version views, marks the version
 * for test configurations and test builds, and reports opens and taps to analytics. The two
 * injected fields must be filled before the base onCreate runs, because the tracking call and UI
 * build that follow read them. Taps go through one click handler to either the licenses screen or
 * an email chooser prefilled with device and app details. Home and back both leave through exit().
 */
package com.pelnenix.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.activities.Licenses;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.config.ConfigData;
import com.pelnenix.sdk.config.PelnenixConfiguration;
import com.pelnenix.services.analytics.AboutAppAnalytics;
import com.pelnenix.utils.Utils;

import javax.inject.Inject;

public class AboutActivity extends BasePelnenixAppActivity implements View.OnClickListener {

    @Inject
    AboutAppAnalytics mAboutAppAnalytics;
    @Inject
    PelnenixConfiguration<ConfigData> mConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills mAboutAppAnalytics, mConfig and the base class's injected fields before
        // super.onCreate; trackAboutAppOpened and buildUI would hit null fields otherwise.
        PelnenixStudyApp.getAppInjector().inject(this);
        super.onCreate(savedInstanceState);
        mAboutAppAnalytics.trackAboutAppOpened();
        setActionBarDefault();
        buildUI();
    }

    private void buildUI() {
        setContentView(R.layout.about_this_app);
        TextView mLicenses = (TextView) findViewById(R.id.about_licenses);
        mLicenses.setOnClickListener(this);

        TextView mFeedback = (TextView) findViewById(R.id.about_send_feedback);
        mFeedback.setOnClickListener(this);

        TextView mVersion = (TextView) findViewById(R.id.about_version);
        // A test-enabled configuration only recolors the version text; the text itself is set
        // after the build check below.
        if (mConfig.data().getConfigTestEnabled()) {
            int testColor = 0xFF1434DD;
            mVersion.setTextColor(testColor);
        } 
        TextView mGitInfo = (TextView) findViewById(R.id.git_info);
        String version = PelnenixStudyApp.instance().getVersion();

        // Test builds append a marker to the version string and make the git info view visible,
        // with a tap handler that opens the commit page.
        if (Utils.isTestBuild()) {
            version += " {Test Build}";
            mGitInfo.setText(com.pelnenix.sdk.utils.Utils.getGitCommitInfo());
            mGitInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Formats the git_commit_link resource with a fixed commit id and hands the
                    // result to any app that can view it.
                    Uri gitCommitLink = Uri.parse(getString(R.string.git_commit_link, "b729b8f"));
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(gitCommitLink));
                }
            });
            mGitInfo.setVisibility(View.VISIBLE);
        }

        // Set last so the test-build suffix, when added, is included.
        mVersion.setText(version);
    }


    @Override
    public void onClick(View v) {
        // Both views are wired to this listener in buildUI; each tap is tracked before its action
        // runs.
        switch (v.getId()) {
            case R.id.about_licenses:
                mAboutAppAnalytics.trackLicenseClicked();
                startLicensesActivity();
                break;
            case R.id.about_send_feedback:
                mAboutAppAnalytics.trackSendFeedbackClicked();
                sendFeedback();
            default:
        }
    }

    private void startLicensesActivity() {
        Intent intent = new Intent(this, Licenses.class);
        startActivityForResult(intent, 123);
    }

    /**
     * Builds a plain-text body with device model, product, OS release and app version, then offers
     * an email chooser with a fixed recipient and subject.
     */
    private void sendFeedback() {
        String appVersion = PelnenixStudyApp.instance().getVersion();
        String message = "Device Type: " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")";
        message += "\nOs Version: " + android.os.Build.VERSION.RELEASE;
        message += "\nApplication Version: " + appVersion;

        Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle email.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"appfeedback@company.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, "Sample App Feedback");
        i.putExtra(Intent.EXTRA_TEXT, message);

        try {
            startActivity(Intent.createChooser(i, "Send feedback..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, getString(R.string.error_no_email_clients), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isOptionHandled;
        // The action-bar home item leaves through exit(), the same path as back; every other item
        // goes to the base class so its menu handling still applies.
        switch (item.getItemId()) {
            case android.R.id.home:
                exit();
                isOptionHandled = true;
                break;

            default:
                isOptionHandled = super.onOptionsItemSelected(item);
                break;
        }
        return isOptionHandled;
    }

    @Override
    public void onBackPressed() {
        // Skips the default back handling and leaves through exit(), like the home button.
        exit();
    }


}
