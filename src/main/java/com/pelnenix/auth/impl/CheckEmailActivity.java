/*
 * Screen shown after a reset link is requested. It puts the address from the extra.email extra
 * into its body text. The got-it button logs a link-sent event and then finishes. A contact link
 * opens a support page in any app that can view it. The link is hidden when no activity resolves
 * the view intent. The page address comes from Foundation, with a fixed fallback when that value
 * is empty.
 */
package com.pelnenix.auth.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.utils.IntentExtKt;

import auth.events.AuthEvent;
import auth.events.Listener;
import logging.Logger2;

import javax.inject.Inject;

public class CheckEmailActivity extends HiltPelnenixActivity {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Inject
    Listener tracker;
    @Inject
    Foundation foundation;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_email_layout);

        Bundle extras = getIntent().getExtras();
        // A missing extras bundle or a missing key both give null here.
        String email = extras != null ? extras.getString("extra.email", null) : null;

        TextView gotit = (TextView) findViewById(R.id.check_email_got_it);
        gotit.setOnClickListener(v -> {
            tracker.onEvent(AuthEvent.ResetPasswordLinkSent.INSTANCE);
            finish();
        });

        TextView subtitle = (TextView) findViewById(R.id.check_email_subtitle);
        subtitle.setText(getString(R.string.auth_check_your_email_body, email));

        TextView contactUs = (TextView) findViewById(R.id.check_email_contact_link);
        // Visibility is decided once, in onCreate, from whether any activity can handle the
        // intent.
        contactUs.setVisibility(IntentExtKt.canBeResolved(createContactUsIntent(), this) ? View.VISIBLE : View.GONE);
        contactUs.setOnClickListener(v -> {
            // Resolution is checked again at click time. With no handler, the click only logs and
            // the screen stays open.
            if (IntentExtKt.canBeResolved(createContactUsIntent(), this)) {
                startActivity(createContactUsIntent());
                finish();
            } else {
                Logger2.Forest.info("No browser found");
            }
        });

        Toolbar toolbar = findViewById(R.id.check_email_toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Builds a fresh ACTION_VIEW intent on each call. TextUtils.isEmpty treats a null URL and a
     * zero-length URL alike, so both fall back to the fixed support address.
     */
    public final Intent createContactUsIntent(){
        String url = foundation.getContactUsUrl();

        if (TextUtils.isEmpty(url)) {
            url = "https://www.support.example/contactus";
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return intent;
    }

}
