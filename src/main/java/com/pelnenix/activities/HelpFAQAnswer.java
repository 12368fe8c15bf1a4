/*
 * Shows one FAQ entry. newInstance packs an FAQuestion into the fragment arguments, and
 * onCreateView unpacks it, shows the question text and renders the answer HTML inside a fixed
 * style template in a WebView. Link taps in the answer go through WebClient. A tap on the help
 * view opens a browser chooser.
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

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.help.FAQuestion;
import com.pelnenix.help.OnQuestionSelectedListener;
import com.pelnenix.contentaccess.impl.tos.TOSActivity;

public class HelpFAQAnswer extends BasePelnenixFragment implements View.OnClickListener {

    WebView mAnswerText;
    TextView mQuestionText;
    TextView mPelnenixHelp;
    OnQuestionSelectedListener mListener;
    FAQuestion mQuestion;

    /**
     * Format template whose single %s takes the answer HTML; the doubled %% in the width rule
     * becomes one percent sign after String.format.
     */
    String css = "<html><head><style type='text/css'>@font-face{font-family: helvetica;src: url('helvetica.ttf')}* {font-size: 16px; line-height: 20px; font-family: helvetica; color: #333333; font-weight: bold;}body {background-color:#F5F5F5; margin: 8px; padding: 0; }p { margin: 0 0 14px 0; }a { color: #0A6699; text-decoration: none;}.underline {text-decoration:underline;}.footer { color: #666666; }.needsHelp { color: #F07D00;}#tbsAppAnswerContainer { width: 100%%; float: left; overflow: hidden; }</style></head><body>%s</body></html>";

    public static final String QUESTION = "QUESTION";

    /**
     * Callers should build the fragment here so the QUESTION argument exists, because onCreateView
     * reads it with no null check.
     */
    public static HelpFAQAnswer newInstance(FAQuestion question)
    {
        Bundle args = new Bundle();
        args.putParcelable(QUESTION, question);
        HelpFAQAnswer f = new HelpFAQAnswer();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PelnenixStudyApp.getAppInjector().inject(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mQuestion = (FAQuestion)getArguments().getParcelable(QUESTION);
        View v = inflater.inflate(R.layout.help_faq_answer, null);
        mQuestionText = (TextView)v.findViewById(R.id.answer_q_tv);
        mAnswerText = (WebView)v.findViewById(R.id.answer_tv);
        mPelnenixHelp = (TextView)v.findViewById(R.id.pelnenix_help_online);

        mQuestionText.setText(mQuestion.getQuestion());

        String answer = String.format(css, mQuestion.getAnswer());



        // The asset base URL makes the template's relative helvetica.ttf resolve to the app's
        // asset folder, and about:blank is used as the history URL.
        mAnswerText.loadDataWithBaseURL("file:///android_asset/", answer, "text/html", "UTF-8", "about:blank");
        // The client gets the host activity as it is at view creation and starts intents from it.
        mAnswerText.setWebViewClient(new WebClient(getActivity()));

        mPelnenixHelp.setOnClickListener(this);

        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        // Throws ClassCastException if the host activity does not implement
        // OnQuestionSelectedListener.
        mListener = (OnQuestionSelectedListener) activity;
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/chegghelp"));
        // Wrapping the intent in a chooser makes the user pick the handling app on each tap.
        getActivity().startActivity(Intent.createChooser(browserIntent, "Chose browser"));
    }

    private static class WebClient extends WebViewClient {
        private Context mContext;

        public WebClient(Context context)
        {
            mContext = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This is a plain substring test, so any URL containing tos anywhere opens TOSActivity
            // with the accept/decline flag off; every other URL goes to an ACTION_VIEW intent.
            if(url.contains("tos"))
            {
                Intent tos = new Intent(mContext,TOSActivity.class);
                tos.putExtra("show_accept_decline", false);
                mContext.startActivity(tos);
            }
            else
            {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));

                mContext.startActivity(browserIntent);
            }

            // Returning true stops the WebView from loading the URL itself, so the answer page
            // stays on screen.
            return true;
        }

    }
}
