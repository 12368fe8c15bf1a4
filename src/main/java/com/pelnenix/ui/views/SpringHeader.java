package com.pelnenix.ui.views;

import com.liaoinstan.springview.container.BaseHeader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The older home's pull-to-refresh header (on SpringView's BaseHeader). finishAnimation ends its
 * animation: the screen's listener is told (it finishes the refresh) and so are the animation's
 * observers (ObservablePullDownAnimationListener).
 */
public class SpringHeader extends BaseHeader {

    public interface OnAnimationFinishedListener {
        void onAnimationFinished();
    }

    private OnAnimationFinishedListener onAnimationFinishedListener;
    private final List<OnAnimationFinishedListener> observers = new CopyOnWriteArrayList<>();

    public void setOnAnimationFinishedListener(OnAnimationFinishedListener listener) {
        onAnimationFinishedListener = listener;
    }

    public void addAnimationObserver(OnAnimationFinishedListener observer) {
        observers.add(observer);
    }

    public void finishAnimation() {
        if (onAnimationFinishedListener != null) {
            onAnimationFinishedListener.onAnimationFinished();
        }
        for (OnAnimationFinishedListener observer : observers) {
            observer.onAnimationFinished();
        }
    }
}
