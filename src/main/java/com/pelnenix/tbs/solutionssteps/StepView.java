/*
 * An abstract, expandable step row with a title header and a content container below it. Taps on
 * the title, the comment count or the body go to an optional IStepViewEventListener. Opening and
 * closing set the container height to mStepHeightPx or zero, either at once or through
 * DropDownAnim, and also swap the title colour, background and divider visibility. Subclasses add
 * their body view through addContentViewToContentLayout and implement displayStep, usually calling
 * setHeightAndTitle first so the open height matches the StepData. A blur overlay goes on the
 * container when the content needs more width than the current orientation gives it.
 */
package com.pelnenix.tbs.solutionssteps;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.views.PelnenixTextView;
import com.pelnenix.tbs.models.local.StepData;
import com.pelnenix.ui.UiHelper;

import java.io.InputStream;

public abstract class StepView extends LinearLayout implements View.OnTouchListener, View.OnClickListener {

    private static final int STEP_LAYOUT_SHADOW_WIDTH_DP = 5;
    public static final int STEP_LAYOUT_CONTENT_CONTAINER_MARGINS_DP = 37;

    /**
     * Full open height of the content container in pixels. It stays 0 until setOpenStepHeight or
     * addEmptyStep sets it, and it is the target for both the instant and the animated open and
     * close.
     */
    protected int mStepHeightPx = 0;
    /**
     * These margins and paddings are read once from the inflated layout in initStepLayoutElements;
     * the top and bottom padding are added into mStepHeightPx.
     */
    protected int mContentContainerMarginLeftPx;
    protected int mContentContainerMarginRightPx;
    protected int mStepLayoutMarginLeftPx;
    protected int mStepLayoutMarginRightPx;
    protected int mContentContainerPaddingBottomPx;
    protected int mContentContainerPaddingTopPx;
    /**
     * Time of the last ACTION_DOWN on the body view, so onTouch can tell a tap under 150 ms from a
     * longer press.
     */
    protected long mContentContainerActionDown;

    protected boolean mIsEmptyView = false;
    /**
     * When false, the next updateScrollView call skips scrolling once and sets this back to true.
     */
    private boolean mScrollToVisible = true;


    /**
     * Link of the content now shown; StepViewHtml compares a step's link with it to avoid loading
     * the same page again.
     */
    protected String mCurrentLink;

    protected LinearLayout mStepLayout;
    protected RelativeLayout mStepTitleContainer;
    protected RelativeLayout mContentContainer;
    protected RelativeLayout mContentContainerLoading;
    protected PelnenixTextView mStepTitleCommentCount;
    protected PelnenixTextView mStepTitleText;
    protected View mDivider;
    /**
     * Body view inside the content container, or the empty-step message; onTouch reacts only to
     * touches on this view.
     */
    protected View mContentBodyView;
    /**
     * Type code given by the subclass: StepViewHtml passes 0, StepViewImageUrl 1 and
     * StepViewImageBlurred 2.
     */
    private final int mViewType;

    /**
     * May be null; every dispatch checks it first.
     */
    final protected IStepViewEventListener stepEventListener;
    /**
     * Must be set through setParent before updateScrollView runs, since that method uses it
     * without a null check.
     */
    protected ScrollView mParent;


    /**
     * The layout is inflated inside the super constructor chain, so subclass field initialisers
     * have not run yet when initStepLayoutElements executes; subclasses build their body views
     * after this returns.
     */
    public StepView(Context context, IStepViewEventListener clickListener, int viewType) {
        super(context);
        mViewType = viewType;
        stepEventListener = clickListener;
        initStepLayoutElements();
    }

    protected void initStepLayoutElements() {

        // Inflating with this view as root attaches step_view_item to it, and all child lookups
        // below go through the inflated step_layout.
        LayoutInflater prepareForOpen = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        mStepLayout = (LinearLayout) prepareForOpen.inflate(R.layout.step_view_item, this)
                .findViewById(R.id.step_layout);

        mStepTitleContainer = (RelativeLayout) mStepLayout.findViewById(R.id.step_title_container);
        mStepTitleText = (PelnenixTextView) mStepLayout.findViewById(R.id.step_title_text);
        mStepTitleCommentCount = (PelnenixTextView) mStepLayout.findViewById(R.id.step_title_comment_count);
        mDivider = mStepLayout.findViewById(R.id.step_divider);
        mContentContainer = (RelativeLayout) mStepLayout.findViewById(R.id.step_content_container);
        mContentContainerLoading =
                (RelativeLayout) mStepLayout.findViewById(R.id.step_content_container_loading);

        // Only prepares the overlay; it is attached later by addBlurView when showBlurIfNeeded
        // finds the content too wide.
        initBlurView();

        // save original step-layout margins
        LayoutParams stepLP = (LayoutParams) mStepLayout.getLayoutParams();
        mStepLayoutMarginLeftPx = stepLP.leftMargin;
        mStepLayoutMarginRightPx = stepLP.rightMargin;

        // save original content-container margins
        LayoutParams bodyContainerLP = (LayoutParams) mContentContainer.getLayoutParams();
        mContentContainerMarginLeftPx = bodyContainerLP.leftMargin;
        mContentContainerMarginRightPx = bodyContainerLP.rightMargin;

        // save original content-layout padding top and bottom
        mContentContainerPaddingBottomPx = mContentContainer.getPaddingBottom();
        mContentContainerPaddingTopPx = mContentContainer.getPaddingTop();

        // With a null AttributeSet, only theme and default-style values for R.styleable.step are
        // read; index 0 is the first attribute of that styleable, used as the initial title.
        TypedArray root = getContext().obtainStyledAttributes(null, R.styleable.step);
        if (root != null) {

            String title = root.getString(0);

            mStepTitleText.setText(title);

            root.recycle();
        }

        // Both views route to onClick, which tells them apart by id.
        mStepTitleContainer.setOnClickListener(this);
        mStepTitleCommentCount.setOnClickListener(this);
    }

    private RelativeLayout mBlur;
    private RelativeLayout.LayoutParams blurLP;

    /**
     * Inflates blur_layout without a parent and prepares right-aligned, full-height params for it,
     * so one instance can be added and removed repeatedly.
     */
    private void initBlurView() {
        mBlur = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.blur_layout, null);
        blurLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        blurLP.setMargins(0, 0, 0, 0);
        blurLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

    }

    /**
     * Scrolls the parent so the step's bottom edge comes into view, by at most one screen. For
     * example, a step bottom of 1500 against a visible bottom of 1200 scrolls by 300. In portrait,
     * an overflow of 3000 with screenHeightPortraitPx 1920 scrolls only 1920; in landscape the cap
     * is screenWidthPortraitPx.
     */
    protected void updateScrollView() {
        if (!mScrollToVisible) {
            mScrollToVisible = true;
        } else {
            int height;
            // check if new items are still in view
            Rect step = new Rect();
            getHitRect(step);

            Rect scrollView = new Rect();
            mParent.getDrawingRect(scrollView);

            int desiredScrollPosition = step.bottom - scrollView.bottom;
            if (desiredScrollPosition > 0) {
                if (UiHelper.getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                    height = Math.min(desiredScrollPosition, UiHelper.screenWidthPortraitPx);
                } else {
                    height = Math.min(desiredScrollPosition, UiHelper.screenHeightPortraitPx);
                }
                mParent.smoothScrollBy(0, height);
            }
            // else: new step is in view
        }
    }

    /**
     * Used by the non-animated open and close; DropDownAnim sets the height itself on each frame.
     */
    protected void updateContentContainerHeight(int newHeight){
        UiHelper.setViewGroupHeight(mContentContainer, newHeight);
        Logger.d("StepView:openContentContainer - newHeight = [%d]", newHeight);
    }

    /**
     * The shown subclasses bind the StepData here and then open or close the container without
     * animation, depending on the step's open flag.
     */
    public abstract void displayStep(StepData dataItem);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // User clicks on the title of a step
            case R.id.step_title_container:
                if (stepEventListener != null)
                    stepEventListener.onStepViewTitleClicked(this);
                break;
            case R.id.step_title_comment_count:
                if (stepEventListener != null)
                    stepEventListener.onCommentCountClick(this);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == mContentBodyView) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mContentContainerActionDown = System.currentTimeMillis();
                    return true;
                case MotionEvent.ACTION_UP:
                    long eventTime = System.currentTimeMillis() - mContentContainerActionDown;
                    if (eventTime < 150) {
                        if (stepEventListener != null) {
                            stepEventListener.onStepViewBodyClicked(this);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        return false;
    }

    public void openContentContainer(boolean animation) {
        // Cancels any running open or close animation so two DropDownAnims do not both set the
        // container height.
        mContentContainer.clearAnimation();
        if (!animation) {
            Logger.d("StepView:openContentContainer - openStep, no Animation, height [%d]", mStepHeightPx);
            updateContentContainerHeight(mStepHeightPx);
            changeStepUiToOpen();
        } else {
            Logger.d("StepView:openContentContainer - openStep, Animated, height [%d]", mStepHeightPx);
            // Grows the container from 0 to mStepHeightPx. The UI is switched to its open state at
            // once, so the container is visible while it grows.
            DropDownAnim animation2 = new DropDownAnim(mContentContainer, mStepHeightPx, true);
            mContentContainer.setAnimation(animation2);
            changeStepUiToOpen();
            animation2.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    Logger.d("StepView:openContentContainer:onAnimationStart");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Logger.d("StepView:openContentContainer:onAnimationRepeat");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Logger.d("StepView:openContentContainer:onAnimationEnd");
                }
            });
            animation2.start();
        }
    }


    /**
     * Open look: orange title, white clickable header background, and divider and container shown.
     */
    private void changeStepUiToOpen() {
        Logger.d("StepView:changeStepUiToOpen - Step Height [%d]", mStepHeightPx);
        mStepTitleContainer.setBackgroundResource(R.drawable.clickable_surface_white_bg);
        mStepTitleText.setTextColor(getResources().getColor(R.color.orange));
        mDivider.setVisibility(View.VISIBLE);
        mContentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * On the animated path the container stays visible until the shrink ends and
     * changeStepUiToClose runs from onAnimationEnd; the instant path hides it right away.
     */
    public void closeContentContainer(boolean animation) {
        mContentContainer.clearAnimation();
        if (!animation) {
            updateContentContainerHeight(0);
            changeStepUiToClose();
        } else {
            Logger.d("StepView:closeContentContainer - animate, container height = [%d]",
                    mContentContainer.getHeight());
            // The shrink starts from mStepHeightPx, not from the container's current height, so a
            // step that is only partly open first jumps to full height.
            DropDownAnim dda = new DropDownAnim(mContentContainer, mStepHeightPx, false);
            mContentContainer.setAnimation(dda);
            dda.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Logger.d("StepView:closeContentContainer - onAnimationStart");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Logger.d("StepView:closeContentContainer - onAnimationRepeat");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Logger.d("StepView:closeContentContainer - onAnimationEnd");
                    changeStepUiToClose();
                }
            });
            dda.start();
        }
    }

    /**
     * Closed look: gray title, rounded header border, and container and divider removed from
     * layout.
     */
    private void changeStepUiToClose() {
        Logger.d("StepView:changeStepUiToClose - Step Height [%d]", mStepHeightPx);
        mStepTitleContainer.setBackgroundResource(R.drawable.header_border_round);
        mStepTitleText.setTextColor(getResources().getColor(R.color.gray_text_color));
        mContentContainer.setVisibility(View.GONE);
        mDivider.setVisibility(View.GONE);
    }



    /**
     * Animates a ViewGroup's height as a fraction of the target step height, growing from 0 when
     * opening and shrinking to 0 when closing.
     */
    public class DropDownAnim extends Animation {
        int mStepHeightPx;
        ViewGroup mViewGroup;
        boolean mOpenStep; // true - height of step is increasing, false -height
                           // is decreasing
        public DropDownAnim(ViewGroup view, int stpHigthPx, boolean openStep) {
            mViewGroup = view;
            mStepHeightPx = stpHigthPx;
            mOpenStep = openStep;
            // The duration in ms is half the target height in pixels, and the integer division
            // happens before Math.round: 600 px gives 300 ms, 601 px also gives 300 ms, and a
            // height of 0 or 1 gives 0.
            this.setDuration(Math.round(mStepHeightPx / 2));
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // With a target of 400 px at interpolatedTime 0.25, the height is 100 when opening and
            // 300 when closing; the int cast truncates any fraction.
            int newHeightRelative;
            if (mOpenStep) {
                newHeightRelative = (int) (mStepHeightPx * interpolatedTime);
            } else {
                newHeightRelative = (int) (mStepHeightPx * (1 - interpolatedTime));
            }

            UiHelper.setViewGroupHeight(mViewGroup,newHeightRelative);
            // The new height only takes effect after a layout pass, so one is requested on every
            // frame.
            mViewGroup.requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    public String getTitle() {
        return mStepTitleText.getText().toString();
    }


    public int getViewType() {
        return mViewType;
    }

    /**
     * Does nothing here; subclasses may override either overload to take a content link or stream.
     */
    public void setSource(String link) {}

    public void setSource(InputStream input, String link) {}

    /**
     * The body is made non-clickable and non-focusable, but it gets this view as touch listener,
     * so taps reach onTouch. Each call adds another child to the container and only replaces the
     * mContentBodyView reference.
     */
    protected void addContentViewToContentLayout(View contentView) {
        mContentBodyView = contentView;
        mContentBodyView.setClickable(false);
        mContentBodyView.setLongClickable(false);
        mContentBodyView.setFocusable(false);
        mContentBodyView.setFocusableInTouchMode(false);
        RelativeLayout.LayoutParams contentViewLP =
                new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentViewLP.setMargins(0, 0, 0, 0);

        mContentContainer.addView(mContentBodyView, contentViewLP);
        mContentBodyView.setOnTouchListener(this);
    }


    /**
     * Always compares the required portrait width against the width for the current orientation.
     * With a required 500 dp, a portrait width of 360 adds the blur and a landscape width of 640
     * removes it. A null step changes nothing.
     */
    protected void showBlurIfNeeded(StepData dataItem) {
        if (dataItem != null) {
            int actualContentBodyWidthDp = 0;
            int requiredWidth = dataItem.getContentBodyWidthRequiredPortraitDp();

            if (UiHelper.getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                actualContentBodyWidthDp = dataItem.getContentBodyWidthPortraitDp();
            } else {
                actualContentBodyWidthDp = dataItem.getContentBodyWidthLandscapeDp();
            }


            if (requiredWidth > actualContentBodyWidthDp) {
                addBlurView();
            } else {
                removeBlurView();
            }
        }

    }

    private void addBlurView() {
        // make sure mBlur isn't in a different parent
        removeBlurView();
        mContentContainer.addView(mBlur, blurLP);
    }

    protected void removeBlurView() {
        mContentContainer.removeView(mBlur);
    }

    /**
     * Fallback body that shows the error string. It marks the view as empty, fixes the open height
     * at 40 px, and starts the container at zero height, so a later open grows it to 40 px. The
     * margins below are raw pixels.
     */
    protected void addEmptyStep() {
        TextView msg = new TextView(getContext(), null);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "helvetica.ttf");
        msg.setTypeface(font);
        msg.setTextSize(16);
        msg.setText(getContext().getString(R.string.error_aw_snap));

        mStepHeightPx = 40;
        mIsEmptyView = true;
        mContentBodyView = msg;

        Logger.d("StepView:addEmptyStep - mBody is now TextView");

        RelativeLayout.LayoutParams bodyLayoutParams =
                new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bodyLayoutParams.setMargins(8, 16, 4, 10);

        mContentContainer.addView(mContentBodyView, bodyLayoutParams);
        mContentContainer.getLayoutParams().height = 0;
    }

    public void setParent(ScrollView parent) {
        mParent = parent;
    }

    /**
     * Here this only opens the container; subclasses load their content before calling it.
     */
    public void expand(StepData stepData, boolean animated) {
        openContentContainer(animated);
    }

    public void collapse(boolean animated) {
        closeContentContainer(animated);
    }

    protected void fireShowFullView() {}

    public void saveViewToCache() {}

    /**
     * Must run before the container opens, so that mStepHeightPx matches this step.
     */
    protected void setHeightAndTitle(StepData stepData) {
        setOpenStepHeight(stepData);
        setTitleText(stepData.getIndex());
    }

    /**
     * For example, 10 px top padding, a 300 px portrait content height and 12 px bottom padding
     * give a height of 322 px; landscape uses the landscape content height instead.
     */
    protected void setOpenStepHeight(StepData step) {
            if (UiHelper.getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                mStepHeightPx = mContentContainerPaddingTopPx
                        + step.getContentBodyHeightPortraitPx() + mContentContainerPaddingBottomPx;
            } else {
                mStepHeightPx = mContentContainerPaddingTopPx
                        + step.getContentBodyHeightLandscapePx() + mContentContainerPaddingBottomPx;
            }

    }

    /**
     * The index is zero-based, so index 0 is formatted into step_title_format as 1.
     */
    public void setTitleText(int index) {
        mStepTitleText.setText(String.format(getContext().getString(R.string.step_title_format), index + 1));
    }
}
