/*
 * Component-side hook that injects a SqnaFullScreenActivity's members.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui;

public interface SqnaFullScreenActivity_GeneratedInjector {
    void injectSqnaFullScreenActivity(SqnaFullScreenActivity sqnaFullScreenActivity);
}
