/*
 * Image view whose setVisibility fades the view in or out instead of switching at once.
 * currentVisibility records the last requested state before any animation runs. Repeated requests
 * for the same state are therefore dropped, and a fade-out that ends after a newer request leaves
 * the view alone. Animations start from runnables posted to the view's message queue.
 * setVisibilityWithoutAnimation skips the fade and also updates the recorded state.
 */
package com.pelnenix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelnenix.qna.R;

public class AnimatedVisibilityImageView extends AppCompatImageView {


    /**
     * Last requested visibility, which differs from the real visibility while a fade-out is still
     * running.
     */
    private int currentVisibility;

    public AnimatedVisibilityImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentVisibility = getVisibility();
    }

    private void fadeOutAndHide(final int visibility) {
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A fade-out cleared by a later request (a fade-in) leaves the view as that
                // request set it.
                if (currentVisibility == visibility) {
                    setVisibilityWithoutAnimation(visibility);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                clearAnimation();
                startAnimation(animation);
            }
        };
        // The view stays VISIBLE during the fade; only the listener hides it once the animation
        // ends.
        post(runnable);
    }

    private void fadeInAndShow() {
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Made visible before the animation starts, since a hidden view would not show the
                // fade-in.
                setVisibilityWithoutAnimation(VISIBLE);
                clearAnimation();
                startAnimation(animation);
            }
        };
        post(runnable);
    }

    private void setVisibilityWithAnimation(int visibility) {
        if (visibility == currentVisibility) {
            return;
        }

        currentVisibility = visibility;
        if (visibility == VISIBLE) {
            fadeInAndShow();
        } else {
            // INVISIBLE and GONE both take this path, and the requested value is carried to the
            // end listener.
            fadeOutAndHide(visibility);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityWithAnimation(visibility);
    }

    public void setVisibilityWithoutAnimation(int visibility) {
        currentVisibility = visibility;
        super.setVisibility(visibility);
    }
}
