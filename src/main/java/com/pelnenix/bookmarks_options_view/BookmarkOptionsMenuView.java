/*
 * Stacks full-size Lottie views, one per raw animation, and shows one of them at a time. The
 * constructor adds the loading-back, loading, splash and off animations. It then moves to state 2
 * by scheduling the off animation, or its night variant in dark mode, for after whatever remains
 * of the current duration. playAnimation is where the visible animation changes: it records the
 * duration and start time that the delay calculation reads, creates a missing view on demand,
 * cancels and hides every other child, and starts the chosen one.
 */
package com.pelnenix.bookmarks_options_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.RawRes;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnenix.bookmarksdata.R;
import com.pelnenix.utils.DarkModeUtilsKt;

import app.bookmarks.options.BookmarkOptionsRunnable;

public class BookmarkOptionsMenuView extends FrameLayout {
    public static final int NO_ANIMATION = 0;

    /**
     * -1 means no state has been chosen yet; the constructor compares it with 2 so the off
     * animation is not scheduled twice.
     */
    public int currentAnimationId = -1;

    /**
     * The 300 ms default and a start time of 0 are what the constructor's delay calculation sees
     * on first use.
     */
    public long animationDuration = 300;
    public long animationStartTime;

    public BookmarkOptionsMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addAnimationView(R.raw.bookmark_animation_loading_back);
        addAnimationView(R.raw.bookmark_animation_loading);
        addAnimationView(R.raw.bookmark_animation_splash);
        addAnimationView(getBookmarkAnimationOff());

        // Switch to state 2 and show the "off" animation once the running one has had its duration
        if (currentAnimationId == 2) {
            return;
        }
        final int animationId = 2;
        currentAnimationId = animationId;
        int bookmarkAnimationOff = getBookmarkAnimationOff();
        long currentAnimationTime = AnimationUtils.currentAnimationTimeMillis();
        // For example, with animationStartTime 0 and a current time of 5000, delay = 300 - 5000 =
        // -4700, so the off animation plays at once; a start 100 ms ago gives 300 - 100 = 200 ms.
        long delay = animationDuration - (currentAnimationTime - animationStartTime);

        if (delay < 0) {
            playAnimation(bookmarkAnimationOff, true, 300L, false);
        } else {
            // The runnable carries the same arguments as the immediate branch, so both paths end
            // in an equivalent playAnimation call.
            postDelayed(new BookmarkOptionsRunnable(this, bookmarkAnimationOff, true, false, 300L), delay);
        }
    }

    @RawRes
    private int getBookmarkAnimationOff() {
        final boolean isDarkMode = DarkModeUtilsKt.isDarkModeEnabled(getContext());
        // The choice follows dark mode at call time, so the view added earlier and the one played
        // here can differ if the mode changes in between.
        final int bookmarkAnimationOff = isDarkMode ? R.raw.bookmark_animation_off_night : R.raw.bookmark_animation_off;
        return bookmarkAnimationOff;
    }

    public final LottieAnimationView addAnimationView(int animationId) {
        LottieAnimationView view = new LottieAnimationView(getContext());
        // The raw resource id doubles as the view id, which lets playAnimation find an animation's
        // view with findViewById.
        view.setId(animationId);
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        view.setAnimation(animationId);
        return view;
    }


    public final void playAnimation(@RawRes int id, boolean backward, long duration, boolean reverse) {
        animationDuration = duration;
        // A backward start stores 0, so a later delay calculation treats the previous animation as
        // already finished.
        animationStartTime = backward ? 0 : AnimationUtils.currentAnimationTimeMillis();

        LottieAnimationView currentAnimationView = findViewById(id);
        if (currentAnimationView == null) {
            currentAnimationView = addAnimationView(id);
        }
        // When reverse is true the animation loops indefinitely; otherwise it plays once.
        currentAnimationView.setRepeatCount(reverse ? ValueAnimator.INFINITE : 0);

        for (int i = 0; i < getChildCount(); i++) {
            // The cast requires every child to be a LottieAnimationView, as addAnimationView
            // guarantees.
            LottieAnimationView lottieAnimationView = (LottieAnimationView) getChildAt(i);
            if (lottieAnimationView == currentAnimationView) {
                lottieAnimationView.setVisibility(View.VISIBLE);
            } else {
                final boolean playing = lottieAnimationView.isAnimating();
                if (playing) {
                    lottieAnimationView.cancelAnimation();
                }
            }
            lottieAnimationView.setVisibility(lottieAnimationView == currentAnimationView ? View.VISIBLE : View.GONE);
        }
        currentAnimationView.playAnimation();
        // backward places the animation at its last frame and forward at its first.
        currentAnimationView.setProgress(backward ? 1f : 0f);
    }
}
