/*
 * Wraps the Facebook SDK to sign a user in, fetch their email, read the current access token,
 * share links and sign out. Every public entry point except isFacebookRequestCode and
 * onActivityResult first calls initFacebookSDK, which initializes the SDK once, blocking until its
 * init callback fires, and then (re)starts the token tracker. getValidSession registers a callback
 * on a fresh CallbackManager and starts login. The host activity must then pass its results to
 * onActivityResult so that callback can run. Token changes seen by the tracker are wrapped in
 * FacebookAccessTokenChanged and handed to the shared EventBus through k.
 */
package com.pelnenix.sdk.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.utils.Utils;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

import com.facebook.share.Sharer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

@Singleton
public class FacebookService {

  /**
   * Read permissions requested at login. onSuccess treats the login as usable only if every entry
   * here was granted.
   */
  private final Set<String> permissions = new HashSet<>(Arrays.asList("public_profile", "email"));

  private final Context context;

  private final FoundationConfiguration foundationConfiguration;
  
  private final EventBus eventBus;

  /**
   * Null until the first getValidSession call and replaced on each later one, so onActivityResult
   * only feeds the most recent login.
   */
  private CallbackManager callbackManager;

  /**
   * Created only by the initializing call of initFacebookSDK. It is started on every later call
   * and stopped by signOut.
   */
  private AccessTokenTracker accessTokenTracker;

  @Inject
  public FacebookService(Context context,
      FoundationConfiguration foundationConfiguration, EventBus eventBus) {
    this.context = context;
    this.foundationConfiguration = foundationConfiguration;
    this.eventBus = eventBus;

    eventBus.o(this);
  }

  /**
   * Synchronized so two threads cannot both run SDK setup. The app id is set before sdkInitialize,
   * and the caller's thread waits for the init callback. If the SDK was already initialized
   * elsewhere, no tracker is created here, so the later null check skips tracking.
   */
  private synchronized void initFacebookSDK() {
    if (!FacebookSdk.isInitialized()) {
      FacebookSdk.setApplicationId(foundationConfiguration.getAppBuildConfig()
          .getFacebookApplicationId());
      FacebookSdk.setIsDebugEnabled(false);
      FacebookSdk.setLegacyTokenUpgradeSupported(true);

      FacebookInitializeFuture initializeFuture = new FacebookInitializeFuture();

      FacebookSdk.sdkInitialize(context, initializeFuture);

      initializeFuture.waitToInitialize();

      if (accessTokenTracker == null) {
        accessTokenTracker = new FacebookAccessTokenTracker();
      }
    }
    // Runs even when init was already done, so a tracker stopped by signOut resumes on the next
    // call.
    if (accessTokenTracker != null) {
      accessTokenTracker.startTracking();
    }
  }

  public String getAccessToken() {
    initFacebookSDK();

    AccessToken accessToken = AccessToken.getCurrentAccessToken();
    // Returns an empty string rather than null when there is no current token.
    return (accessToken != null) ? accessToken.w() : "";
  }

  public AccessToken getAccessTokenObject() {
    initFacebookSDK();

    return AccessToken.getCurrentAccessToken();
  }
  public String getUserId() {
    initFacebookSDK();

    AccessToken accessToken = AccessToken.getCurrentAccessToken();
    // Same convention as getAccessToken: an empty string when no token exists.
    return (accessToken != null) ? accessToken.x() : "";
  }

  /**
   * Starts the Facebook login with the public_profile and email permissions. Once they are
   * granted, the user's email is requested and passed to the callback; denial, cancellation
   * and failures are reported to the callback as errors.
   */
  public void getValidSession(final Activity activity, final SessionCallback callback) {
    initFacebookSDK();
    // The new manager replaces the one onActivityResult forwards to, so results from an earlier
    // login attempt are no longer delivered.
    callbackManager = CallbackManager.Factory.create();

    LoginManager.getInstance().registerCallback(callbackManager,
        new FacebookCallback<LoginResult>() {

          // Logs out so a session that could not supply an email is not kept, then reports
          // FacebookLoginError.
          private void handleMeRequestFailure(final SessionCallback callback) {
            LoginManager.getInstance().logOut();
            if (callback != null) {
              callback.sessionFailed(ErrorManager.SdkError.FacebookLoginError);
            }
          }

          private void onSuccessfulLogin(final SessionCallback callback) {

            GraphRequest request = GraphRequest.newMeRequest(getAccessTokenObject(),
                (object, response) -> {

                  // Any non-null g() on the response sends the flow to the failure path before the
                  // body is read.
                  if (response.g() != null) {

                    handleMeRequestFailure(callback);
                    return;
                  }

                  JSONObject result = response.h();
                  // A missing body and a blank email both count as failure, so sessionReady only
                  // ever receives a non-empty email.
                  if (result == null || Utils.isEmpty(result.optString("email"))) {

                    handleMeRequestFailure(callback);

                  } else {

                    if (callback != null) {
                      callback.sessionReady(result.optString("email"));
                    }
                  }

                });

            Bundle parameters = new Bundle();
            // Restricts the Graph "me" request to the email field.
            parameters.putString("fields", "email");

            request.setParameters(parameters);
            request.i();

          }

          @Override
          public void onSuccess(LoginResult loginResult) {

            // Both conditions must hold. For example, if b() contains only public_profile,
            // containsAll fails and the callback gets FacebookEmailPermissionRequired, with no
            // logout.
            boolean fbSignInSuccess = loginResult.b()
                .containsAll(FacebookService.this.permissions) && loginResult
                .a()
                .isEmpty();

            if (fbSignInSuccess) {
              // Request the user's email
              onSuccessfulLogin(callback);

            } else {
              if (callback != null) {
                callback.sessionFailed(ErrorManager.SdkError.FacebookEmailPermissionRequired);
              }
            }
          }

          @Override
          public void onCancel() {
            if (callback != null) {
              callback.sessionFailed(ErrorManager.SdkError.UserCanceled);
            }
          }

          @Override
          public void onError(FacebookException exception) {

            // An authorization error while a token exists triggers a logout and a fresh login with
            // the same permissions. No callback fires here; the still-registered callback receives
            // the retry's outcome.
            if (exception instanceof FacebookAuthorizationException &&
                AccessToken.getCurrentAccessToken() != null) {
              LoginManager.getInstance().logOut();
              LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
              return;
            }
            if (callback != null) {
              callback.sessionFailed(ErrorManager.SdkError.FacebookLoginError);
            }
          }
        });

    // Starts login; the result returns through onActivityResult into the callback registered
    // above.
    LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
  }

  public boolean isFacebookRequestCode(int requestCode) {
    return FacebookSdk.isFacebookRequestCode(requestCode);
  }

  /**
   * Does nothing before the first getValidSession call.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    if(callbackManager != null) {
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Subscribe
  public void onEvent(UserAuthenticationEvent event) {

    // Other authentication events are ignored.
    if (event.hasUserSignedOut()) {
      signOut();
    }
  }

  protected void setAccessToken(AccessToken accessToken) {
    initFacebookSDK();

    AccessToken.setCurrentAccessToken(accessToken);
  }

  public void shareOnFacebook(Activity activity,
      String title,
      String description,
      String link) {
    initFacebookSDK();

    FacebookDialogBase<ShareContent, Sharer.Result> shareDialog = new com.facebook.share.widget.ShareDialog(activity);
    // The link content is built and shown only when the dialog reports it can display links;
    // otherwise the call does nothing.
    if (com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent.class)) {

      ShareContent shareContent = new ShareLinkContent.Builder()
          .t(title)
          .s(description)
          .h(Uri.parse(link))
          .r();

      shareDialog.show(shareContent);
    }
  }

  public void signOut() {
    initFacebookSDK();

    // The tracker is stopped before logOut, so the logout's token change is not posted as
    // FacebookAccessTokenChanged.
    if (accessTokenTracker != null) {
      accessTokenTracker.stopTracking();
    }
    LoginManager.getInstance().logOut();
  }

  /**
   * Turns the SDK's asynchronous init callback into a blocking wait for initFacebookSDK.
   */
  private static class FacebookInitializeFuture implements FacebookSdk.InitializeCallback {

    private boolean isInitialized = false;

    @Override
    public synchronized void onInitialized() {
      isInitialized = true;
      notifyAll();
    }

    /**
     * The loop guards against spurious wakeups. Interrupts do not end the wait; the interrupt flag
     * is restored only after onInitialized has run.
     */
    public synchronized void waitToInitialize() {
      if (isInitialized) {
        return;
      }
      boolean interrupted = false;
      while (!isInitialized) {
        try {
          wait();
        } catch (InterruptedException ignore) {
          interrupted = true;
        }
      }
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Receives either a non-empty email or an SdkError describing why the session failed.
   */
  public interface SessionCallback {

    void sessionReady(String email);

    void sessionFailed(ErrorManager.SdkError error);
  }

  /**
   * Non-static so it can reach the enclosing service's eventBus.
   */
  private class FacebookAccessTokenTracker extends AccessTokenTracker {
    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken,
        AccessToken newAccessToken) {
      //notify interested parties so they can get the new access token

      eventBus.k(new FacebookAccessTokenChanged(oldAccessToken, newAccessToken));
    }
  }

  public static class FacebookAccessTokenChanged {

    public final AccessToken oldAccessToken;
    public final AccessToken newAccessToken;

    public FacebookAccessTokenChanged(AccessToken oldAccessToken, AccessToken newAccessToken) {
      this.oldAccessToken = oldAccessToken;
      this.newAccessToken = newAccessToken;
    }
  }
}
