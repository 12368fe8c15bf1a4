package com.pelnenix.ui.animation;

/**
 * Called from AnimationAdapter.animatorEnded each time the running-animator count returns to zero.
 */
public interface AnimationManagerListener {
    /**
     * all the animation actions in this animation manager ended
     */
    public void onAllAnimationScenesEnded();
}
