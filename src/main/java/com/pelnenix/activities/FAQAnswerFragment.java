/*
 * Shows one FAQ question and its HTML answer. onCreateView reads the question from the fragment
 * arguments under "QUESTION", wraps the answer in a styled HTML page and loads it into a WebView.
 * Every link tapped in the answer goes through TermsLinkWebViewClient, which opens the terms
 * screen or hands the URL to another app. The text button opens a chooser for a fixed web address.
 */
package com.pelnenix.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelnenix.help.FAQuestion;
import com.pelnenix.help.OnQuestionSelectedListener;
import com.pelnenix.qna.R;

import com.pelnenix.contentaccess.impl.tos.TOSActivity;
import app.tos.LegalDocument;

public class FAQAnswerFragment extends HiltFAQAnswerFragment implements View.OnClickListener {
    public OnQuestionSelectedListener listener;
    public FAQuestion question;
    public TextView questionTextView;
    public WebView answerWebView;
    public TextView twitterButton;
    /**
     * Passed to String.format, so "%%" becomes a literal percent (width: 100%) and "%s" takes the
     * answer; any new percent sign here must be doubled, while percent signs inside the answer are
     * not parsed.
     */
    public final String htmlTemplate = "<html><head><style type='text/css'>" +
            "@font-face{font-family: Roboto-Regular;" +
            "src: url('file:///android_asset/roboto_regular.ttf')}" +
            "* {font-size: 14px; line-height: 19px; font-family: Roboto-Regular; color: #333333; font-weight: normal;}" +
            "body {background-color:#FFFFFF; margin: 16px; padding: 0; height: auto;}" +
            "p { margin: 0 0 14px 0; }" +
            "a { color: #0A6699; text-decoration: none;}" +
            ".underline {text-decoration:underline;}" +
            ".footer { color: #555; }" +
            ".needsHelp { color: #EB7100;}" +
            "#tbsAppAnswerContainer { width: 100%%; float: left; overflow: hidden; }" +
            "</style></head><body>%s</body></html>";

    @Override
    public final void onAttach(Activity activity) {
        // Throws ClassCastException if the host activity does not implement
        // OnQuestionSelectedListener; it is set before super, which runs injection.
        listener = (OnQuestionSelectedListener) activity;
        super.onAttach(activity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle extras = getArguments();
        // Arguments must be set by the caller; missing arguments or a missing question fail with a
        // NullPointerException below.
        question = extras.getParcelable("QUESTION");

        // Inflated with a null root, so the container's layout params are not applied to the root
        // view.
        View v = inflater.inflate(R.layout.fragment_faq_answer, null);
        questionTextView = (TextView) v.findViewById(R.id.faqQuestion);
        answerWebView = (WebView) v.findViewById(R.id.faqWebView);
        twitterButton = (TextView) v.findViewById(R.id.faqTwitterButton);

        questionTextView.setText(question.getQuestion());
        String html = String.format(htmlTemplate, question.getAnswer());
        // The asset base URL lets the template's @font-face url resolve to the bundled font file.
        answerWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", "about:blank");
        answerWebView.setWebViewClient(new TermsLinkWebViewClient(getActivity()));
        twitterButton.setOnClickListener(this);
        return v;
    }

    @Override
    public final void onClick(View v) {
        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://twitter.com/example"));
        Intent chooser = Intent.createChooser(browserIntent, "Choose browser");
        getActivity().startActivity(chooser);
    }

    public static final class TermsLinkWebViewClient extends WebViewClient {
        public final Context context;

        public TermsLinkWebViewClient(FragmentActivity fragmentActivity) {
            context = fragmentActivity;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A plain substring test, so any URL containing "tos" anywhere opens the terms of use
            // screen.
            if (url.contains("tos")) {
                context.startActivity(TOSActivity.Companion.createIntent(context, LegalDocument.TERMS_OF_USE));
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                context.startActivity(i);
            }
            // Returning true stops the WebView from loading the link itself, so the answer page
            // stays shown.
            return true;
        }
    }
}
