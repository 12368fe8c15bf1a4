/*
 * Backs a list of solution steps, where each row is the BookDataManager step at that position. Its
 * view is a StepView subclass named by the step and built by reflection. getView refreshes the
 * step's comment count from SolutionCommentsRepository when the repository changed after the step
 * was obtained. It reuses a recycled view only when its view type matches, shows the count (hidden
 * for sample books) and calls displayStep. The open and close helpers only change the steps' open
 * flags through the same data manager.
 */
package com.pelnenix.tbs.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelnenix.R;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.views.PelnenixTextView;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.models.local.StepData;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.SolutionCommentsRepository;
import com.pelnenix.tbs.solutionssteps.IStepViewEventListener;
import com.pelnenix.tbs.solutionssteps.StepView;

import java.lang.reflect.Constructor;

public class StepViewListAdapter extends BaseAdapter {

    private final SolutionsPlayerActivity mActivity;
    private final BookDataManager mBookDataManager;
    private final IStepViewEventListener mStepViewEventListener;
    private final SolutionCommentsRepository mSolutionCommentsRepository;
    private boolean mSampleSolution;

    public StepViewListAdapter(SolutionsPlayerActivity tbsPlayerActivity, BookDataManager bookDataManager,
            IStepViewEventListener listener, SolutionCommentsRepository solutionCommentsRepository) {
        mActivity = tbsPlayerActivity;
        mBookDataManager = bookDataManager;
        mStepViewEventListener = listener;
        mSolutionCommentsRepository = solutionCommentsRepository;
        // Read once at construction, so every row of a sample book hides its comment count for the
        // adapter's whole life.
        mSampleSolution = (mBookDataManager.getBook().getType() == BookData.BookType.SAMPLE_TBS);
    }

    @Override
    public int getCount() {
        return mBookDataManager.getCount();
    }

    @Override
    public StepData getItem(int position) {
        return mBookDataManager.getStepData(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // The list recycles views by type, so each step's getItemViewType value must lie between 0
        // and 2 for reuse to work.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {

        // All items are steps
        int viewType = -1;

        // When no step exists at the position, the type stays -1.
        StepData stepData = mBookDataManager.getStepData(position);
        if (stepData != null) {
            viewType = stepData.getItemViewType();
        }
        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StepData stepData = mBookDataManager.getStepData(position);
        if (stepData != null) {
            StepView stepView;

            // Example: a step obtained at time 100 whose repository entry was modified at 150 gets
            // its count reloaded and cached on the step. With the times reversed, the cached count
            // is kept.
            long obtainmentTimestamp = stepData.getObtainmentTimestamp();
            long modificationTimestamp = mSolutionCommentsRepository
                    .getModificationTimestampByStepIndexWithinRecentSolution(position);
            if (obtainmentTimestamp < modificationTimestamp) {
                stepData.setCommentCount(mSolutionCommentsRepository
                        .getCommentCountByStepIndexWithinRecentSolution(position));
            }

            // A recycled view is kept only when its own type equals this position's type.
            // Otherwise a new one is built, so a view made for one kind of step never displays
            // another.
            if (convertView != null) {
                stepView = (StepView) convertView;
                int stepViewType = stepView.getViewType();
                int positionType = getItemViewType(position);
                if (stepViewType != positionType) {
                    stepView = instantiateViewFromClassName(stepData, mActivity);
                }
            } else {
                stepView = instantiateViewFromClassName(stepData, mActivity);
            }

            PelnenixTextView commentCount = (PelnenixTextView) stepView.findViewById(R.id.step_title_comment_count);
            // For sample books the count view is hidden, not filled, so a recycled view keeps its
            // earlier text under the GONE state.
            if (!mSampleSolution) {
                commentCount.setText(String.valueOf(stepData.getCommentCount()));
            } else {
                commentCount.setVisibility(View.GONE);
            }

            stepView.displayStep(stepData);
            convertView = stepView;
        }
        // When the step is null, the incoming convertView, possibly null, is returned unchanged.
        return convertView;
    }

    /**
     * Instantiates the StepView subclass named by the step's view class name.
     */
    @SuppressWarnings("unchecked")
    public StepView instantiateViewFromClassName(StepData step, Context context) {
        StepView ret = null;

        // The named class must be a StepView subclass with a public constructor taking Context and
        // IStepViewEventListener. Any failure in lookup or construction is printed, and the method
        // returns null.
        try {
            String stepViewClassName = step.getViewClassName();
            Class<StepView> stepViewClass = (Class<StepView>) Class.forName(stepViewClassName);
            Constructor<StepView> ctor = stepViewClass.getConstructor(Context.class, IStepViewEventListener.class);
            ret = ctor.newInstance(context, mStepViewEventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    public void openStep(int position) {
        StepData stepData = this.getItem(position);
        if (stepData != null) {
            // Only the step's flag changes here; redrawing the list is left to the caller.
            stepData.setOpen(true);
        }
    }

    public void onStepBodyClicked(int position) {
        Logger.d("StepViewListAdapter:onStepBodyClicked [%d]", position);
    }

    public boolean allStepsOpen() {
        return mBookDataManager.allStepsOpen();
    }

    public boolean allStepsClosed() {
        return mBookDataManager.allStepsClosed();
    }

    public void openOrCloseAll(boolean isOpen) {
        // A null step list makes this a no-op.
        if (mBookDataManager.getSteps() != null) {
            for (StepData step : mBookDataManager.getSteps()) {
                step.setOpen(isOpen);
            }
        }
    }
}
