/*
 * Drives the home screen search box: four mode buttons choose a SearchType, which moves an arrow
 * under the matching circle, fills that circle, fades the hint text to a new string and shows or
 * hides the scan icon. mCurrentSearchType is the shared state every branch reads, and it is first
 * set only after a layout pass, because the arrow position depends on measured view positions.
 * Tapping the hint, or the button of the mode already selected, opens the unified search screen
 * with the type's ordinal; tapping a different mode switches first and opens search when the arrow
 * animation ends. The scan icon opens the camera screen, choosing what follows a scan from the
 * current type, or shows a toast when no camera is available. Fields holding the in-flight arrow
 * animator, scan fade-out and target hint let later calls cancel or ignore stale animations.
 */
package com.pelnenix.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenix.R;
import com.pelnenix.bookscanner.CameraActivity;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.search.SearchType;
import com.pelnenix.search.UnifiedSearchActivity;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.ui.UiHelper;
import com.pelnenix.ui.views.CircleButtonView;

/**
 * A single instance is the click listener for all six views wired in init, and onClick tells them
 * apart by view id.
 */
public class SearchBoxManager implements View.OnClickListener {

    private PelnenixActivity mActivity;
    /**
     * Null until the global layout listener calls updateSearchType, so that first call always
     * counts as a change of type.
     */
    private SearchType mCurrentSearchType;
    private HomeScreenAnalytics mHomeScreenAnalytics;

    private TextView mSearchHint;
    private ImageView mArrow;
    private View mScanBtn;
    private View mBooksBtn;
    private View mTbsBtn;
    private View mQnaBtn;
    private View mTutorsBtn;

    private CircleButtonView mBooksCircle;
    private CircleButtonView mTbsCircle;
    private CircleButtonView mQnaCircle;
    private CircleButtonView mTutorsCircle;

    /**
     * Arrow animation currently running, if any; the listener from getAnimatorListener compares
     * against it so only the latest arrow move can start a search.
     */
    private ObjectAnimator mArrowAnimator;
    /**
     * Scan icon fade-out still in progress; cleared when it ends, or when a switch back to EBOOKS
     * or TBS cancels it.
     */
    private ObjectAnimator mScanFadeOutAnim;
    /**
     * Hint text the search box is fading toward; it is compared instead of the visible text so
     * rapid switches neither restart nor apply a stale transition.
     */
    private String mTargetHint;

    /**
     * rootView must contain every id looked up in init, since each found view is used without a
     * null check.
     */
    public SearchBoxManager(final PelnenixActivity activity, final View rootView,
                            SearchType searchType, HomeScreenAnalytics homeScreenAnalytics) {
        mActivity = activity;
        mHomeScreenAnalytics = homeScreenAnalytics;
        init(rootView);

        // Set the initial state after the layout is completed, so we can get the real
        // position of the circle. The listener removes itself so it runs only once.
        final SearchType initialSearchType = searchType;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener before proceeding:
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        // Initial update, no animation and don't start search.
                        updateSearchType(initialSearchType, false, false);
                    }
                });

    }

    private void init(View rootView) {
        mArrow = (ImageView) rootView.findViewById(R.id.arrow);
        mSearchHint = (TextView) rootView.findViewById(R.id.ctv_search_box);
        mScanBtn = rootView.findViewById(R.id.iv_scan_icon);
        mBooksBtn = rootView.findViewById(R.id.btn_books);
        mBooksCircle = (CircleButtonView) rootView.findViewById(R.id.circle_books);
        mTbsBtn = rootView.findViewById(R.id.btn_tbs);
        mTbsCircle = (CircleButtonView) rootView.findViewById(R.id.circle_tbs);
        mQnaBtn = rootView.findViewById(R.id.btn_qna);
        mQnaCircle = (CircleButtonView) rootView.findViewById(R.id.circle_qna);
        mTutorsBtn = rootView.findViewById(R.id.btn_tutors);
        mTutorsCircle = (CircleButtonView) rootView.findViewById(R.id.circle_tutors);

        mBooksBtn.setOnClickListener(this);
        mTbsBtn.setOnClickListener(this);
        mQnaBtn.setOnClickListener(this);
        mTutorsBtn.setOnClickListener(this);
        mScanBtn.setOnClickListener(this);
        mSearchHint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Mode buttons always pass animate and start-search, so tapping a new mode switches and
        // then opens search once the arrow lands, while tapping the current mode opens search at
        // once.
        switch (v.getId()) {
            case R.id.ctv_search_box:
                mHomeScreenAnalytics.trackUnifiedSearchOpened(getAnalyticsSearchSource());
                startSearch();
                break;
            case R.id.iv_scan_icon:
                mHomeScreenAnalytics.trackStartScan(getAnalyticsScanSource());
                startScan();
                break;
            case R.id.btn_books:
                updateSearchType(SearchType.EBOOKS, true, true);
                break;
            case R.id.btn_tbs:
                updateSearchType(SearchType.TBS, true, true);
                break;
            case R.id.btn_qna:
                updateSearchType(SearchType.QNA, true, true);
                break;
            case R.id.btn_tutors:
                updateSearchType(SearchType.TUTORS, true, true);
                break;
        }
    }

    /**
     * Any type not listed falls back to BooksTab.
     */
    private HomeScreenAnalytics.OpenSearchSource getAnalyticsSearchSource() {
        HomeScreenAnalytics.OpenSearchSource source;
        switch (mCurrentSearchType) {
            case EBOOKS:
                source = HomeScreenAnalytics.OpenSearchSource.BooksTab;
                break;
            case TBS:
                source = HomeScreenAnalytics.OpenSearchSource.TbsTab;
                break;
            case QNA:
                source = HomeScreenAnalytics.OpenSearchSource.QnaTab;
                break;
            case TUTORS:
                source = HomeScreenAnalytics.OpenSearchSource.TutorsTab;
                break;
            default:
                source = HomeScreenAnalytics.OpenSearchSource.BooksTab;
                break;
        }

        return source;
    }

    /**
     * Only EBOOKS and TBS have their own scan sources; every other type reports BooksHomeIcon, and
     * updateScanIcon fades the icon out for those types.
     */
    private HomeScreenAnalytics.OpenScanSource getAnalyticsScanSource() {
        HomeScreenAnalytics.OpenScanSource source;
        switch (mCurrentSearchType) {
            case EBOOKS:
                source = HomeScreenAnalytics.OpenScanSource.BooksHomeIcon;
                break;
            case TBS:
                source = HomeScreenAnalytics.OpenScanSource.TbsHomeIcon;
                break;
            default:
                source = HomeScreenAnalytics.OpenScanSource.BooksHomeIcon;
                break;
        }

        return source;
    }

    /**
     * All circles are unfilled first without animation, then only the selected one is filled; the
     * listener is attached to the arrow animator alone.
     */
    private void updateCircles(boolean isAnimate, Animator.AnimatorListener animatorListener) {
        // Always move the arrow. Fill/unfill and neutralize appropriate circles.
        clearAllCircles();
        switch (mCurrentSearchType) {
            case EBOOKS:
                moveArrowUnderView(mBooksCircle, isAnimate, animatorListener);
                mBooksCircle.setIsFilled(true, isAnimate);
                break;
            case TBS:
                moveArrowUnderView(mTbsCircle, isAnimate, animatorListener);
                mTbsCircle.setIsFilled(true, isAnimate);
                break;
            case QNA:
                moveArrowUnderView(mQnaCircle, isAnimate, animatorListener);
                mQnaCircle.setIsFilled(true, isAnimate);
                break;
            case TUTORS:
                moveArrowUnderView(mTutorsCircle, isAnimate, animatorListener);
                mTutorsCircle.setIsFilled(true, isAnimate);
                break;
        }
    }

    /**
     * Example: from EBOOKS, tapping QNA with animate and start-search sets QNA, animates the arrow
     * for 400 ms, swaps the hint, fades out the scan icon, and the arrow listener starts a QNA
     * search when the move ends.
     */
    public void updateSearchType(SearchType searchType, boolean isAnimate, boolean isStartSearch) {
        if (mCurrentSearchType == searchType) {
            if (isStartSearch) {
                startSearch();
            }
        } else {
            mCurrentSearchType = searchType;

            // Update the sub views regardless if we animate or not.
            updateCircles(isAnimate, getAnimatorListener(isStartSearch));
            updateScanIcon();
            updateSearchBox();

            // With animation, the arrow listener already starts the search when the move finishes,
            // so starting here too would launch the search screen twice.
            if (!isAnimate && isStartSearch) {
                startSearch();
            }
        }
    }

    @NonNull
    private Animator.AnimatorListener getAnimatorListener(final boolean isStartSearch) {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isStartSearch && animation == mArrowAnimator) {
                    startSearch();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    private void updateScanIcon() {
        // A single-value ofFloat starts from the view's current alpha, so a fade-in after a
        // cancelled fade-out resumes from wherever the alpha stopped; both animators are built on
        // every call but at most one is started.
        ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(mScanBtn, "alpha", 0f);
        final ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(mScanBtn, "alpha", 1f);
        fadeOutAnim.setDuration(400);
        fadeInAnim.setDuration(400);

        fadeOutAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hides the view only if this fade-out is still the pending one; a cancelled
                // fade-out was already cleared from the field, so its end callback leaves the icon
                // visible.
                if (animator == mScanFadeOutAnim) {
                    mScanFadeOutAnim = null;
                    mScanBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        if (mCurrentSearchType == SearchType.EBOOKS || mCurrentSearchType == SearchType.TBS) {
            // Show the scan icon
            ObjectAnimator pendingFadeOut = mScanFadeOutAnim;
            mScanFadeOutAnim = null;
            if (pendingFadeOut != null) {
                pendingFadeOut.cancel();
                fadeInAnim.start();
            } else if (mScanBtn.getVisibility() == View.GONE) {
                mScanBtn.setVisibility(View.VISIBLE);
                fadeInAnim.start();
            }
        } else {
            // Hide the scan icon
            if (mScanBtn.getVisibility() == View.VISIBLE) {
                mScanFadeOutAnim = fadeOutAnim;
                fadeOutAnim.start();
            }
        }
    }

    /**
     * The books hint is the default for any type not listed.
     */
    private void updateSearchBox() {
        final String newText;
        switch (mCurrentSearchType) {
            case EBOOKS:
                newText = mActivity.getString(R.string.searchbox_hint_books);
                break;
            case TBS:
                newText = mActivity.getString(R.string.searchbox_hint_tbs);
                break;
            case QNA:
                newText = mActivity.getString(R.string.searchbox_hint_qna);
                break;
            case TUTORS:
                newText = mActivity.getString(R.string.searchbox_hint_tutors);
                break;
            default:
                newText = mActivity.getString(R.string.searchbox_hint_books);
                break;
        }

        // If the text is the same, don't transition.
        String targetText = mTargetHint != null ? mTargetHint : mSearchHint.getText().toString();
        if (!newText.equals(targetText)) {
            mTargetHint = newText;
            // Each half lasts 200 ms, so a full hint swap takes 400 ms.
            ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(mSearchHint, "alpha", 0);
            final ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(mSearchHint, "alpha", 1);
            fadeOutAnim.setDuration(200);
            fadeInAnim.setDuration(200);


            fadeOutAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only the newest target text is applied, so an outdated fade-out ends without
                    // touching the text or starting its fade-in.
                    if (newText.equals(mTargetHint)) {
                        mSearchHint.setText(newText);
                        fadeInAnim.start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            fadeOutAnim.start();
        }
    }

    private void moveArrowUnderView(View v, boolean isAnimate,
                                    Animator.AnimatorListener animatorListener) {
        // The field is cleared before the cancel so the cancelled animator fails the identity
        // check in getAnimatorListener and cannot start a search.
        ObjectAnimator previousAnim = mArrowAnimator;
        mArrowAnimator = null;
        if (previousAnim != null) {
            previousAnim.cancel();
        }

        // Calculate distance to move
        int[] location = new int[2];
        v.getLocationInWindow(location);
        int targetXCoord = location[0] + v.getWidth()/2;
        int[] arrowLocation = new int[2];
        mArrow.getLocationInWindow(arrowLocation);
        // The translation that centres the arrow under v: v's centre in window space, minus the
        // arrow's current left edge and half its width, plus its current translation, which
        // getLocationInWindow already includes. Example: circle at x 100, width 40 gives 120;
        // arrow at 50, width 20, translation 10 gives 120 - 50 - 10 + 10 = 70.
        float newX = targetXCoord - arrowLocation[0] - mArrow.getWidth() / 2 + mArrow.getTranslationX();

        if (isAnimate) {
            // Starting from the current translation lets an interrupted move continue from where
            // the arrow stopped; without animation no listener runs, which is why updateSearchType
            // starts the search itself in that case.
            ObjectAnimator xAnim = ObjectAnimator.ofFloat(mArrow, "translationX", mArrow.getTranslationX(), newX);
            xAnim.setDuration(400);
            xAnim.setInterpolator(new AccelerateDecelerateInterpolator(mActivity, null));
            if (animatorListener != null) {
                xAnim.addListener(animatorListener);
            }
            mArrowAnimator = xAnim;
            xAnim.start();
        } else {
            mArrow.setTranslationX(newX);
        }
    }

    /**
     * Uses the one-argument setIsFilled overload.
     */
    private void clearAllCircles() {
        mBooksCircle.setIsFilled(false);
        mTbsCircle.setIsFilled(false);
        mQnaCircle.setIsFilled(false);
        mTutorsCircle.setIsFilled(false);
    }

    private void startScan() {
        // Check for camera availability
        if (UiHelper.isCameraAvailable(mActivity)) {
            Intent i = new Intent(mActivity, CameraActivity.class);

            // BookPDP is the default, so every type other than TBS scans toward the book page.
            CameraActivity.ScanResultActivity nextActivity = CameraActivity.ScanResultActivity.BookPDP;
            if (mCurrentSearchType == SearchType.EBOOKS) {
                nextActivity = CameraActivity.ScanResultActivity.BookPDP;
            } else if (mCurrentSearchType == SearchType.TBS) {
                nextActivity = CameraActivity.ScanResultActivity.SolutionPlayer;
            }

            // The receiver gets the enum ordinal, so reordering ScanResultActivity constants
            // changes what this value means to the camera screen.
            i.putExtra("next_activity",
                    nextActivity.ordinal());
            mActivity.startActivity(i);
        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.error_no_camera),
                    Toast.LENGTH_LONG).show();
        }
    }

    private void startSearch() {
        Intent i = new Intent(mActivity, UnifiedSearchActivity.class);
        // The type travels as its ordinal, so the receiver must map it back through the same
        // SearchType order.
        i.putExtra("unified.search.type", mCurrentSearchType.ordinal());
        PelnenixActivity.addAnimationExtra(i, R.anim.full_slide_from_left,
                R.anim.full_slide_to_right);
        mActivity.startActivity(i);
        // overridePendingTransition must follow startActivity to set the transition used for this
        // launch, while the other pair rides on the intent through addAnimationExtra.
        mActivity.overridePendingTransition(R.anim.full_slide_from_right,
                R.anim.full_slide_to_left);
    }
}
