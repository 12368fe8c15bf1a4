package mfalisteners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.auth.impl.mfa.mfaActivity.Hilt_MfaActivity;
import com.pelnenix.auth.impl.mfa.mfaActivity.MfaActivity;
import com.pelnenix.auth.impl.mfa.mfaActivity.MfaActivity_GeneratedInjector;

/**
 * Injects the MFA-by-app screen the first time a context becomes available, before its onCreate
 * body reads the injected navigation.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
  public final Hilt_MfaActivity activity;

  public ContextAvailableListener(Hilt_MfaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((MfaActivity_GeneratedInjector) activity.generatedComponent()).injectMfaActivity((MfaActivity) activity);
    }
  }
}
