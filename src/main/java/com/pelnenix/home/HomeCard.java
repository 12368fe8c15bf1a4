/*
 * Base for the cards on the home screen: a CardView whose body is built by the subclass and
 * reported to its container after each display. Subclasses call init() once their own fields are
 * ready; it runs initCard, installs a fade-in layout animation and shows the first content. Hooks
 * for sign-in, sign-out, subscription changes, resume and destroy do nothing unless overridden.
 */
package com.pelnenix.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.pelnenix.R;
import com.pelnenix.sdk.auth.SigninService;

public abstract class HomeCard extends CardView {

    protected final CardType mType;
    protected LayoutInflater mInflater;
    protected View mCardContent;
    protected final CardContainer mContainer;
    protected SigninService signinService;


    public enum CardType {
        PROMOTION, EBOOKS, TBS, TUTORS
    }

    public HomeCard(CardContainer container, CardType type, SigninService signinService) {
        // The card's context is the container's activity, which subclasses may rely on when using
        // getContext().
        super(container.getActivity());
        this.signinService = signinService;
        mContainer = container;
        mType = type;

    }

    /**
     * Not called from the constructor: subclasses call it after setting their own fields, since
     * initCard and getCardContent read them.
     */
    protected void init() {
        mInflater = LayoutInflater.from(getContext());
        initCard();
        LayoutAnimationController animationController = new LayoutAnimationController(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in), 0);
        setLayoutAnimation(animationController);
        displayContent();
    }

    public void destroyCard() {
    }

    public void onUserSignedIn() {
    }

    public void onUserSignedOut() {
    }

    public void onSubscriptionUpdate(boolean subscribed) {
    }

    public void resumeCard() {
    }

    protected abstract void initCard();

    protected abstract View getCardContent();

    public CardType getCardType() {
        return mType;
    }

    /**
     * With no content yet it displays at once; otherwise it fades the current body out over 400
     * ms, then removes it, resets its alpha to 1 and builds a fresh body.
     */
    public void refreshAllContent() {
        if (mCardContent == null) {
            displayContent();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mCardContent, View.ALPHA, 1, 0);
            animator.setDuration(400);

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    removeView(mCardContent);
                    mCardContent.setAlpha(1);
                    displayContent();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
    }

    /**
     * Every display, first or refreshed, ends with onRefreshDone so the container learns about the
     * new content.
     */
    private void displayContent() {
        mCardContent = getCardContent();
        addView(mCardContent);
        mContainer.onRefreshDone();
    }
}
