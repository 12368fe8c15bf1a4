package com.pelnenix.ui.animation;

import android.animation.Animator;
import android.view.View;

import com.pelnenix.services.analytics.SignedOutAnalytics;

import java.util.ArrayList;

/**
 * Forwards actions and resets to its scenes, and counts running animators so the manager listener
 * hears when the count returns to zero.
 */
public class AnimationAdapter {
    private AnimationManagerListener mSceneManagerListener;
    private SignedOutAnalytics mAnalytics;
    /**
     * Animators started but not yet ended. The count is only balanced if every start is paired
     * with exactly one end.
     */
    private int mAnimatorStartedCount = 0;

    private ArrayList<BaseAnimatedScene> mActionListeners = new ArrayList<BaseAnimatedScene>();

    public void setAnimationSceneManagerListener(AnimationManagerListener listener) {
        mSceneManagerListener = listener;
    }

    public void setAnalyticsService(SignedOutAnalytics analytics) {
        mAnalytics = analytics;
    }

    /**
     * get the instance of the SignedOutAnalytics for scene to track the events
     *
     * @return <code> SignedOutAnalytics </code> instance
     */
    public SignedOutAnalytics getAnalyticsService() {
        return mAnalytics;
    }

    /**
     * register the scene to receive onAnimationAction(view) calls
     *
     * @param listener the scene implements the onAnimationAction(View)
     * @see com.pelnenix.ui.animation.BaseAnimatedScene#onAnimationAction(View)
     */
    public void registerActionListener(BaseAnimatedScene listener) {
        mActionListeners.add(listener);
    }

    /**
     * call all registered listeners onAnimationAction(view)
     *
     * @param v the view related to the end action
     */
    public void onAnimationAction(View v) {
        for (BaseAnimatedScene scene : mActionListeners) {
            scene.onAnimationAction(v);
        }
    }

    /**
     * add the scene to the manager and register it as an action listener
     *
     * @param scene the scene to add
     */
    public void addAnimator(BaseAnimatedScene scene) {
        // The scene needs the adapter before it reports animators or reads analytics. Adding a
        // scene twice registers it twice, so it then gets every action and reset twice.
        scene.setAdapter(this);
        registerActionListener(scene);
    }

    /**
     * reset all the added scenes
     *
     * @param doWithAnimation should reset with animation
     * @see com.pelnenix.ui.animation.BaseAnimatedScene#onReset(boolean)
     */
    public void reset(boolean doWithAnimation) {
        for (BaseAnimatedScene scene : mActionListeners) {
            scene.onReset(doWithAnimation);
        }
    }

    /**
     * return if scenes are in opening state or closing state
     *
     * @see com.pelnenix.ui.animation.BaseAnimatedScene#isOpeningState()
     */
    public boolean isOpeningState() {
        // Starts true, so with no scenes the result is true. Any one scene not in opening state
        // makes it false, and every scene is still queried.
        boolean isOpeningState = true;
        for (BaseAnimatedScene scene : mActionListeners) {
            isOpeningState &= scene.isOpeningState();
        }
        return isOpeningState;
    }

    protected void animatorStarted(Animator animation) {
        mAnimatorStartedCount++;
    }

    protected void animatorEnded(Animator animation) {
        mAnimatorStartedCount--;
        // Fires each time the count drops back to zero, so a later batch of animators ends with
        // another callback. Nothing fires while no listener is set.
        if (mSceneManagerListener != null && isAllAnimatorEnded()) {
            mSceneManagerListener.onAllAnimationScenesEnded();
        }
    }

    public boolean isAllAnimatorEnded() {
        return mAnimatorStartedCount == 0;
    }
}
