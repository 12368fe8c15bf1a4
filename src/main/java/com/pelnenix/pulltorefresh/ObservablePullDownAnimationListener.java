package com.pelnenix.pulltorefresh;

import com.pelnenix.ui.views.SpringHeader;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The pull-down header's animation as a stream of states: End while no animation runs (so the
 * latest state is there from the start), End again each time the header's animation finishes.
 */
public class ObservablePullDownAnimationListener {

    public enum AnimationState {
        End,
        Cancel
    }

    private final BehaviorSubject<AnimationState> animationState = BehaviorSubject.createDefault(AnimationState.End);

    public ObservablePullDownAnimationListener(SpringHeader header) {
        header.addAnimationObserver(() -> animationState.onNext(AnimationState.End));
    }

    /** Each change of state once: an animation that finishes again while none runs adds nothing. */
    public Observable<AnimationState> observeAnimationState() {
        return animationState.distinctUntilChanged();
    }
}
