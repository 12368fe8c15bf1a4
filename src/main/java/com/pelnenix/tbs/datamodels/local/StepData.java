/*
 * Models one solution step in a list: its zero-based index, chapter and problem position, open and
 * loaded state, comment count, content link and six layout measurements that start at
 * UNDEFINED_SIZE. Subclasses supply the content and fetch it in downloadContent, which stores the
 * listener; outcomes then reach it through onStepDataLoadSuccess or onStepDataLoadError, and open
 * toggles report stepOpened or stepClosed. A ViewCalculationTask from createCalculationTask
 * measures the content, and onTaskReady copies its results in. toFullViewJson and toFullViewItem
 * export the link, view type and those measurements, and pushContentToCacheIfNeeded places
 * getContentObject in the shared LRU cache keyed by the link.
 */
package com.pelnenix.tbs.datamodels.local;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.fullview.FullViewItem;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.tbs.solutionssteps.IStepEventListener;
import com.pelnenix.ui.UiHelper;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StepData {
    /**
     * Marks a layout size that has not been computed; every measurement field holds this until
     * onTaskReady or a subclass assigns it.
     */
    public static final int UNDEFINED_SIZE = -1;

    private final int mIndex;
    /**
     * animate is private and never reassigned, so getAnimate always returns true; loaded changes
     * only through setLoaded.
     */
    private boolean loaded = false, open = false, animate = true;
    private int commentCount, chapterIndex, problemIndex;
    /**
     * View type fixed at construction: StepDataHtml passes 0, StepDataBitmap defaults to 1 and
     * StepDataBitmapBlurred passes 2.
     */
    protected final int contentType;
    private String contentLink;


    /**
     * Protected so a subclass can fill the measurements directly without running a calculation
     * task, as StepDataBitmapBlurred does.
     */
    protected int
            mContentBodyWidthPortraitDp = UNDEFINED_SIZE,
            mContentBodyWidthRequiredPortraitDp = UNDEFINED_SIZE,
            mContentBodyHeightPortraitPx   = UNDEFINED_SIZE,
            mContentBodyWidthLandscapeDp = UNDEFINED_SIZE,
            mContentBodyWidthRequiredLandscapeDp = UNDEFINED_SIZE,
            mContentBodyHeightLandscapePx  = UNDEFINED_SIZE;

    /**
     * Stays null until downloadContent calls setStepEventListener, and every notification is
     * skipped while it is null, so opening a step before its download reports nothing.
     */
    private IStepEventListener mListener = null;
    private long mObtainmentTimestamp;

    public StepData(int index, int chapterIndex, int problemIndex, int itemViewType) {
        this.mIndex = index;
        this.chapterIndex = chapterIndex;
        this.problemIndex = problemIndex;
        this.contentType = itemViewType;
    }

    public abstract String getViewClassName();
    public abstract Object getContentObject();
    public abstract ViewCalculationTask createCalculationTask();
    public abstract void downloadContent(IStepEventListener stepEventListener);

    /**
     * The index is zero-based, so the step at index 0 gets the number 1 in the step_title_format
     * resource.
     */
    public String getTitle(){
        return String.format(PelnenixStudyApp.instance().getString(R.string.step_title_format), this.mIndex + 1);
    }

    public int getItemViewType() {return contentType;}
    public int getIndex() { return mIndex; }
    protected void setChapterAndProblemIndex(int chapterIndex, int problemIndex) {
        this.chapterIndex = chapterIndex;
        this.problemIndex = problemIndex;
    }
    public int getChapterndex() { return chapterIndex; }
    public int getProblemIndex() { return problemIndex; }
    public boolean isLoaded(){ return loaded; }
    protected void setLoaded(boolean value){ loaded = value; }

    public void titleClicked() {
        setOpen(!open);
    }

    public boolean getAnimate() { return animate; }
    public boolean isOpen() { return open; }

    /**
     * Notifies only on an actual change, so calling setOpen(true) twice fires stepOpened once.
     */
    public void setOpen(boolean value) {
        if (open != value){
            open = value;
            if (mListener != null) {
                if (open) {
                    mListener.stepOpened(mIndex);
                } else {
                    mListener.stepClosed(mIndex);
                }
            }
        }
    }

    public String getContentLink() {
        return contentLink;
    }

    public void setLink(String value) { contentLink = value; }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int value) { commentCount = value; }

    /**
     * Adds the value as given with no bounds check, so a negative value lowers the count.
     */
    public void increaseCommentCount(int value){
        commentCount += value;
    }

    public int getContentBodyWidthPortraitDp() { return mContentBodyWidthPortraitDp; }
    public void setContentBodyWidthPortraitDp(int value) { mContentBodyWidthPortraitDp = value; }
    public int getContentBodyWidthRequiredPortraitDp() { return mContentBodyWidthRequiredPortraitDp; }
    public void setContentBodyWidthRequiredPortraitDp(int value) { mContentBodyWidthRequiredPortraitDp = value; }
    public int getContentBodyHeightPortraitPx() { return mContentBodyHeightPortraitPx; }
    public void setContentBodyHeightPortraitPx(int value) { mContentBodyHeightPortraitPx = value; }

    public int getContentBodyWidthLandscapeDp() { return mContentBodyWidthLandscapeDp; }
    public void setContentBodyWidthLandscapeDp(int value) { mContentBodyWidthLandscapeDp = value; }
    public int getContentBodyWidthRequiredLandscapeDp() { return mContentBodyWidthRequiredLandscapeDp; }
    public void setContentBodyWidthRequiredLandscapeDp(int value) { mContentBodyWidthRequiredLandscapeDp = value; }
    public int getContentBodyHeightLandscapePx() { return mContentBodyHeightLandscapePx; }
    public void setContentBodyHeightLandscapePx(int value) { mContentBodyHeightLandscapePx = value; }

    /**
     * Called by subclasses once content is stored; the index tells the listener which step
     * finished.
     */
    protected void onStepDataLoadSuccess() {
        if (mListener != null) mListener.stepContentLoaded(mIndex);
    }

    protected void onStepDataLoadError() {
        if (mListener != null) mListener.stepContentLoadFailed(mIndex);
    }

    protected void setStepEventListener(IStepEventListener stepEventListener) {
        mListener = stepEventListener;
    }

    /**
     * Writes only when a link exists and the cache has no entry for it, so content already cached
     * under that link is kept.
     */
    public void pushContentToCacheIfNeeded() {

        String contentLink = getContentLink();
        if (contentLink != null && UiHelper.getLruCache().get(contentLink) == null) { // don't re-write content if already present
            Logger.d("StepData:pushContentToCacheIfNeeded - new item pushed, size [%d]", UiHelper.getLruCache().size());
            // The content object can be null before loading completes; null is not stored, so a
            // later call can still cache it.
            Object contentObject = getContentObject();
            if (null != contentLink && null != contentObject) {
                UiHelper.getLruCache().put(contentLink, contentObject);
            }
        }

    }

    /**
     * Copies all six values unconditionally, so any the task left at UNDEFINED_SIZE overwrite
     * earlier values with -1.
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
     * Android's JSONObject.put drops the key when the value is null, so a step without a link
     * yields JSON with no fullViewContentLink entry.
     */
    public JSONObject toFullViewJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fullViewContentLink", getContentLink());
            jsonObject.put("fullViewContentType", getItemViewType());
            jsonObject.put("fullViewBodyWidthPortraitDp", getContentBodyWidthPortraitDp());
            jsonObject.put("fullViewBodyWidthRequiredPortraitDp", getContentBodyWidthRequiredPortraitDp());
            jsonObject.put("fullViewBodyHeightPortraitPx", getContentBodyHeightPortraitPx());
            jsonObject.put("fullViewBodyWidthLandscapeDp", getContentBodyWidthLandscapeDp());
            jsonObject.put("fullViewBodyWidthRequiredLandscapeDp", getContentBodyWidthRequiredLandscapeDp());
            jsonObject.put("fullViewBodyHeightLandscapePx", getContentBodyHeightLandscapePx());
        } catch (JSONException e) {
            // nothing to do, jsonObject will contain only partially filled data
        }
        return jsonObject;
    }

    /**
     * Carries the same link, view type and six measurements as toFullViewJson, as a FullViewItem
     * object.
     */
    public FullViewItem toFullViewItem() {
        FullViewItem fullViewItem = new FullViewItem(getContentLink(), getItemViewType());
        fullViewItem.fullViewBodyWidthPortraitDp = getContentBodyWidthPortraitDp();
        fullViewItem.fullViewBodyHeightPortraitPx = getContentBodyHeightPortraitPx();
        fullViewItem.fullViewBodyWidthRequiredPortraitDp = getContentBodyWidthRequiredPortraitDp();
        fullViewItem.fullViewBodyWidthLandscapeDp = getContentBodyWidthLandscapeDp();
        fullViewItem.fullViewBodyWidthRequiredLandscapeDp = getContentBodyWidthRequiredLandscapeDp();
        fullViewItem.fullViewBodyHeightLandscapePx = getContentBodyHeightLandscapePx();
        return fullViewItem;
    }

    public long getObtainmentTimestamp() {
        return mObtainmentTimestamp;
    }

    public void setObtainmentTimestamp(long value) {
        mObtainmentTimestamp = value;
    }
}
