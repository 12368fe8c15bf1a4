/*
 * Base model for one solution step, holding its link, comment count, open and loaded flags,
 * chapter and problem indexes and six measured content sizes. Subclasses fetch content in
 * downloadContent, which stores an IStepEventListener, and then call setLoaded and
 * onStepDataLoadSuccess or onStepDataLoadError, each of which reports the step's index to that
 * listener. Sizes stay at UNDEFINED_SIZE until onTaskReady copies them from a ViewCalculationTask
 * built by createCalculationTask. The stored link and sizes are exported as JSON or as a
 * FullViewItem, and the content object can be put in the shared LRU cache keyed by the link.
 */
package com.pelnenix.tbs.models.local;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.fullview.FullViewItem;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.tbs.solutionssteps.IStepEventListener;
import com.pelnenix.ui.UiHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds step data. Could be created either from htmlBody or from image url/path
 */
public abstract class StepData {

    /**
     * Marks a size that has not been measured yet; every size field below starts at it.
     */
    public static final int UNDEFINED_SIZE = -1;
    protected int mContentBodyWidthPortraitDp = UNDEFINED_SIZE; //Actual required width for the body (i.e. text) contained by the step.
    protected int mContentBodyWidthRequiredPortraitDp = UNDEFINED_SIZE; //Actual required portrait width for the body (i.e. text) contained by the step.
    protected int mContentBodyHeightPortraitPx = UNDEFINED_SIZE;
    protected int mContentBodyWidthLandscapeDp = UNDEFINED_SIZE;   //Actual required width for the body (i.e. text) contained by the step.
    protected int mContentBodyWidthRequiredLandscapeDp = UNDEFINED_SIZE; //Actual required landscape width for the body (i.e. text) contained by the step.
    protected int mContentBodyHeightLandscapePx = UNDEFINED_SIZE;
    private String contentLink;
    private int commentCount;

    /**
     * Subclasses set loaded once content is stored. open is toggled by titleClicked and changes
     * only through setOpen, which reports each change to the listener.
     */
    private boolean loaded = false;
    private boolean open = false;

    /**
     * Null until a subclass's downloadContent stores a listener, so open and load events raised
     * before that reach no one.
     */
    private IStepEventListener mListener = null;
    private final int mIndex;

    private int chapterIndex;
    private int problemIndex;

    /**
     * Value returned by getItemViewType. StepDataHtml passes 0, StepDataBitmap's short constructor
     * passes 1 and StepDataBitmapBlurred passes 2.
     */
    protected final int contentType;
    private long mObtainmentTimestamp;

    public StepData(int index, int chapterIndex, int problemIndex, int contentType) {
        mIndex = index;
        this.chapterIndex = chapterIndex;
        this.problemIndex = problemIndex;
        this.contentType = contentType;
    }

    public String getTitle() {
        // The index is zero-based, so the title shows index + 1; step index 0 is formatted into
        // step_title_format as 1.
        return String.format(PelnenixStudyApp.instance().getString(R.string.step_title_format), mIndex + 1);
    }

    public int getItemViewType() {
        return contentType;
    }

    public abstract Object getContentObject();

    public abstract String getViewClassName();

    public abstract ViewCalculationTask createCalculationTask();

    public abstract void downloadContent(IStepEventListener listener);

    public int getIndex() {
        return mIndex;
    }

    protected void setChapterAndProblemIndex(int chapter, int problem) {
        chapterIndex = chapter;
        problemIndex = problem;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public int getProblemIndex() {
        return problemIndex;
    }

    public boolean isLoaded() {
        return loaded;
    }

    protected void setLoaded(boolean val) {
        loaded = val;
    }

    /**
     * Flips the open flag through setOpen, which then fires stepOpened or stepClosed for the new
     * state.
     */
    public void titleClicked() {
        setOpen(!open);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        // Setting the current state again returns early, so the listener hears only real changes;
        // calling setOpen(true) twice fires stepOpened once.
        if (this.open == open) {
            return;
        }
        this.open = open;
        if (mListener != null) {
            if (open) {
                mListener.stepOpened(mIndex);
            } else {
                mListener.stepClosed(mIndex);
            }
        }
    }

    public String getContentLink() {
        return contentLink;
    }

    public void setLink(String link) {
        contentLink = link;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Adds val to the current count; a negative val lowers it.
     */
    public void increaseCommentCount(int val) {
        commentCount += val;
    }

    public boolean getAnimate() {
        return true;
    }

    public int getContentBodyWidthPortraitDp() {
        return mContentBodyWidthPortraitDp;
    }

    public void setContentBodyWidthPortraitDp(int mContentBodyWidthPortraitDp) {
        this.mContentBodyWidthPortraitDp = mContentBodyWidthPortraitDp;
    }

    public int getContentBodyWidthRequiredPortraitDp() {
        return mContentBodyWidthRequiredPortraitDp;
    }

    public void setContentBodyWidthRequiredPortraitDp(int mContentBodyWidthRequiredPortraitDp) {
        this.mContentBodyWidthRequiredPortraitDp = mContentBodyWidthRequiredPortraitDp;
    }

    public int getContentBodyHeightPortraitPx() {
        return mContentBodyHeightPortraitPx;
    }

    public void setContentBodyHeightPortraitPx(int mContentBodyHeightPortraitPx) {
        this.mContentBodyHeightPortraitPx = mContentBodyHeightPortraitPx;
    }

    public int getContentBodyWidthLandscapeDp() {
        return mContentBodyWidthLandscapeDp;
    }

    public void setContentBodyWidthLandscapeDp(int mContentBodyWidthLandscapeDp) {
        this.mContentBodyWidthLandscapeDp = mContentBodyWidthLandscapeDp;
    }

    public int getContentBodyWidthRequiredLandscapeDp() {
        return mContentBodyWidthRequiredLandscapeDp;
    }

    public void setContentBodyWidthRequiredLandscapeDp(int mContentBodyWidthRequiredLandscapeDp) {
        this.mContentBodyWidthRequiredLandscapeDp = mContentBodyWidthRequiredLandscapeDp;
    }

    public int getContentBodyHeightLandscapePx() {
        return mContentBodyHeightLandscapePx;
    }

    public void setContentBodyHeightLandscapePx(int mContentBodyHeightLandscapePx) {
        this.mContentBodyHeightLandscapePx = mContentBodyHeightLandscapePx;
    }

    /**
     * The shown subclasses call setLoaded(true) before this, so the listener already sees the step
     * as loaded when it is notified.
     */
    protected void onStepDataLoadSuccess() {
        if (mListener != null) {
            mListener.stepContentLoaded(mIndex);
        }
    }

    /**
     * Reports a failed load by index and leaves the loaded flag as it was.
     */
    protected void onStepDataLoadError() {
        if (mListener != null) {
            mListener.stepContentLoadFailed(mIndex);
        }
    }

    protected void setStepEventListener(IStepEventListener listener) {
        mListener = listener;
    }

    /**
     * Stores the content object in the shared LRU cache under the content link. This happens only
     * when the link is set and nothing is cached under it yet, and a null content object, such as
     * a bitmap that has not loaded, is not stored.
     */
    public void pushContentToCacheIfNeeded() {
        // if content isn't(!) already in cache - push it
        String cacheKey = getContentLink();
        if (cacheKey == null) {
            return;
        }
        Object value = UiHelper.getLruCache().get(cacheKey);
        if (value == null) {
            // The logged size is read before the put, so it does not count the new item.
            Logger.d("StepData:pushContentToCacheIfNeeded - new item pushed, size [%d]", UiHelper.getLruCache().size());
            value = getContentObject();
            if (cacheKey != null && value != null) {
                UiHelper.getLruCache().put(cacheKey, value);
            }
        }
    }


    /**
     * Copies all six measured sizes from a finished calculation task and replaces the
     * UNDEFINED_SIZE defaults.
     */
    public void onTaskReady(ViewCalculationTask task) {
        setContentBodyWidthPortraitDp(task.getContentBodyWidthPortraitDp());
        setContentBodyWidthRequiredPortraitDp(task.getContentBodyWidthRequiredPortraitDp());
        setContentBodyHeightPortraitPx(task.getContentBodyHeightPortraitPx());
        setContentBodyWidthLandscapeDp(task.getContentBodyWidthLandscapeDp());
        setContentBodyWidthRequiredLandscapeDp(task.getContentBodyWidthRequiredLandscapeDp());
        setContentBodyHeightLandscapePx(task.getContentBodyHeightLandscapePx());
    }

    /**
     * Packs the link, view type and six sizes under fullView keys. Under org.json a null link
     * removes its key, and if a put throws, the keys written so far are still returned.
     */
    public JSONObject toFullViewJson() {
        JSONObject res = new JSONObject();
        try {
            res.put("fullViewContentLink", getContentLink());
            res.put("fullViewContentType", getItemViewType());
            res.put("fullViewBodyWidthPortraitDp", getContentBodyWidthPortraitDp());
            res.put("fullViewBodyWidthRequiredPortraitDp", getContentBodyWidthRequiredPortraitDp());
            res.put("fullViewBodyHeightPortraitPx", getContentBodyHeightPortraitPx());
            res.put("fullViewBodyWidthLandscapeDp", getContentBodyWidthLandscapeDp());
            res.put("fullViewBodyWidthRequiredLandscapeDp", getContentBodyWidthRequiredLandscapeDp());
            res.put("fullViewBodyHeightLandscapePx", getContentBodyHeightLandscapePx());

        } catch (JSONException e) {
        }
        return res;
    }

    /**
     * Carries the same link, view type and six sizes as toFullViewJson, set directly on the item's
     * fields.
     */
    public FullViewItem toFullViewItem() {
        FullViewItem res = new FullViewItem(getContentLink(), getItemViewType());
        res.fullViewBodyWidthPortraitDp = getContentBodyWidthPortraitDp();
        res.fullViewBodyHeightPortraitPx = getContentBodyHeightPortraitPx();
        res.fullViewBodyWidthRequiredPortraitDp = getContentBodyWidthRequiredPortraitDp();
        res.fullViewBodyWidthLandscapeDp = getContentBodyWidthLandscapeDp();
        res.fullViewBodyWidthRequiredLandscapeDp = getContentBodyWidthRequiredLandscapeDp();
        res.fullViewBodyHeightLandscapePx = getContentBodyHeightLandscapePx();
        return res;
    }

    public long getObtainmentTimestamp() {
        return mObtainmentTimestamp;
    }

    public void setObtainmentTimestamp(long mObtainmentTimestamp) {
        this.mObtainmentTimestamp = mObtainmentTimestamp;
    }


}
