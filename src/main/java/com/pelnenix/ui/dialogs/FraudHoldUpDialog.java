package com.pelnenix.ui.dialogs;

import android.content.Context;

import ae.FraudHoldUpActions;
import ae.FraudHoldUpCancelListener;
import ae.FraudHoldUpDialogFactory;

/** The older screens' account-sharing hold-up dialog: ae's, with a reset and a new-account action and a close. */
public class FraudHoldUpDialog {

    public interface FraudHoldUpListener {
        void onResetBtnClicked();

        void onCreateBtnClicked();
    }

    private final Context context;
    private FraudHoldUpListener listener;
    private Runnable onCloseListener;

    public FraudHoldUpDialog(Context context) {
        this.context = context;
    }

    public void setListener(FraudHoldUpListener listener) {
        this.listener = listener;
    }

    public void setOnCloseListener(Runnable onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void show() {
        FraudHoldUpDialogFactory.INSTANCE.create(context, false, new FraudHoldUpActions() {
            @Override
            public void onCreateBtnClicked() {
                listener.onCreateBtnClicked();
            }

            @Override
            public void onResetBtnClicked() {
                listener.onResetBtnClicked();
            }

            @Override
            public void onTermsBtnClicked() {
            }

            @Override
            public void onPolicesButtonClicked() {
            }
        }, new FraudHoldUpCancelListener() {
            @Override
            public void onCanceled() {
                if (onCloseListener != null) {
                    onCloseListener.run();
                }
            }
        }).show();
    }
}
