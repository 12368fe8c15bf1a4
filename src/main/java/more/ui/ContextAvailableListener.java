package more.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.pelnenix.more.myaccount.MyAccountActivity;
import com.pelnenix.more.myaccount.Hilt_MyAccountActivity;
import myaccount.MoreActivityInjector;

/**
 * Injects the activity once its context is available (during super.onCreate), as its Hilt base
 * registers it; the activity's injected flag makes later calls do nothing.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_MyAccountActivity activity;

    public ContextAvailableListener(Hilt_MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((MoreActivityInjector) activity.generatedComponent()).injectMyAccountActivity((MyAccountActivity) activity);
        }
    }
}
