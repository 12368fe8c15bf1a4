/*
 * Manages a four-tab search bar. A click maps the tab's view id to a SearchType, turns that tab's
 * label black and the others gray, slides an indicator under the chosen label and notifies the
 * listener. The first positioning waits for the root view's first global layout, because window
 * positions and widths are not known until then. It runs without animation and without calling the
 * listener.
 */
package com.pelnenix.search;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.pelnenix.R;

public class SearchTabsManager implements View.OnClickListener {

    /**
     * The activity is used to read colors and build the indicator's interpolator.
     */
    Activity mActivity;

    // -- Tabs UI elements
    View mTabBooks;
    View mTabTbs;
    View mTabQna;
    View mTabTutors;
    TextView mTabTextBooks;
    TextView mTabTextTbs;
    TextView mTabTextQna;
    TextView mTabTextTutors;
    View mIndicator;

    //  Behavior
    SearchType mCurrentSearchType;
    OnTabSelectedListener mTabListener;

    public SearchTabsManager(Activity activity, View rootView, final SearchType initialSearchType, OnTabSelectedListener tabListener) {
        mActivity = activity;
        mTabListener = tabListener;
        init(rootView);

        final View view = rootView;
        // The listener removes itself on its first call, so the initial placement happens once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from Jelly Bean onward, so older
                // versions use the deprecated name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                updateSearchType(initialSearchType, false);
            }
        });


    }

    private void init(View rootView) {
        // -- Init tabs UI elements
        mTabBooks = rootView.findViewById(R.id.tab_books);
        mTabTbs = rootView.findViewById(R.id.tab_tbs);
        mTabQna = rootView.findViewById(R.id.tab_qna);
        mTabTutors = rootView.findViewById(R.id.tab_tutors);
        mTabTextBooks = (TextView) rootView.findViewById(R.id.tab_books_txt);
        mTabTextTbs = (TextView) rootView.findViewById(R.id.tab_tbs_txt);
        mTabTextQna = (TextView) rootView.findViewById(R.id.tab_qna_txt);
        mTabTextTutors = (TextView) rootView.findViewById(R.id.tab_tutors_txt);

        mIndicator = rootView.findViewById(R.id.indicator);
        // -- Register tab click listeners
        mTabBooks.setOnClickListener(this);
        mTabTbs.setOnClickListener(this);
        mTabQna.setOnClickListener(this);
        mTabTutors.setOnClickListener(this);
    }

    private void updateSearchType(SearchType current, boolean animate) {
        mCurrentSearchType = current;
        updateTextStyles();
        updateIndicator(animate);
    }

    /**
     * Resets all four labels to gray, then turns only the selected one black.
     */
    private void updateTextStyles() {
        mTabTextBooks.setTextColor(mActivity.getResources().getColor(R.color.gray_text_message_color));
        mTabTextTbs.setTextColor(mActivity.getResources().getColor(R.color.gray_text_message_color));
        mTabTextQna.setTextColor(mActivity.getResources().getColor(R.color.gray_text_message_color));
        mTabTextTutors.setTextColor(mActivity.getResources().getColor(R.color.gray_text_message_color));

        switch (mCurrentSearchType) {
            case EBOOKS:
                mTabTextBooks.setTextColor(mActivity.getResources().getColor(R.color.black));
                break;
            case TBS:
                mTabTextTbs.setTextColor(mActivity.getResources().getColor(R.color.black));
                break;
            case QNA:
                mTabTextQna.setTextColor(mActivity.getResources().getColor(R.color.black));
                break;
            case TUTORS:
                mTabTextTutors.setTextColor(mActivity.getResources().getColor(R.color.black));
                break;
            default:
                break;
        }

    }

    private void updateIndicator(boolean animate) {
        View tabIndicatorUnder = null;
        switch (mCurrentSearchType) {

            case EBOOKS:
                tabIndicatorUnder = mTabTextBooks;
                break;
            case TBS:
                tabIndicatorUnder = mTabTextTbs;
                break;
            case QNA:
                tabIndicatorUnder = mTabTextQna;
                break;
            case TUTORS:
                tabIndicatorUnder = mTabTextTutors;
                break;
            default:
                break;
        }

        // The result is an absolute translation, because the indicator's current translation is
        // added back. E.g. a label at x 300 with width 100 gives a center of 350. An indicator at
        // 40 with width 20 and translation 0 gives 350 − 40 − 10 + 0 = 300. Widths are halved with
        // integer division.
        int[] location = new int[2];
        tabIndicatorUnder.getLocationInWindow(location);
        int newX = location[0] + tabIndicatorUnder.getWidth() / 2;
        int[] arrowLocation = new int[2];
        mIndicator.getLocationInWindow(arrowLocation);
        float newTranslationX = newX - arrowLocation[0] - mIndicator.getWidth() / 2 + mIndicator.getTranslationX();

        // Animates from the current translation over 400 ms with an accelerate-decelerate curve;
        // otherwise it jumps there.
        if (animate) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mIndicator, "translationX", mIndicator.getTranslationX(), newTranslationX);
            objectAnimator.setDuration(400);
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator(mActivity, null));
            objectAnimator.start();
        } else {
            mIndicator.setTranslationX(newTranslationX);
        }
    }

    @Override
    public void onClick(View v) {
        SearchType type;
        switch (v.getId()) {
            case R.id.tab_books:
                type = SearchType.EBOOKS;
                break;
            case R.id.tab_tbs:
                type = SearchType.TBS;
                break;
            case R.id.tab_qna:
                type = SearchType.QNA;
                break;
            case R.id.tab_tutors:
                type = SearchType.TUTORS;
                break;
            // Clicks on any other view are ignored.
            default:
                return;
        }

        // Clicking the tab that is already selected neither animates nor notifies the listener.
        if (mCurrentSearchType != type) {
            updateSearchType(type, true);
            mTabListener.onTabSelected(mCurrentSearchType);
        }
    }

    public interface OnTabSelectedListener {
        public void onTabSelected(SearchType newType);
    }
}
