/*
 * Builds a banner view from the banner_bottom layout and closes its popup window either at once or
 * after a slide-down animation. The constructor inflates the layout and looks up the message text
 * and the icon. The popupWindow field and the animateDismiss flag are set from outside and read by
 * dismiss(). With animateDismiss on, the window is closed by BannerAnimatorListener when the
 * animation ends, not by dismiss() itself.
 */
package account.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnenix.contentaccess.impl.R;

public abstract class BannerPopup {

    public final ImageView iconView;

    public final View rootView;

    public final TextView messageView;

    public PopupWindow popupWindow;

    public Runnable dismissListener;

    public boolean animateDismiss;

    public BannerPopup(Context context) {
        // Inflated without a parent, so no container's layout params are applied to the root here.
        View inflate = LayoutInflater.from(context).inflate(R.layout.banner_bottom, null);
        this.rootView = inflate;
        this.messageView = (TextView) inflate.findViewById(R.id.banner_text_view);
        this.iconView = (ImageView) inflate.findViewById(R.id.banner_image_view);
    }

    public final void dismiss() {
        PopupWindow popup = this.popupWindow;
        // Does nothing when no popup has been set or it is already hidden.
        if (popup != null && popup.isShowing()) {
            if (!this.animateDismiss) {
                this.popupWindow.dismiss();
                return;
            }
            // Slide the banner down by its own height, then dismiss the popup.
            BottomBanner bottomBanner = (BottomBanner) this;
            View view = bottomBanner.rootView;
            // Measured first so that getMeasuredHeight() below has a value to slide by.
            view.measure(-1, -2);
            view.setTranslationY(0.0f);
            // Animates translationY from 0, reset just above, to the measured height, so a 120 px
            // tall banner ends 120 px lower.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getMeasuredHeight()});
            // The slide takes 350 ms before the listener dismisses the window.
            animator.setDuration(350);
            animator.addListener(new BannerAnimatorListener(bottomBanner));
            animator.start();
        }
    }
}
