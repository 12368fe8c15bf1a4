/*
 * Loads the preference tree, then shapes it by sign-in state. The environment change listener is
 * always attached, but while signed in both the environment entry and the testing-balance entry
 * are removed from the screen. While signed out, the balance entry's input is parsed to turn a
 * testing balance on or off in UserBalanceService.
 */
package com.pelnenix.activities;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.services.balance.UserBalanceService;

import javax.inject.Inject;

/**
 * Settings screen built from R.xml.pelnenix_preferences: build info, plus environment and
 * testing-balance entries while signed out.
 */
public class PelnenixSettingsFragment extends PreferenceFragment {

	@Inject
	UserBalanceService userBalanceService;
	@Inject
	SigninService signinService;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection comes first because signinService and userBalanceService are used later in
		// this method.
		PelnenixStudyApp.getAppInjector().inject(this);
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.pelnenix_preferences);

		Preference buildInfoPref = findPreference(getString(R.string.pref_build_info_key));
		buildInfoPref.setSummary(getBuildInfo());

		final Preference envPref = findPreference(getString(R.string.pref_environment_key));
		envPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The new environment is applied before the options menu is rebuilt, and returning
                // true lets the preference store the value.
                PelnenixStudyApp.instance().setEnvironment((String) newValue);
                getActivity().invalidateOptionsMenu();
				return true;
			}
		});

        // When signed in, the balance entry is removed without ever getting a listener.
        if(signinService.isSignedIn()){
            getPreferenceScreen().removePreference(envPref);
            getPreferenceScreen().removePreference(findPreference(getString(R.string.pref_TESTING_set_current_user_balance)));
        } else {
            final Preference testingCreditsEntryPreference = findPreference(getString(R.string.pref_TESTING_set_current_user_balance));

            testingCreditsEntryPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // Stays false unless a branch finishes without a parse error; returning false
                    // makes the preference reject the entered value and not store it.
                    boolean doneOK = false;
                    try {
                        // Null, empty text or the word server turn the testing balance off; any
                        // other text must parse as a base-10 int, so "250" sets a balance of 250,
                        // while "12.5" or "abc" throws and shows the toast.
                        if (newValue == null || TextUtils.isEmpty((String) newValue) || ("server").equals(newValue)) {
                            userBalanceService.disableTestingUserBalance();

                        } else {
                            int balance = Integer.parseInt((String) newValue);
                            userBalanceService.setTestingUserBalance(balance);
                        }

                        doneOK = true;

                    } catch (NumberFormatException exception) {
                        Toast.makeText(getActivity(), "Only decimal value is allowed", Toast.LENGTH_LONG).show();
                    }

                    return doneOK;
                }
            });
        }


	}

	private String getBuildInfo() {
		// Summary text is "Version:" with a fixed version string, then a newline, then the commit
		// info from Utils.
		return String.format("Version:%s\n%s", "3.6.2", Utils.getGitCommitInfo());
	}

}
