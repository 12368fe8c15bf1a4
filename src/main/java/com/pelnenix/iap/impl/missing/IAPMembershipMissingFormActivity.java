/*
 * Shows a form where a user reports a membership that did not arrive, checks the name and email
 * fields, and hands a prefilled email to a mail app chosen by the user. onCreate inflates the
 * layout and looks up the views. The send menu action validates all three required fields, and
 * only a fully valid form is turned into a mail body through getFormData and
 * IAPMembershipMissingMail and launched through a chooser. After a failed attempt each required
 * field is checked again as it loses focus, and the form scrolls back to the top after a short
 * delay. The recipient address comes from the injected Foundation configuration.
 */
package com.pelnenix.iap.impl.missing;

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

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.iap.impl.R;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.sdk.utils.BaseIntentUtils;
import com.pelnenix.utils.AuthUtilsKt;
import com.pelnenix.sdk.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;


import javax.inject.Inject;

public class IAPMembershipMissingFormActivity extends Hilt_IAPMembershipMissingFormActivity implements View.OnFocusChangeListener {

	/**
	 * Milliseconds the scroll to the top waits after a failed send; the keyboard is hidden before
	 * the delayed scroll is posted.
	 */
	private static final int SCROLL_TO_TOP_DELAY_MILLIS = 150;

	private TextInputLayout textInputLayoutFirstName;
	private TextInputLayout textInputLayoutLastName;
	private TextInputLayout textInputLayoutEmail;
	private EditText editTextFirstName;
	private EditText editTextLastName;
	private EditText editTextEmail;
	private EditText editTextSchool;
	private EditText editTextNotes;
	private EditText editTextOrderNum;
	private NestedScrollView nestedScrollView;

	/**
	 * Filled during inject(); sendMembershipMissingMail reads the feedback address from it, so it
	 * must be set before the send action runs.
	 */
	@Inject
	Foundation configuration;

	// Called by the generated listener classes.
	public static void scrollFormToTop(IAPMembershipMissingFormActivity activity) {
		activity.scrollToTop();
	}

	public static void handleToolbarNavigation(IAPMembershipMissingFormActivity activity, View view) {
		activity.closeForm(view);
	}

	/**
	 * The layout must be set before any findViewById, and both the toolbar and the form lookups
	 * depend on it.
	 */
	private void buildUI() {
		setContentView(R.layout.activity_membership_missing_form);
		nestedScrollView = findViewById(R.id.membership_missing_form_nested_scroll_view);
		initToolbar();
		initFormUI();
	}

	private String extractEmail() {
		return editTextEmail.getText().toString().trim();
	}

	private String getFormData() {
		StringBuilder sb = new StringBuilder();
		// Names are joined with one space and are not trimmed, so first "Ann" and last "Lee" give
		// "Ann Lee"; only the email is trimmed, through extractEmail.
		String fullName = editTextFirstName.getText().toString() + " " + editTextLastName.getText().toString();
		sb.append(getString(R.string.missing_membership_form_full_name, fullName));
		sb.append("\n");
		sb.append(getString(R.string.missing_membership_form_email, extractEmail()));
		sb.append("\n");
		sb.append(getString(R.string.missing_membership_form_school, editTextSchool.getText().toString()));
		sb.append("\n");
		sb.append(getString(R.string.missing_membership_form_order_number, editTextOrderNum.getText().toString()));
		sb.append("\n");
		sb.append(getString(R.string.missing_membership_form_notes, editTextNotes.getText().toString()));
		sb.append("\n");
		return sb.toString();
	}

	private void initFormUI() {
		textInputLayoutFirstName = findViewById(R.id.til_first_name);
		textInputLayoutLastName = findViewById(R.id.til_last_name);
		textInputLayoutEmail = findViewById(R.id.til_email);
		editTextFirstName = findViewById(R.id.editText_first_name);
		editTextLastName = findViewById(R.id.editText_last_name);
		editTextEmail = findViewById(R.id.editText_email);
		editTextSchool = findViewById(R.id.editText_school_name);
		editTextOrderNum = findViewById(R.id.editText_order_number);
		editTextNotes = findViewById(R.id.editText_notes);
	}

	private void initToolbar() {
		PelnenixToolbar pelnenixToolbar = findViewById(R.id.membership_missing_toolbar);
		// Navigation taps go through handleToolbarNavigation, which closes the activity with
		// finish().
		pelnenixToolbar.getToolbar().setNavigationOnClickListener(view -> handleToolbarNavigation(this, view));
	}

	private void closeForm(View view) {
		finish();
	}

	private void scrollToTop() {
		// Scrolls by the negative of the current offsets, which lands at (0, 0); at scrollY 640 it
		// scrolls by -640.
		nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY());
	}

	/**
	 * A valid form goes straight to the mail intent; otherwise validateInput has already shown the
	 * errors, and the form switches to checking fields on focus loss.
	 */
	private void onActionSendEmail() {
		if (validateInput()) {
			sendMembershipMissingMail();
		} else {
			// Listeners are attached only after a failed attempt, so fields are not flagged while
			// they are first filled in; setting the same listener again on a later failure just
			// replaces it.
			editTextFirstName.setOnFocusChangeListener(this);
			editTextLastName.setOnFocusChangeListener(this);
			editTextEmail.setOnFocusChangeListener(this);
			Utils.hideSoftKeyboard(this);
			nestedScrollView.postDelayed(() -> scrollFormToTop(this), SCROLL_TO_TOP_DELAY_MILLIS);
		}
	}

	private void sendMembershipMissingMail() {
		// The subject carries the app label from getApplicationName; the body is the fixed intro,
		// the form lines and the device block built by IAPMembershipMissingMail.
		Intent emailIntent = BaseIntentUtils.getEmailIntent(configuration.getFeedbackEmailAddress(), getString(R.string.feedback_email_subject_purchase_missing, getApplicationName()), IAPMembershipMissingMail.getMembershipMissingMailBody(this, getFormData()));
		// resolveActivity returns null when no installed app can take the intent; then the form
		// stays open and a toast is shown, instead of startActivity throwing
		// ActivityNotFoundException.
		if (emailIntent.resolveActivity(getPackageManager()) != null) {
			startActivity(Intent.createChooser(emailIntent, getString(R.string.feedback_choose_email_client)));
			// The form closes only once the chooser has been started.
			finish();
		} else {
			Toast.makeText(this, R.string.err_no_email_client, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Empty is checked before format, so a blank field shows the required message, not the invalid
	 * one; input of only spaces counts as empty because extractEmail trims.
	 */
	private boolean validateEmail() {
		String emailString = extractEmail();
		if (TextUtils.isEmpty(emailString)) {
			textInputLayoutEmail.setErrorEnabled(true);
			textInputLayoutEmail.setError(getString(R.string.missing_membership_err_email_required));
			return false;
		}
		if (!AuthUtilsKt.validEmailFormat(emailString)) {
			textInputLayoutEmail.setError(getString(R.string.missing_membership_err_email_not_valid));
			return false;
		}
		// Clearing both the flag and the text removes the error line left by an earlier failed
		// check.
		textInputLayoutEmail.setErrorEnabled(false);
		textInputLayoutEmail.setError(null);
		return true;
	}

	private boolean validateFirstName() {
		// The text is not trimmed here, so a first name made only of spaces passes.
		if (TextUtils.isEmpty(editTextFirstName.getText().toString())) {
			textInputLayoutFirstName.setErrorEnabled(true);
			textInputLayoutFirstName.setError(getString(R.string.missing_membership_err_first_name_required));
			return false;
		}
		textInputLayoutFirstName.setErrorEnabled(false);
		textInputLayoutFirstName.setError(null);
		return true;
	}

	private boolean validateInput() {
		// All three validators run before the results are combined, so every invalid field shows
		// its error in the same pass instead of only the first.
		boolean validFirstName = validateFirstName();
		boolean validLastName = validateLastName();
		boolean validEmail = validateEmail();
		return validFirstName && validLastName && validEmail;
	}

	private boolean validateLastName() {
		if (TextUtils.isEmpty(editTextLastName.getText().toString())) {
			textInputLayoutLastName.setErrorEnabled(true);
			textInputLayoutLastName.setError(getString(R.string.missing_membership_err_last_name_required));
			return false;
		}
		textInputLayoutLastName.setErrorEnabled(false);
		textInputLayoutLastName.setError(null);
		return true;
	}

	/**
	 * A labelRes of 0 means the label is not a resource, so the literal nonLocalizedLabel is used;
	 * otherwise the resource is looked up for the current locale.
	 */
	public String getApplicationName() {
		ApplicationInfo applicationInfo = getApplicationInfo();
		int stringId = applicationInfo.labelRes;
		return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : getString(stringId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildUI();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(com.pelnenix.iap.impl.R.menu.activity_missing_membership, menu);
		return true;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// Acts only on focus loss and only for the three required fields; school, order number and
		// notes have no check.
		if (!hasFocus) {
			int id = view.getId();
			if (id == com.pelnenix.iap.impl.R.id.editText_first_name) {
				validateFirstName();
			} else if (id == com.pelnenix.iap.impl.R.id.editText_last_name) {
				validateLastName();
			} else if (id == com.pelnenix.iap.impl.R.id.editText_email) {
				validateEmail();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// Returning true marks the send action as handled; other items fall through to the base
		// class.
		if (itemId == com.pelnenix.iap.impl.R.id.action_send_email) {
			onActionSendEmail();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
