/*
 * Base type for home screen cards: each card keeps its container, type and UserService, builds its
 * view through getCardContent, and receives lifecycle and sign-in events through no-op hooks that
 * it may override. The CardType enum gives each kind a stable integer index.
 */
package com.pelnenix.home.home_cards;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.pelnenix.auth.api.UserService;

public abstract class HomeCard {

    protected final CardType type;
    protected LayoutInflater inflater;

    protected UserService userService;

    protected CardContainer container;

    /**
     * initCard is called here, before any subclass constructor body runs, so overrides must not
     * depend on subclass fields or on injected members.
     */
    protected HomeCard(CardContainer container, CardType cardType, UserService userService) {
        this.userService = userService;
        this.container = container;
        type = cardType;
        inflater = LayoutInflater.from(container.getContext());
        initCard();
    }

    public abstract void initCard();

    public abstract View getCardContent();

    public CardType getCardType() {
        return type;
    }

    public void refreshData(){}

    public void onPause(){}

    public void onResume(){}
    public void onStart(){}
    public void onSubscriptionUpdate(boolean isSubscribed){}
    public void onForeground(){}
    public void resumeCard(){}
    public void onStop(){}
    public void onDestroy(){}
    public void onRestart(){}
    public void onUserSignedIn() {}
    public void onUserSignedOut() {}

    protected int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(container.getContext(), resId);
    }

    public enum CardType {

        PROMOTION(0),
        EBOOKS(1),
        TBS(2),
        TUTORS(3),
        COUPON(4),
        COUPON_OLD(5),
        CONTEST(6),
        BUYBACK(7),
        OTHERAPPS(8),
        FINDTBS(9),
        QNA(10),
        UNDEFINED(11),
        MY_BOOKMARKS(12);

        private final int index;

        CardType(int index_){
            this.index = index_;
        }

        public int getIndex() {
            return this.index;
        }

        /**
         * Linear lookup by index; 0 to 12 map to a constant, for example 11 gives UNDEFINED, and
         * any other value gives null.
         */
        public static CardType getCardType(int index) {
            for (CardType type : CardType.values()) {
                if(index == type.getIndex()){
                    return type;
                }
            }

            return null;
        }
    }
}
