/*
 * Shows a form in which a user asks for help with a missing membership and sends it by email. The
 * send action in the options menu validates the first name, last name and email. School, order
 * number and notes are optional. On success, all six fields are turned into a text body, passed
 * through EmailBodyBuilder and offered to an email app chooser. On failure, errors are shown on
 * the TextInputLayouts, focus listeners are attached so those three fields revalidate as the user
 * leaves them, the keyboard is hidden and the form scrolls back to the top.
 */
package com.pelnenix.sdk.iap.missing;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.pelnenix.sdk.R;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.PelnenixActivityV2;
import com.pelnenix.sdk.utils.BaseIntentUtils;
import com.pelnenix.sdk.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

/**
 * Displays a form for a user to request help regarding a missing membership.
 */
public class IAPMembershipMissingFormActivity extends PelnenixActivityV2 implements View.OnFocusChangeListener {
    private NestedScrollView scrollView;
    private TextInputLayout firstNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout emailLayout;
    private EditText firstNameEdit;
    private EditText lastNameEdit;
    private EditText emailEdit;
    private EditText schoolNameEdit;
    private EditText orderNumberEdit;
    private EditText notesEdit;
    /**
     * Supplies the feedback recipient address used by launchEmailIntent.
     */
    @Inject FoundationConfiguration pelnenixFoundationConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so pelnenixFoundationConfiguration is already set
        // when the base class's onCreate runs.
        AppComponent.getInjector().inject(this);
        super.onCreate(savedInstanceState);
        // The views exist only after setContentView, so binding has to follow it and the base
        // onCreate.
        buildUI();
    }

    private void buildUI() {
        setContentView(R.layout.activity_membership_missing_form);
        scrollView = findViewById(R.id.membership_missing_form_nested_scroll_view);
        bindViews();
    }

    private void bindViews() {
        firstNameLayout = findViewById(R.id.til_first_name);
        lastNameLayout = findViewById(R.id.til_last_name);
        emailLayout = findViewById(R.id.til_email);
        firstNameEdit = findViewById(R.id.editText_first_name);
        lastNameEdit = findViewById(R.id.editText_last_name);
        emailEdit = findViewById(R.id.editText_email);
        schoolNameEdit = findViewById(R.id.editText_school_name);
        orderNumberEdit = findViewById(R.id.editText_order_number);
        notesEdit = findViewById(R.id.editText_notes);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_missing_membership, menu);
        // Returning true makes the inflated menu, which holds the send action, visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send_email) {
            submitForm();
            return true;
        }
        // Any item other than the send action is left to the base class.
        return super.onOptionsItemSelected(item);
    }

    private void submitForm() {
        if (validateForm()) {
            launchEmailIntent();
        } else {
            // Focus listeners are attached only after the first failed submit, so no field shows
            // an error before the user tries to send; a later failure sets the same listener
            // again, which changes nothing.
            firstNameEdit.setOnFocusChangeListener(this);
            lastNameEdit.setOnFocusChangeListener(this);
            emailEdit.setOnFocusChangeListener(this);
            Utils.hideSoftKeyboard(this);
            // The scroll is posted to run 150 ms later instead of right away, so it comes after
            // the keyboard hide request and the top of the form is shown.
            scrollView.postDelayed(this::scrollToTop, 150L);
        }
    }

    private void scrollToTop() {
        scrollView.smoothScrollTo(0, 0);
    }

    private void launchEmailIntent() {
        // The subject is a format string filled with the app name, and the body text from
        // buildEmailBody is passed through EmailBodyBuilder together with this activity.
        Intent intent = BaseIntentUtils.getEmailIntent(pelnenixFoundationConfiguration.getFoundation().getFeedbackEmailAddress(),
                getString(R.string.feedback_email_subject_purchase_missing, getAppName()),
                EmailBodyBuilder.build(this, buildEmailBody()));
        // resolveActivity returns null when no installed app handles the intent. In that case only
        // a toast is shown and the activity stays open with the input intact. The activity
        // finishes only after the chooser has been started.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, getString(R.string.feedback_choose_email_client)));
            finish();
        } else {
            Toast.makeText(this, R.string.err_no_email_client, Toast.LENGTH_SHORT).show();
        }
    }

    private String buildEmailBody() {
        // The two names are joined with one space; for example, "A" and "B" give "A B".
        String fullName = firstNameEdit.getText().toString() + " " + lastNameEdit.getText().toString();
        // Each line is a one-argument format string resource followed by a newline, so the body
        // has five lines and ends with a newline.
        StringBuilder body = new StringBuilder()
                .append(getString(R.string.missing_membership_form_full_name, fullName))
                .append('\n')
                .append(getString(R.string.missing_membership_form_email, emailEdit.getText().toString()))
                .append('\n')
                .append(getString(R.string.missing_membership_form_school, schoolNameEdit.getText().toString()))
                .append('\n')
                .append(getString(R.string.missing_membership_form_order_number, orderNumberEdit.getText().toString()))
                .append('\n')
                .append(getString(R.string.missing_membership_form_notes, notesEdit.getText().toString()))
                .append('\n');
        return body.toString();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only losing focus triggers a check, and the view's id picks the validator; any other
        // view is ignored.
        if (!hasFocus) {
            int id = view.getId();
            if (id == R.id.editText_first_name) {
                validateFirstName();
            } else if (id == R.id.editText_last_name) {
                validateLastName();
            } else if (id == R.id.editText_email) {
                validateEmail();
            }
        }
    }

    private boolean validateForm() {
        // The three checks run as separate statements rather than in one && chain, so every field
        // gets its error set in a single pass even when an earlier one fails.
        boolean isFirstNameValid = validateFirstName();
        boolean isLastNameValid = validateLastName();
        boolean isEmailValid = validateEmail();
        return isFirstNameValid && isLastNameValid && isEmailValid;
    }

    private boolean validateFirstName() {
        String firstName = firstNameEdit.getText().toString();
        // TextUtils.isEmpty is false for whitespace, so a name of just " " passes.
        if (TextUtils.isEmpty(firstName)) {
            firstNameLayout.setErrorEnabled(true);
            firstNameLayout.setError(getString(R.string.missing_membership_err_first_name_required));
            return false;
        }
        firstNameLayout.setErrorEnabled(false);
        firstNameLayout.setError(null);
        return true;
    }

    private boolean validateLastName() {
        String lastName = lastNameEdit.getText().toString();
        if (TextUtils.isEmpty(lastName)) {
            lastNameLayout.setErrorEnabled(true);
            lastNameLayout.setError(getString(R.string.missing_membership_err_last_name_required));
            return false;
        }
        lastNameLayout.setErrorEnabled(false);
        lastNameLayout.setError(null);
        return true;
    }

    private boolean validateEmail() {
        String email = emailEdit.getText().toString();
        if (TextUtils.isEmpty(email)) {
            emailLayout.setErrorEnabled(true);
            emailLayout.setError(getString(R.string.missing_membership_err_email_required));
            return false;
        }
        if (!Utils.validEmailFormat(email)) {
            // No setErrorEnabled(true) call here; TextInputLayout turns error display on when
            // setError gets non-null text.
            emailLayout.setError(getString(R.string.missing_membership_err_email_not_valid));
            return false;
        }
        // On success both the error flag and the text are cleared, which removes a message left by
        // an earlier failed check.
        emailLayout.setErrorEnabled(false);
        emailLayout.setError(null);
        return true;
    }

    public String getAppName() {
        ApplicationInfo applicationInfo = getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label is not a string resource, so the literal
        // nonLocalizedLabel is used; otherwise the resource is resolved for the current locale.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : getString(stringId);
    }
}
