/*
 * Collects a contact form from a user whose membership is missing and turns it into a support
 * email. Sending from the action bar first validates first name, last name and email. On success
 * the form text is formatted into a mail body and offered through an email-app chooser. On failure
 * the errors are shown, the three fields start re-validating whenever they lose focus, the
 * keyboard is hidden and the form scrolls back to the top; school, order number and notes are
 * optional and go into the mail as typed.
 */
package com.pelnenix.inapppurchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.iap.impl.missing.IAPMembershipMissingMail;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.utils.BaseIntentUtils;
import com.pelnenix.sdk.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

public class MembershipMissingFormActivity extends PelnenixActivity  implements View.OnFocusChangeListener{

    /**
     * The scroll to the top runs this many milliseconds after the keyboard is hidden.
     */
    private static final int SCROLL_TO_TOP_DELAY_MILLIS = 150;
    private EditText editTextFirstName;
    private EditText editTextLastName;
    private EditText editTextEmail;
    private EditText editTextSchool;
    private EditText editTextOrderNum;
    private EditText editTextNotes;
    /**
     * Layouts are kept only for the three required fields, since only these fields show error
     * messages.
     */
    private TextInputLayout textInputLayoutFirstName;
    private TextInputLayout textInputLayoutLastName;
    private TextInputLayout textInputLayoutEmail;
    private NestedScrollView nestedScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildUI();
    }

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    private void buildUI() {
        setContentView(R.layout.activity_membership_missing_form);

        nestedScrollView = (NestedScrollView) findViewById(R.id.membership_missing_form_nested_scroll_view);

        initFormUI();
    }

    private void initFormUI() {
        textInputLayoutFirstName = (TextInputLayout) findViewById(R.id.til_first_name);
        textInputLayoutLastName = (TextInputLayout) findViewById(R.id.til_last_name);
        textInputLayoutEmail = (TextInputLayout) findViewById(R.id.til_email);

        editTextFirstName = (EditText) findViewById(R.id.editText_first_name);
        editTextLastName = (EditText) findViewById(R.id.editText_last_name);
        editTextEmail = (EditText) findViewById(R.id.editText_email);
        editTextSchool = (EditText) findViewById(R.id.editText_school_name);
        editTextOrderNum = (EditText) findViewById(R.id.editText_order_number);
        editTextNotes = (EditText) findViewById(R.id.editText_notes);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_missing_membership, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_send_email) {
            onActionSendEmail();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void onActionSendEmail() {
        if (validateInput()) {
            sendMembershipMissingMail();
        }
        else {
            // Listeners are attached only after a failed send, so fields are not checked on focus
            // loss before the first attempt. Each later failure sets the same listener again.
            editTextFirstName.setOnFocusChangeListener(this);
            editTextLastName.setOnFocusChangeListener(this);
            editTextEmail.setOnFocusChangeListener(this);
            Utils.hideSoftKeyboard(this);
            // Posting the scroll to the view's message queue runs it after the current layout pass
            // that shows the new error messages.
            nestedScrollView.postDelayed(new Runnable() {
                public void run() {
                    nestedScrollView.smoothScrollTo(0 , 0);
                }
            }, SCROLL_TO_TOP_DELAY_MILLIS);
        }
    }

    private boolean validateInput() {
        boolean isFirstNameValid = validateFirstName();
        boolean isLastNameValid = validateLastName();
        // All three validators run before the results are combined, so every invalid field shows
        // its error at once. Combining them with && directly would stop at the first failure; for
        // example, an empty first name would hide an empty-email error.
        boolean isEmailValid = validateEmail();
        return isFirstNameValid && isLastNameValid && isEmailValid;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Only the field that lost focus is re-checked; gaining focus does nothing.
        if (!hasFocus) {
            int viewId = v.getId();
            if (viewId == R.id.editText_first_name) {
                validateFirstName();
            }
            else if (viewId == R.id.editText_last_name) {
                validateLastName();
            }
            else if (viewId == R.id.editText_email){
                validateEmail();
            }
        }
    }

    private boolean validateEmail() {
        String emailAddress = editTextEmail.getText().toString();
        // Three outcomes: empty text gives the required message; text accepted by
        // Utils.validEmailFormat clears the error; anything else shows the not-valid message. Only
        // the middle case returns true.
        if (TextUtils.isEmpty(emailAddress)){
            textInputLayoutEmail.setErrorEnabled(true);
            textInputLayoutEmail.setError(getString(R.string.missing_membership_err_email_required));
        }
        else if(Utils.validEmailFormat(emailAddress)){
            textInputLayoutEmail.setErrorEnabled(false);
            textInputLayoutEmail.setError(null);
            return true;
        }
        else {
            textInputLayoutEmail.setError(getString(R.string.missing_membership_err_email_not_valid));
        }

        return false;
    }

    private boolean validateLastName() {
        // Text counts as present if it has at least one character, so whitespace alone passes.
        if (TextUtils.isEmpty(editTextLastName.getText().toString())) {
            textInputLayoutLastName.setErrorEnabled(true);
            textInputLayoutLastName.setError(getString(R.string.missing_membership_err_last_name_required));
            return false;
        } else {
            textInputLayoutLastName.setErrorEnabled(false);
            textInputLayoutLastName.setError(null);
        }
        return true;
    }

    private boolean validateFirstName() {
        if (TextUtils.isEmpty(editTextFirstName.getText().toString())) {
            textInputLayoutFirstName.setErrorEnabled(true);
            textInputLayoutFirstName.setError(getString(R.string.missing_membership_err_first_name_required));
            return false;
        } else {
            textInputLayoutFirstName.setErrorEnabled(false);
            textInputLayoutFirstName.setError(null);
        }
        return true;
    }

    /**
     * Produces one line per field, each ending in a newline and filled from a format string. First
     * and last names are joined with a single space, and optional fields left empty still get
     * their line.
     */
    private String getFormData() {
        String fullName = editTextFirstName.getText().toString() + " " + editTextLastName.getText().toString();
        return  getString(R.string.missing_membership_form_full_name, fullName) + "\n"
                + getString(R.string.missing_membership_form_email, editTextEmail.getText().toString()) + "\n"
                + getString(R.string.missing_membership_form_school, editTextSchool.getText().toString()) + "\n"
                + getString(R.string.missing_membership_form_order_number, editTextOrderNum.getText().toString()) + "\n"
                + getString(R.string.missing_membership_form_notes, editTextNotes.getText().toString()) + "\n";
    }

    private void sendMembershipMissingMail() {
        Intent i = BaseIntentUtils.getEmailIntent(
                getString(R.string.feedback_email_address),
                getString(R.string.feedback_email_subject_purchase_missing),
                IAPMembershipMissingMail.getMembershipMissingMailBody(this, getFormData()));
        // If no app can handle the mail intent, a toast is shown and the activity stays open, so
        // the typed data is kept. finish is called only after the chooser has been started.
        if (i.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(i, getString(R.string.feedback_choose_email_client)));
            finish();
        }
        else {
            Toast.makeText(this, R.string.err_no_email_client, Toast.LENGTH_SHORT).show();
        }
    }
}
