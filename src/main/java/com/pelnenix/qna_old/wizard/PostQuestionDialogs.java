/*
 * Shows the dialogs for editing and posting a question. Each method loads its text by resource id
 * from the stored context, builds either a ConfirmDialog or a MessageDialog, shows it immediately,
 * and passes the caller's DialogCallback through unchanged.
 */
package com.pelnenix.qna_old.wizard;

import android.content.Context;

import com.pelnenix.qna.R;
import com.pelnenix.sdk.foundations.ConfirmDialog;
import com.pelnenix.sdk.foundations.DialogCallback;
import com.pelnenix.sdk.foundations.MessageDialog;

/**
 * handles edit post question related dialogs
 */
public class PostQuestionDialogs {

    /**
     * The context is held for the instance's lifetime. Every show method uses it both to look up
     * strings and as the dialog's context.
     */
    private Context context;

    public PostQuestionDialogs(Context context) {
        this.context = context;
    }

    public void showEditQuestionCancel(DialogCallback dialogCallback) {
        // context.getString is equivalent to the getResources().getString calls used below. This
        // confirm dialog is built with an empty message string and two button labels.
        String title = context.getString(2131952701);
        String yesButton = context.getString(2131952703);
        String noButton = context.getString(2131952702);
        new ConfirmDialog(context, 0, title, "", yesButton, noButton, dialogCallback).show();
    }

    /**
     * The network-error and general-error edit dialogs use the same title id and differ only in
     * their message id.
     */
    public void showEditQuestionNetworkError(DialogCallback dialogCallback) {
        String title = context.getResources().getString(2131952714);
        String message = context.getResources().getString(2131952712);
        new MessageDialog(context, 0, title, message, dialogCallback).show();
    }

    public void showEditQuestionGeneralError(DialogCallback dialogCallback) {
        String title = context.getResources().getString(2131952714);
        String message = context.getResources().getString(2131952711);
        new MessageDialog(context, 0, title, message, dialogCallback).show();
    }

    public void showInsufficientBalanceMessage(DialogCallback dialogCallback) {
        // This dialog is built from a layout resource instead of a title and message, so its
        // content comes from new_question_no_cedit_dialog.
        new MessageDialog(context, R.layout.new_question_no_cedit_dialog, dialogCallback).show();
    }

    /**
     * This is the dialog form of the view's showPostQuestionGeneralError. It uses its own title
     * and message ids, distinct from the edit-error ids above.
     */
    public void showPostQuestionGeneralError(DialogCallback dialogCallback) {
        String title = context.getResources().getString(2131952529);
        String message = context.getResources().getString(2131951755);
        new MessageDialog(context, 0, title, message, dialogCallback).show();
    }
}
