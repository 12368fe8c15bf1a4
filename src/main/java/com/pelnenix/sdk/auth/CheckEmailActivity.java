/*
 * Shows the email passed as "extra.email" and offers two ways out. The "got it" view closes the
 * screen. The contact link opens a browser at the configured contact URL, falling back to a
 * built-in address, and then closes the screen. The config field is filled by inject() through
 * AppComponent and is read only when the contact link is tapped.
 */
package com.pelnenix.sdk.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelnenix.config.Foundation;
import com.pelnenix.sdk.R;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.foundations.PelnenixActivity;

import javax.inject.Inject;

public class CheckEmailActivity extends PelnenixActivity {
    /**
     * Used only when the configured contact URL is null or empty.
     */
    private static final String CONTACT_US_URL = "https://help.example/contactus";

    @Inject Foundation config;

    private TextView gotItTextView;
    private TextView emailTextView;
    private TextView contactUsTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.check_email_layout);

        bindViews();
    }

    @Override
    protected final void inject() {
        AppComponent.getInstance().inject(this);
    }

    private void bindViews() {
        // With no extras, or no email key, email stays null and the email view is shown empty.
        Bundle extras = getIntent().getExtras();
        String email = null;
        if (extras != null) {
            email = extras.getString("extra.email", null);
        }

        gotItTextView = findViewById(R.id.gotItTextView);
        gotItTextView.setOnClickListener(v -> finish());

        emailTextView = findViewById(R.id.emailTextView);
        emailTextView.setText(email);

        contactUsTextView = findViewById(R.id.contactus_link);
        contactUsTextView.setOnClickListener(v -> {
            String url = config.getContactUsUrl();
            // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to
            // CONTACT_US_URL.
            if (TextUtils.isEmpty(url)) {
                url = CONTACT_US_URL;
            }

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
            // Finishing after launching the browser means returning from the browser does not land
            // back on this screen.
            finish();
        });
    }
}
