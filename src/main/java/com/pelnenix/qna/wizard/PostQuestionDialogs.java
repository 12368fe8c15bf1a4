/*
 * Builds and shows the info and confirm dialogs of the question posting and editing flow from
 * string and layout resources, each wired to a listener the caller supplies. The one context given
 * at construction is used both to read the strings and to host every dialog, and the methods share
 * no other state, so they can be called in any order.
 */
package com.pelnenix.qna.wizard;

import android.content.Context;

import com.pelnenix.R;
import com.pelnenix.sdk.foundations.ConfirmDialog;
import com.pelnenix.sdk.foundations.DialogClickListener;
import com.pelnenix.sdk.foundations.InfoDialog;

public class PostQuestionDialogs {

    private Context context;

    public PostQuestionDialogs(Context context) {
        this.context = context;
    }

    public void showPostQuestionGeneralError(DialogClickListener listener) {
        String title = context.getResources().getString(R.string.no_network_connection);
        String message = context.getResources().getString(R.string.ask_question_requires_network_connection);
        // Title and message are passed as resolved strings, with 0 in the layout slot.
        new InfoDialog(context, 0, title, message, listener).show();
    }

    public void showInsufficientBalanceMessage(DialogClickListener listener) {
        // Unlike the other info dialogs, the content comes wholly from a layout resource, with no
        // title or message strings.
        new InfoDialog(context, R.layout.new_question_no_cedit_dialog, listener).show();
    }

    public void showEditQuestionNetworkError(DialogClickListener listener) {
        String title = context.getResources().getString(R.string.qna_edit_unable_to_save);
        String message = context.getResources().getString(R.string.qna_edit_error_no_internet);
        new InfoDialog(context, 0, title, message, listener).show();
    }

    public void showEditQuestionGeneralError(DialogClickListener listener) {
        String title = context.getResources().getString(R.string.qna_edit_unable_to_save);
        String message = context.getResources().getString(R.string.qna_edit_error_general);
        new InfoDialog(context, 0, title, message, listener).show();
    }

    public void showEditQuestionCancel(DialogClickListener listener) {
        String title = context.getString(R.string.qna_cancel_edit);
        String yesLabel = context.getString(R.string.qna_cancel_edit_yes);
        String noLabel = context.getString(R.string.qna_cancel_edit_no);
        // The message is an empty string, so the title and the yes and no labels carry all the
        // text.
        new ConfirmDialog(context, 0, title, "", yesLabel, noLabel, listener).show();
    }
}
