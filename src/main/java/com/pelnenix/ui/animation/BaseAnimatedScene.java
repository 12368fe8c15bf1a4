package com.pelnenix.ui.animation;

import android.animation.Animator;
import android.view.View;

import com.pelnenix.services.analytics.SignedOutAnalytics;

/**
 * A scene must go through AnimationAdapter.addAnimator before animatorStarted, animatorEnded or
 * getAnalyticsService is called. Until then adapter is null and these throw NullPointerException.
 */
public abstract class BaseAnimatedScene {
    protected View rootView;
    private AnimationAdapter adapter;

    public BaseAnimatedScene(View rootView) {
        this.rootView = rootView;
    }

    protected void setAdapter(AnimationAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * should be called by scene's animator when the animator starts.
     */
    public void animatorStarted(Animator animator) {
        // Must be matched by exactly one animatorEnded call, or the adapter's count never returns
        // to zero and the manager listener is never told.
        adapter.animatorStarted(animator);
    }

    /**
     * should be called by scene's animator when the animator ends.
     */
    public void animatorEnded(Animator animator) {
        adapter.animatorEnded(animator);
    }

    /**
     * get the SignedOutAnalytics instance for the scene to track events
     *
     * @return <code> SignedOutAnalytics </code> instance
     */
    public SignedOutAnalytics getAnalyticsService() {
        return adapter.getAnalyticsService();
    }

    /**
     * should be implemented by every scene. Called through the adapter's onAnimationAction(View)
     *
     * @param v the view related to the end action
     */
    public abstract void onAnimationAction(View v);

    /**
     * should be implemented by every scene.
     *
     * @return true if in opening state, otherwise false
     */
    public abstract boolean isOpeningState();

    /**
     * should be implemented by every scene. The method will be called when we want the scene to go to the initial state
     *
     * @param doWithAnimation should do the reset with animation
     */
    public abstract void onReset(boolean doWithAnimation);
}
