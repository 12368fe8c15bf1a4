/*
 * Builds a transient banner and shows it in a PopupWindow placed over the activity's content view.
 * makeBanner inflates the layout and applies the text, colors, icon, timeout, optional title,
 * close button and call-to-action. show finds the content root, creates the popup once with a
 * dismiss listener, slides the banner down from above and posts an auto-hide unless the timeout is
 * indefinite. hide slides it back up and dismisses the popup, and each dismissal reaches the
 * banner's listener through BannerDismissListener.
 */
package com.pelnenix.uicomponents.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnenix.uicomponents.R;

import androidx.core.content.ContextCompat;

public class PelnenixStudyBanner {

    /**
     * Timeouts are milliseconds passed to Handler.postDelayed. TIMEOUT_INDEFINITE (-1) is the one
     * value that skips the automatic hide.
     */
    public static final long TIMEOUT_SHORT = 3000;
    public static final long TIMEOUT_LONG = 5000;
    public static final long TIMEOUT_INDEFINITE = -1;

    public interface PelnenixBannerListener {
      void onBannerHide(PelnenixStudyBanner banner);
    }

    public final View bannerView;
    public final ImageView icon;
    public final TextView message;
    public final TextView title;
    public final ImageView closeButton;
    public final TextView actionButton;

    /**
     * Created on the first show and reused after that. hide, isShowing and the close button all
     * dereference it, so show must have run first.
     */
    public PopupWindow popupWindow;

    public long timeout;

    public PelnenixBannerListener pelnenixBannerListener;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the banner, so
     * construction needs a thread with a looper, normally the main thread.
     */
    public final Handler handler = new Handler();
    /**
     * A single Runnable instance is kept so that removeCallbacks can cancel the exact auto-hide
     * that show posted.
     */
    public final Runnable hideRunnable = this::hide;

    public Object tag;

    public PelnenixStudyBanner(Context context) {
        // Inflated with no parent, so the root has no layout params until the popup window hosts
        // it.
        bannerView = LayoutInflater.from(context).inflate(R.layout.pelnenix_banner, null);

        this.icon =  bannerView.findViewById(R.id.pelnenix_banner_icon);
        this.message = bannerView.findViewById(R.id.pelnenix_banner_message);
        this.title = bannerView.findViewById(R.id.pelnenix_banner_title);
        this.closeButton = bannerView.findViewById(R.id.pelnenix_banner_close);
        this.actionButton = bannerView.findViewById(R.id.pelnenix_banner_action_button);
    }

    /**
     * The short form passes no title, no close button and no call-to-action. The int icon id is
     * autoboxed to the Integer parameter.
     */
    public static PelnenixStudyBanner makeBanner(
            Context context, String messageText, int textColorResourceId, int iconResourceId, int backgroundColorResourceId, long timeout) {
        return makeBanner(context, messageText, textColorResourceId, iconResourceId, backgroundColorResourceId, timeout, null, false, null, null, null);
    }

    public static PelnenixStudyBanner makeBanner(
            Context context,
            String messageText,
            int textColorResourceId,
            Integer iconResourceId,
            int backgroundColorResourceId,
            long timeout,
            String titleText,
            boolean closeButton,
            String ctaText,
            OnBannerCtaClickListener cta,
            OnBannerCloseClickListener closeClick) {

        PelnenixStudyBanner banner = new PelnenixStudyBanner(context);
        banner.setText(messageText);
        // Color resource ids are resolved to color ints here, because the setters take resolved
        // colors.
        banner.setTextColor(ContextCompat.getColor(context, textColorResourceId));
        banner.setIcon(iconResourceId);
        banner.setBackgroundColor(ContextCompat.getColor(context, backgroundColorResourceId));
        banner.setTimeout(timeout);
        banner.setTitle(titleText);
        banner.setCloseButton(closeButton, closeClick);
        banner.setCta(ctaText, cta);

        return banner;
    }

    /**
     * Walks up the parents until it reaches the view whose id is android.R.id.content, or the
     * topmost View ancestor if none matches. It then uses the given view's height as the offset,
     * so the banner appears just below that view.
     */
    public PelnenixStudyBanner show(View view) {
        View contentView = view;

        while (contentView.getId() != android.R.id.content && contentView.getParent() != null && contentView.getParent() instanceof View) {
            contentView = (View) contentView.getParent();
        }

        return show(contentView, view, view.getHeight());
    }

    /**
     * Uses the same walk as show(View) but with a zero offset, so the banner's top lines up with
     * the top of the given view.
     */
    public PelnenixStudyBanner showFromTop(View view) {
        View contentView = view;

        while (contentView.getId() != android.R.id.content && contentView.getParent() != null && contentView.getParent() instanceof View) {
            contentView = (View) contentView.getParent();
        }

        return show(contentView, view, 0);
    }

    public PelnenixStudyBanner show(View view, View anchor, int yOffset) {
        // Receives the anchor's position in the window; coords[1] is its top y.
        int[] coords = new int[2];
        anchor.getLocationInWindow(coords);

        if (popupWindow == null) {
            // The popup fills the parent's width and wraps the banner's height.
            popupWindow = new PopupWindow(bannerView, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(new BannerDismissListener(this));
        }

        // Measures at the host's exact width with unbounded height, so the banner's height is
        // known before layout. The off-screen starting position needs that height.
        bannerView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The banner starts one full height above its final place, and the animator slides
        // translationY to 0 over 300 ms. For example, a 120 px banner starts at -120 and ends at
        // 0.
        bannerView.setTranslationY(-bannerView.getMeasuredHeight());

        ObjectAnimator animator = ObjectAnimator.ofFloat(bannerView, "translationY", 0);
        animator.setDuration(300);
        animator.start();


        try {
            // The popup's y is the anchor's top plus yOffset. With an anchor top of 200 and a
            // height of 50, show(View) gives y=250 and showFromTop gives 200. Exceptions are only
            // printed, so the auto-hide below is still posted.
            popupWindow.showAtLocation(view, Gravity.TOP, 0, coords[1] + yOffset);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (timeout != TIMEOUT_INDEFINITE) {
            // Each show() posts another delayed hide; pending posts are removed by hide() and the
            // close button.
            handler.postDelayed(hideRunnable, timeout);
        }

        return this;
    }

    public void hide() {
        hide(true);
    }

    /**
     * Does nothing unless the popup is showing. With animation, the dismiss waits for
     * onAnimationEnd after sliding up by the laid-out height, so the dismiss listener fires about
     * 300 ms later. In both branches the pending auto-hide is cancelled at once.
     */
    public void hide(boolean allowAnimation) {
        if (popupWindow.isShowing()) {
            if (allowAnimation) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(bannerView, "translationY", -bannerView.getHeight());
                animator.setDuration(300);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        popupWindow.dismiss();
                    }
                });
                animator.start();
            } else {
                popupWindow.dismiss();
            }
            handler.removeCallbacks(hideRunnable);
        }
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setListener(PelnenixBannerListener pelnenixBannerListener) {
        this.pelnenixBannerListener = pelnenixBannerListener;
    }

    /**
     * Returns the popup's boxed showing state, so show must have created the popup first.
     */
    public Boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setText(String s) {
        message.setText(s);
    }

    public void setTextColor(int color) {
        // One color is applied to the message and the title alike.
        message.setTextColor(color);
        title.setTextColor(color);
    }

    public void setIcon(Integer icon) {
        this.icon.setImageResource(icon);
    }

    public void setBackgroundColor(int color) {
        bannerView.setBackgroundColor(color);
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setTitle(String text) {
        // A null title sets the view to GONE so it takes no space. Any non-null text, even an
        // empty string, makes it visible.
        if (text != null) {
            title.setText(text);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
    }

    public void setCloseButton(boolean showButton, OnBannerCloseClickListener closeClick) {
        closeButton.setVisibility(showButton ? View.VISIBLE : View.GONE);
        if (showButton) {
            // A close click runs the caller's callback first, then cancels the auto-hide and
            // dismisses without animation. The dismiss still notifies the banner listener through
            // the dismiss listener.
            closeButton.setOnClickListener(v -> {
                if (closeClick != null) {
                    closeClick.onCloseClick();
                }
                handler.removeCallbacks(hideRunnable);
                popupWindow.dismiss();
            });
        }
    }

    public void setCta(String text, OnBannerCtaClickListener cta) {
        // Visibility depends on the text alone, so the button shows whenever text is given, even
        // if cta is null.
        boolean haveCta = text != null;
        actionButton.setVisibility(haveCta ? View.VISIBLE : View.GONE);

        if (haveCta) {
            actionButton.setText(text);
            actionButton.setOnClickListener(v -> {
                // With a null cta the button does nothing, not even hide. With a cta, the callback
                // runs before the animated hide.
                if (cta != null) {
                    cta.onCtaClick();
                    hide();
                }
            });
        }
    }

    public boolean hasCta() {
        // Reflects the visibility that setCta set from its text argument.
        return actionButton.getVisibility() == View.VISIBLE;
    }

    public interface OnBannerCloseClickListener {
        void onCloseClick();
    }

    public interface OnBannerCtaClickListener {
        void onCtaClick();
    }
}
