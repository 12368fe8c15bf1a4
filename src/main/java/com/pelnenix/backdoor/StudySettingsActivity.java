/*
 * Debug settings screen that adds two menu actions to the base settings activity. The question
 * action shows a list of four fixed question ids and opens the QNA wrapper screen for the one that
 * is tapped. The push action builds a Message with an open-page action and hands it to the
 * injected MessageSender as if it had just arrived. The push action needs inject() to have filled
 * messageSender first.
 */
package com.pelnenix.backdoor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.pelnenix.R;
import com.pelnenix.activities.PelnenixSettingsActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna_old.QNAWrapperActivity;
import com.pelnenix.braze.legacy.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.braze.legacy.pushnotifications.messageextractors.messages.actions.OpenPageViaUrl;

import java.util.HashMap;
import java.util.HashSet;

import javax.inject.Inject;

import pushnotifications.MessageSender;

public class StudySettingsActivity extends PelnenixSettingsActivity {
    /**
     * Set only by the study-app injector in inject(); until that has run this field is null.
     */
    @Inject
    MessageSender messageSender;

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the settings-screen items to the menu, then lets the superclass add its own items
        // and decide the return value.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true so dispatch stops; any other id falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_action_qna:
                showQuestionPicker();
                return true;
            case R.id.menu_action_push_home:
                // Simulates an incoming push message that opens the home page
                OpenPageViaUrl action = new OpenPageViaUrl("pelnenix://home/");
                // The message has an empty target set, an empty extras map and literal title and
                // body text; only the action decides where it leads.
                Message message = new Message(new HashSet<>(), "TITLE",
                        "BODY", action, new HashMap<>());
                messageSender.handleMessage("YOUR_SENDER_ID", message, this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showQuestionPicker() {
        final StudySettingsActivity activity = this;
        // Forwards the dialog and the index of the tapped row to onQuestionChoiceSelected.
        final DialogInterface.OnClickListener l = (dialog, which) -> activity.onQuestionChoiceSelected(dialog, which);

        // The label order here must match the index cases in onQuestionChoiceSelected: tapping the
        // third label gives which == 2, and that selects the third id.
        new AlertDialog.Builder(this).setItems(
                new CharSequence[]{
                        "GHOST (03abfe04-ec95-11e3-919f-021505f49f8a)",
                        "HTML (c4c7e398-b700-4cbb-af9f-eb168208db28)",
                        "EC v1 (8b8cd6fe-ec95-11e3-919f-021505f49f8a)",
                        "EC v2 (9229def0-eca2-11e3-8c7d-021505f49f8a)",

                }, l).show();

    }

    private void onQuestionChoiceSelected(DialogInterface dialog, int which) {
        String qid = "";
        // An index outside 0..3 leaves qid at its initial value, and it is still passed to
        // openQnaQuestion.
        switch (which) {
            case 0:
                qid = "03abfe04-ec95-11e3-919f-021505f49f8a";
                break;
            case 1:
                qid = "c4c7e398-b700-4cbb-af9f-eb168208db28";
                break;
            case 2:
                qid = "8b8cd6fe-ec95-11e3-919f-021505f49f8a";
                break;
            case 3:
                qid = "9229def0-eca2-11e3-8c7d-021505f49f8a";
                break;
        }
        openQnaQuestion(qid);
    }

    private void openQnaQuestion(String s) {
        // Uses the same extras as MyBookmarksActivity.openQnaBookmark, with the post-new-question
        // flag false.
        Intent intent = new Intent(this, QNAWrapperActivity.class);
        intent.putExtra("question_id", s);
        intent.putExtra("open-from-post-new-question", false);
        startActivity(intent);
    }
}
