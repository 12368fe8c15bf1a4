/*
 * Bookmark icon view that keeps one Lottie animation per state as a child, using each raw resource
 * id as the child's view id. setState picks the animation, whether it loops and a delay value. It
 * then waits out whatever is left of the previous animation's delay, counted from that animation's
 * start time, before showAnimation shows the chosen child and hides and cancels the others. The
 * fields animationDuration and startTime carry that wait from one switch to the next.
 */
package com.pelnenix.bookmark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.pelnenix.R;

public class BookmarkOptionsMenuView extends FrameLayout {
    /**
     * -1 differs from the 2 passed by initialize, so that first setState call is not skipped.
     */
    private int currentState = -1;
    /**
     * Milliseconds the last shown animation is given before another may replace it. showAnimation
     * overwrites it with the delay of each newly shown state.
     */
    private long animationDuration = 300;
    /**
     * Animation-clock time at which the last animation started, or 0 when it started with reverse
     * set. A 0 makes the wait computed in setState come out negative, so the next switch happens
     * at once.
     */
    private long startTime;

    public BookmarkOptionsMenuView(Context context) {
        super(context);
        initialize(context);
    }

    public BookmarkOptionsMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public BookmarkOptionsMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        preloadAnimations();
        setState(2, false);
    }

    // States: 1 - loading, 2 - off, 3 - loading back, anything else - splash
    public void setState(int newState, boolean playFromEnd) {
        // A repeated state is ignored even if playFromEnd differs.
        if (this.currentState == newState) {
            return;
        }
        this.currentState = newState;
        boolean reverse = !playFromEnd;

        // The delay is stored as the wait for the next switch: 300 ms by default, 1000 ms for the
        // two looping states.
        long delay = 300;
        int animationResId;
        boolean loop = false;
        switch (newState) {
            case 1: {
                animationResId = R.raw.bookmark_animation_loading;
                loop = true;
                delay = 1000;
                break;
            }
            case 2: {
                animationResId = R.raw.bookmark_animation_off;
                break;
            }
            case 3: {
                animationResId = R.raw.bookmark_animation_loading_back;
                loop = true;
                delay = 1000;
                break;
            }
            default: {
                animationResId = R.raw.bookmark_animation_splash;
            }
        }

        // Example: state 1 shown with playFromEnd true at time 5000 sets duration 1000 and start
        // 5000, so setState(2) at 5400 gives 1000 - 400 = 600 and the switch is posted 600 ms
        // later.
        long animationTimeLeft = animationDuration - (AnimationUtils.currentAnimationTimeMillis() - startTime);
        // Copies go into effectively final locals because loop and delay are reassigned in the
        // switch and can't be captured by the lambda.
        boolean loopAnimation = loop;
        long animationDelay = delay;
        if (animationTimeLeft < 0) {
            showAnimation(animationResId, reverse, loopAnimation, animationDelay);
        } else {
            // Posted switches are not cancelled, so several quick calls each apply their animation
            // when their own delay ends.
            postDelayed(() -> playAnimation(animationResId, reverse, loopAnimation, animationDelay), animationTimeLeft);
        }
    }

    private void playAnimation(int animationResId, boolean reverse, boolean loop, long newAnimationDuration) {
        showAnimation(animationResId, reverse, loop, newAnimationDuration);
    }

    @SuppressLint("ResourceType")
    private void showAnimation(int animationResId, boolean reverse, boolean loop, long newAnimationDuration) {
        animationDuration = newAnimationDuration;
        startTime = reverse ? 0 : AnimationUtils.currentAnimationTimeMillis();
        // The lookup finds the preloaded child with this id, and a new one is created only if none
        // exists.
        LottieAnimationView animation = findViewById(animationResId);
        animation = animation != null ? animation : createAnimationView(animationResId);

        animation.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);

        // Each child is cast to LottieAnimationView, so this view must hold only those.
        for (int i = 0; i < getChildCount(); i++) {
            LottieAnimationView animationView = (LottieAnimationView) getChildAt(i);
            if (animationView == animation) {
                animationView.setVisibility(View.VISIBLE);
            } else if (animationView.isAnimating()) {
                animationView.cancelAnimation();
            }
            animationView.setVisibility(animationView == animation ? View.VISIBLE : View.GONE);
        }
        // Progress is set after play starts: 1 when reverse is set, otherwise 0.
        animation.playAnimation();
        animation.setProgress(reverse ? 1 : 0);
    }

    @SuppressLint("ResourceType")
    private LottieAnimationView createAnimationView(int animationResId) {
        LottieAnimationView animationView = new LottieAnimationView(getContext());
        animationView.setId(animationResId);
        addView(animationView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        animationView.setAnimation(animationResId);
        return animationView;
    }

    private void preloadAnimations() {
        createAnimationView(R.raw.bookmark_animation_loading_back);
        createAnimationView(R.raw.bookmark_animation_loading);
        createAnimationView(R.raw.bookmark_animation_splash);
        createAnimationView(R.raw.bookmark_animation_off);
    }
}
