/*
 * Base activity that, on each resume, may show the rate-app dialog and then runs the subclass
 * promo hook. It handles the toolbar home button by rebuilding a parent back stack or finishing.
 * Subclasses supply the promo check and the main-screen intent.
 */
package com.pelnenix.sdk.foundations;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.rateapp.RateAppDialogController;

import javax.inject.Inject;

public abstract class BasePelnenixSdkAppActivity extends PelnenixActivity {
    @Inject
    protected UserService userService;
    @Inject
    SigninAnalytics mSigninAnalytics;
    @Inject
    protected RateAppDialogController mRateAppDialogController;
    /**
     * When true, onResume skips the rate dialog, but the promo hook still runs.
     */
    protected boolean mIsRateDialogDisabled;

    private boolean shouldUpRecreateTask() {
        // True only when the activity was launched with ACTION_VIEW. onHome uses this to decide
        // whether to rebuild the parent stack.
        return Intent.ACTION_VIEW.equals(getIntent().getAction());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsRateDialogDisabled) {
            mRateAppDialogController.show(this);
        }
        showBooksPromoDialogIfNeeded();
    }

    protected abstract void showBooksPromoDialogIfNeeded();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards only the orientation to the hook, which is empty here until a subclass
        // overrides it.
        onOrientationChanged(newConfig.orientation);
    }

    @Override
    protected void onOrientationChanged(int orientation) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onHome();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void onHome() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // Example: opened by a VIEW intent with a declared parent, the parent stack is started.
        // Opened any other way, or with no parent declared, the activity just finishes.
        if (upIntent != null && shouldUpRecreateTask()) {
            upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
        } else {
            finish();
        }
    }

    protected void startHomeActivity(Uri uri) {
        Intent intent = getMainScreenIntent();
        intent.setData(uri);
        // NEW_TASK together with CLEAR_TASK removes the task's existing activities, so the main
        // screen starts alone with the given data.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    protected abstract Intent getMainScreenIntent();
}
