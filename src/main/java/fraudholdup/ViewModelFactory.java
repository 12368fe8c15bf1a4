/*
 * Adapts a screen's SessionExitHandler to the FraudHoldUpActions that the shared dialog factory
 * calls, and returns that factory's dialog. Create and reset map one to one, while the terms and
 * policies buttons both lead to onMoreInformationBtnClicked.
 */
package fraudholdup;

import android.app.Dialog;
import android.content.Context;

import ae.FraudHoldUpActions;
import ae.FraudHoldUpCancelListener;
import ae.FraudHoldUpDialogFactory;

/**
 * The hold-up dialog of the older screens: the built FraudHoldUpDialogFactory's dialog, whose terms and privacy links
 * are the screen's "more information".
 */
public final class ViewModelFactory {

    /**
     * The class has only the static create method and is never instantiated.
     */
    private ViewModelFactory() {
    }

    public static Dialog create(Context context, boolean isDetained, SessionExitHandler handler, FraudHoldUpCancelListener onCancel) {
        // The detained flag and the cancel listener are passed through unchanged. Only the button
        // callbacks are adapted.
        return FraudHoldUpDialogFactory.INSTANCE.create(context, isDetained, new FraudHoldUpActions() {
            @Override
            public void onCreateBtnClicked() {
                handler.onCreateBtnClicked();
            }

            @Override
            public void onResetBtnClicked() {
                handler.onResetBtnClicked();
            }

            @Override
            public void onTermsBtnClicked() {
                handler.onMoreInformationBtnClicked();
            }

            // The policies button goes to the same handler method as the terms button, so the
            // screen cannot tell the two apart.
            @Override
            public void onPolicesButtonClicked() {
                handler.onMoreInformationBtnClicked();
            }
        }, onCancel);
    }
}
