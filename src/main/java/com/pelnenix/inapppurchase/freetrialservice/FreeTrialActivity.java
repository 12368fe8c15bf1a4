package com.pelnenix.inapppurchase.freetrialservice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.UiLifecycleHelper;
import com.pelnenix.abtest.FreemiumAbTest;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.inapppurchase.JoinPelnenixActivity;
import com.pelnenix.services.analytics.FreeTrialAnalytics;
import com.pelnenix.ui.UiHelper;

/**
 * The base of the older screens behind the free trial (tbs.player's SolutionsPlayerActivity). FreeTrialService keeps
 * the trial's count and builds its modals, which call back here: a free item goes to the screen
 * ({@link #onConsumeFreeItem}), joining opens the join screen, whose result comes back to
 * {@link #onReturnFromBuySubscription}. The fields are set by FreeTrialActivity_MembersInjector.
 */
public abstract class FreeTrialActivity extends BasePelnenixAppActivity implements IFreeTrialEventListener {

    private static final int REQUEST_CODE_JOIN_PELNENIX = 1981;

    protected FreemiumAbTest freemiumTest;
    protected FreeTrialService freeTrialService;
    protected FreeTrialAnalytics freeTrialAnalytics;

    /** Whether the screen is paused (between onPause and onResume). */
    protected boolean mIsPaused;

    private UiLifecycleHelper uiHelper;

    /** The page that the trial's analytics name as the modal's parent. */
    public abstract String getParentPage();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screen sizes that the older screens' views (the solution steps) measure by.
        UiHelper.initDeviceDisplayMetrics(this);
        super.onCreate(savedInstanceState);
        uiHelper = new UiLifecycleHelper(this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPaused = false;
    }

    @Override
    public void onPause() {
        mIsPaused = true;
        super.onPause();
    }

    public UiLifecycleHelper getUiHelper() {
        return uiHelper;
    }

    @Override
    public void onJoinPelnenix() {
        freeTrialAnalytics.trackFreeTrialJoinPelnenix(getParentPage());
        Intent intent = new Intent(this, JoinPelnenixActivity.class);
        intent.putExtra("analytics_source", getParentPage());
        startActivityForResult(intent, REQUEST_CODE_JOIN_PELNENIX);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** The join screen's result; the screen decides what to do with it. */
    protected void onReturnFromBuySubscription(int resultCode) {
    }

    /** Opens the sign-in screen in the given state; its result comes back with the request code. */
    protected void startSigninActivity(AuthenticateActivity.AuthMode startState, int requestCode) {
        Intent intent = new Intent(this, AuthenticateActivity.class);
        intent.putExtra("signin_activity_start_state", startState.name());
        intent.putExtra("analytics_source", getParentPage());
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_JOIN_PELNENIX) {
            onReturnFromBuySubscription(resultCode);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            freeTrialService.onActivityResult(requestCode, resultCode, data, this, uiHelper);
        }
    }
}
