/*
 * Builds a banner whose message and action text follow playStore, and attaches it to or detaches
 * it from the activity's content frame. The constructor inflates and measures the view once; show
 * adds it when it has no parent, hide removes it, and getHeight reports that measured height. A
 * tap on the action goes to whatever listener is set at that moment.
 */
package com.pelnenix.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnenix.R;

/**
 * My Orders' banner at the bottom of the screen on how to cancel a subscription: in the Play Store
 * (a subscription bought in the app), or with the help center's FAQ (one bought elsewhere).
 */
public class CancelSubscriptionBanner {

    public interface Listener {
        void onAppStoreTapped();

        void onFaqTapped();
    }

    private final ViewGroup container;
    private final View bannerView;
    private Listener listener;

    public CancelSubscriptionBanner(Activity activity, View rootView, final boolean playStore) {
        container = rootView.findViewById(android.R.id.content);
        // Inflated against the container for its layout parameters but not attached, so nothing
        // appears until show.
        bannerView = activity.getLayoutInflater().inflate(R.layout.cancel_subscription_banner, container, false);
        ((TextView) bannerView.findViewById(R.id.cancel_banner_message)).setText(
                playStore ? R.string.cancel_banner_play_store_message : R.string.cancel_banner_faq_message);
        TextView action = bannerView.findViewById(R.id.cancel_banner_action);
        action.setText(playStore ? R.string.cancel_banner_play_store_action : R.string.cancel_banner_faq_action);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setListener, or after a null listener is set, does nothing.
                if (listener == null) {
                    return;
                }
                if (playStore) {
                    listener.onAppStoreTapped();
                } else {
                    listener.onFaqTapped();
                }
            }
        });
        // Measured ahead of layout so getHeight has a value before show: width at most the root's
        // current width, height unbounded.
        bannerView.measure(View.MeasureSpec.makeMeasureSpec(rootView.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        // Without this check a second show would add a view that already has a parent, which
        // addView rejects.
        if (bannerView.getParent() == null) {
            container.addView(bannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void hide() {
        container.removeView(bannerView);
    }

    public int getHeight() {
        return bannerView.getMeasuredHeight();
    }
}
