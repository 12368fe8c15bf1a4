/*
 * Base activity that reads deep-link data and intent extras into deepLinkData when created, and
 * exit later uses those values for its transition. It registers itself with userService and
 * lifecycleHelper from onCreate to onDestroy, and with appLifeCycle from onStart to onStop. The
 * auth callbacks manage one account confirmation dialog and one signing-in progress dialog, then
 * forward to the overridable onUserSignedIn and onUserSignedOut hooks. The paused flag, set in
 * onPause and cleared in onResume, stops the account dialog from opening on a screen that is not
 * in front. Deep links are dispatched on every start and on every new intent.
 */
package com.pelnenix.sdk.foundations;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import auth.AccountDialogFactory;
import auth.AccountDialogHelper;
import auth.ActivityLifecycleHelper;
import auth.UserOwnerActivity;

import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.analytics.api.AnalyticsConfig;
import app.config3.AppLifeCycle;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.sdk.impl.R;

import config.DeepLinkConfig;
import deeplinks.DeepLinkDispatcher;
import di.ValueProvider;
import navigation.DeepLinkHandler;
import tracking.AuthAnalytics;
import tracking.AuthEvent;

import java.util.List;

import javax.inject.Inject;

/**
 * This class extends Android's Activity class and handle Pelnenix-wise callbacks and tasks,
 * like {@link UserService} sign-in process, {@link AppLifeCycle} callbacks & more.
 */
@Deprecated
public abstract class PelnenixActivity extends BasePelnenixActivity implements UserOwnerActivity, AppLifeCycle.Listener, ActivityLifecycleHelper.Callback {

    /**
     * These fields must be injected before onCreate runs, because onCreate calls userService and
     * lifecycleHelper directly.
     */
    @Inject
    protected AppLifeCycle appLifeCycle;
    @Inject
    protected UserService userService;
    @Inject
    protected ActivityLifecycleHelper lifecycleHelper;
    @Inject
    protected Foundation foundation;

    @Inject
    DeepLinkConfig deepLinkConfig;

    @Inject
    AuthAnalytics analytics;
    @Inject
    ValueProvider<AnalyticsConfig> analyticsConfigProvider;
    @Inject
    AccountDialogHelper accountDialogHelper;
    @Inject
    AccountDialogFactory accountDialogFactory;

    @Inject
    DeepLinkHandler deepLinkHandler;

    /**
     * Filled in onCreate; exit reads its animation fields.
     */
    public final DeepLinkData deepLinkData = new DeepLinkData();
    /**
     * True from onPause until the next onResume; while true, onAccountDetected does nothing.
     */
    public boolean paused = false;
    /**
     * Created lazily by showSigningIn and reset to null whenever it is dismissed, so a non-null
     * value means a dialog is held.
     */
    public ProgressDialog progressDialog;
    public AlertDialog accountDialog;

    /**
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down
     *                           then this Bundle contains the data it most recently supplied
     *                           in {@link #onSaveInstanceState(android.os.Bundle)}.
     *                           Note: Otherwise it is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URI is null when the activity was started without data; in that case only the intent
        // extras below are read.
        deepLinkData.uri = getIntent().getData();

        if (deepLinkData.uri != null) {
            DeepLinkData d = deepLinkData;

            d.host = d.uri.getHost();
            List<String> pathSegments = d.uri.getPathSegments();
            // A URI with no path, such as one made only of scheme and host, yields no segments,
            // and firstPathSegment then keeps its default.
            if (pathSegments != null && pathSegments.size() > 0) {
                d.firstPathSegment = pathSegments.get(0);
            }
            d.url = d.uri.getQueryParameter("url");
            String query = d.uri.getQueryParameter("ismodal");
            query = d.uri.getQueryParameter("showwebcontrols");
            // Only the exact value "1" turns web controls on; "true" or "0" give false, and an
            // absent parameter leaves the default untouched.
            if (query != null) {
                d.showWebControls = query.equals("1");
            }
            query = d.uri.getQueryParameter("dismisstext");
            query = d.uri.getQueryParameter("channel");

            query = d.uri.getQueryParameter("subject");

            query = d.uri.getQueryParameter("text");
            // This is a presence check only, so "?supportsLandscape=0" still sets the flag to
            // true.
            d.supportsLandscape = d.uri.getQueryParameter("supportsLandscape") != null;
            d.parsed = true;
        }
        // -1 means no custom animation; exit overrides the transition only when both values differ
        // from -1.
        deepLinkData.enterAnimation = getIntent().getIntExtra("enter_animation", -1);
        deepLinkData.exitAnimation = getIntent().getIntExtra("exit_animation", -1);
        // When the extras are missing, the URL bar is shown and the progress bar is hidden.
        deepLinkData.showUrlInBar = getIntent().getBooleanExtra("showUrlInBar", true);
        deepLinkData.showProgressBar = getIntent().getBooleanExtra("showProgressbar", false);
        // Paired with the unregister and detach calls in onDestroy, so auth and lifecycle
        // callbacks reach this screen only while it exists.
        userService.registerUserOwner(this);
        lifecycleHelper.attach(this);
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed while the activity still has its window, so a shown dialog does
        // not outlive the screen it is attached to.
        if (accountDialog != null) {
            accountDialog.dismiss();
            accountDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        userService.unregisterUserOwner(this);
        lifecycleHelper.detach(this);
        super.onDestroy();
    }

    /**
     * Called when the app comes to the foreground.
     */
    @Override
    public void onForeground() {
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.tag("LifeCycle");
        log.d("%s started from background", getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this call, getIntent() would keep returning the intent that first created the
        // activity instead of the newest one.
        setIntent(intent);
        DeepLinkDispatcher.dispatchOnNewIntent(this, deepLinkConfig.getDeepLinkScheme(), analyticsConfigProvider.get(), deepLinkHandler);
    }

    /**
     * Called when the app goes to the background; nothing to do here.
     */
    @Override
    public final void onBackground() {
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Back goes through exit so that any custom exit animation from the intent is applied.
        exit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button behaves like back.
                exit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onAuthorized() {
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.tag("PelnenixAuth");
        log.d("onUserSignedIn in %s", getLocalClassName());

        // Both sign-in dialogs are cleared before the hook runs, so subclasses never see them
        // still open.
        if (accountDialog != null) {
            accountDialog.dismiss();
            accountDialog = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        onUserSignedIn();
    }

    @Override
    public final void onUnauthorized() {
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.tag("PelnenixAuth");
        log.d("onUserSignedOut in %s", getLocalClassName());
        onUserSignedOut();
    }

    /** A user has signed in while this screen lives (after the sign-in dialogs are gone); nothing by default. */
    protected void onUserSignedIn() {
    }

    /** The user has signed out while this screen lives; nothing by default. */
    protected void onUserSignedOut() {
    }

    /**
     * Static method that takes the activity as a parameter. If a progress dialog already exists it
     * is reused rather than stacked, but the analytics event is tracked on every call.
     */
    public static void showSigningIn(PelnenixActivity activity) {
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setMessage(activity.getString(R.string.signing_in));
            // The user cannot dismiss this dialog. Only onAuthorized, onRefreshTokenFailed or
            // onDestroy dismisses and clears it.
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        }
        activity.analytics.track(AuthEvent.SigningInStarted.INSTANCE);
    }

    @Override
    public final void onAccountDetected() {
        // While the screen is paused, the detection is dropped rather than queued, so the dialog
        // appears only if this method is called again after resume.
        if (!paused) {
            timber.log.Timber.Forest log = timber.log.Timber.Forest;
            log.tag("PelnenixAuth");
            log.d("showing an account confirmation dialog to the user in %s", getLocalClassName());

            // Any earlier dialog is closed first, so at most one account dialog stays open and
            // referenced.
            if (accountDialog != null) {
                accountDialog.dismiss();
                accountDialog = null;
            }

            // The first callback opens the signing-in progress dialog and the second shows a
            // general error toast; the factory decides when each one runs.
            accountDialog = accountDialogFactory.create(
                    userService,
                    accountDialogHelper,
                    this,
                    () -> showSigningIn(this),
                    () -> Toast.makeText(this, R.string.error_general_message, Toast.LENGTH_LONG).show());
            accountDialog.show();
            analytics.track(AuthEvent.AccountDialogShown.INSTANCE);
        }
    }

    @Override
    public final void onRefreshTokenFailed() {
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.tag("PelnenixAuth");
        log.d("onSignInPluginsFailed in %s", getLocalClassName());

        // Only the progress dialog is closed here; accountDialog is left as it is.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        Toast.makeText(this, R.string.error_general_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart() {
        // Registered before super.onStart and removed in onStop, so only started screens receive
        // app foreground callbacks.
        appLifeCycle.listeners.add(this);
        super.onStart();
        DeepLinkDispatcher.dispatchOnStart(this, deepLinkConfig.getDeepLinkScheme(), analyticsConfigProvider.get(), deepLinkHandler);
    }

    @Override
    public void onStop() {
        appLifeCycle.listeners.remove(this);
        super.onStop();
    }

    public void exit() {
        // Calling super.finish skips any finish override in subclasses, and
        // overridePendingTransition must come right after finish to affect this closing.
        super.finish();
        // If only one animation was supplied, for example an enter animation with the exit left at
        // -1, the system default transition is used.
        if (deepLinkData.enterAnimation != -1 && deepLinkData.exitAnimation != -1) {
            overridePendingTransition(deepLinkData.enterAnimation, deepLinkData.exitAnimation);
        }
    }
}
