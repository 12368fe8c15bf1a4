/*
 * A layout that shows a promotion page in a WebView, with a loading spinner and a dismiss button.
 * The constructor inflates promotion_layout, puts a hidden WebView beneath the inflated children,
 * wires the dismiss button and finds the spinner. The box registers itself as the WebViewListener
 * of a PromoWebViewClient. When a page finishes loading, the spinner is hidden and the WebView is
 * shown. Dismissing, either by the button or through hidePromotionOnError, hides the whole box and
 * notifies the DismissListener if one is set.
 */
package com.pelnenix.promotions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pelnenix.R;
import com.pelnenix.sdk.log.Logger;

@SuppressLint("SetJavaScriptEnabled")
public class PelnenixPromotionBox extends LinearLayout implements com.pelnenix.sdk.utils.share.WebViewListener {

    public interface DismissListener {
        void onDismiss();
    }

    private WebView webView;
    private ProgressBar progressBar;
    private ImageView dismissButton;

    private DismissListener dismissListener = null;
    private boolean showDismissButton = false;
    private boolean promotionLoaded = false;

    public PelnenixPromotionBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to false, the RelativeLayout is attached explicitly by addView
        // only after the WebView, the button and the spinner are set up.
        RelativeLayout rootViewGroup = (RelativeLayout) inflater.inflate(R.layout.promotion_layout, this, false);
        setupWebView(rootViewGroup, context);
        setupDismissButton(rootViewGroup);
        progressBar = (ProgressBar) rootViewGroup.findViewById(R.id.pb_loading_ad_url);
        addView(rootViewGroup);

    }

    protected void setupWebView(RelativeLayout rootViewGroup, Context context) {
        webView = new WebView(context);
        // In the layout editor the WebView is still created and attached, but none of its settings
        // or its touch listener are applied.
        if (!isInEditMode()) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setVerticalScrollBarEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            //disable scrolling
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View v, MotionEvent event) {
                    // Consuming only ACTION_MOVE blocks scrolling, while down and up events still
                    // reach the page, so taps work.
                    return (event.getAction() == MotionEvent.ACTION_MOVE);
                }
            });
        }
        PromoWebViewClient webViewClient = new PromoWebViewClient(getContext(), this, this);
        webView.setWebViewClient(webViewClient);
        webView.setVisibility(View.GONE);
        // Index 0 puts the WebView first among the layout's children, so the dismiss button and
        // spinner from the layout draw over it.
        rootViewGroup.addView(webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void setupDismissButton(RelativeLayout rootViewGroup) {
        dismissButton = (ImageView)rootViewGroup.findViewById(R.id.iv_dismiss_promotion);
        dismissButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box hides itself before the listener runs, so the listener already sees it
                // gone.
                PelnenixPromotionBox.this.setVisibility(View.GONE);
                PelnenixPromotionBox.this.notifyDismissed();
            }
        });
    }

    @Override
    public void onPageStarted(WebView view, String url) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {
            // This runs on every finished load, so each later navigation inside the WebView shows
            // the promotion again.
            showPromotion();

    }

    @Override
    public void onReceivedError(WebError webError, WebRequest request, String promoUrl) {
        if (webError != null && request != null) {
            return;
        }
    }

    @Override
    public void onAction(String action, String data) {

    }

    private void showPromotion() {
        progressBar.setVisibility(View.GONE);
        // The dismiss button appears only after a page has loaded, and only when showDismissButton
        // is true.
        if (showDismissButton) {
            dismissButton.setVisibility(VISIBLE);
        }
        webView.setVisibility(View.VISIBLE);
    }

    public void hidePromotionOnError() {
        Logger.e("promotion box has failed to load due to a web error, hiding promotion box");
        // The whole box is hidden, not just the WebView, and the failure is reported to the
        // listener as a dismissal.
        setVisibility(View.GONE);
        notifyDismissed();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    private void notifyDismissed() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
