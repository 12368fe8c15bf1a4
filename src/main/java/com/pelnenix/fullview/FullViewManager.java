/*
 * Ties a ViewPager of full view pages to a toolbar: initFullView builds the pager adapter from an
 * item array and picks a start page, and every later page change runs through setIndex, which
 * stores the index, moves the pager and retitles the toolbar. The current index is also passed to
 * the adapter for orientation changes and, through onPageSelected, for the checks on whether an
 * enclosing view may take a vertical drag.
 */
package com.pelnenix.fullview;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelnenix.qna.R;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.sdk.utils.Destroyable;
import com.pelnenix.tbs.solutionssteps.TouchValidator;

import androidx.core.content.ContextCompat;

public class FullViewManager implements ViewPager.OnPageChangeListener,View.OnTouchListener,View.OnClickListener,Destroyable,TouchValidator
{

	protected Context mContext;
	protected ImageViewTouchViewPager mViewPager;
	protected FullViewPagerAdapter mAdapter;
	protected int mCurrentStepIndex=0;
	protected boolean mIsInitialized=false;
	protected PelnenixToolbar pelnenixToolbar;
	protected FullViewItem[] fullViewData;

	/**
	 * The base version yields an empty title; subclasses override it to build the toolbar text
	 * from the 0-based position and the item count.
	 */
	public String getTitleFormat(int position, int count) {
		return "";
	}

	/** The full view whose toolbar is the container's own (fullview_toolbar), as the older screens lay it out. */
	public FullViewManager(Context context, View containerView) {
		this(context, containerView, (PelnenixToolbar) containerView.findViewById(R.id.fullview_toolbar));
	}

	public FullViewManager(Context context,View containerView, PelnenixToolbar pelnenixToolbar) {
		mAdapter = null;
		mContext = context;
		mViewPager = containerView.findViewById(R.id.image_view_pager);
		mViewPager.setBackgroundColor(ContextCompat.getColor(context, R.color.horizon_neutral_200));
		mViewPager.addOnPageChangeListener(this);
		// Keeps one page on each side of the current one alive, so the adapter holds at most three
		// page views at a time.
		mViewPager.setOffscreenPageLimit(1);
		mViewPager.setCurrentItem(mCurrentStepIndex);

		this.pelnenixToolbar = pelnenixToolbar;
		pelnenixToolbar.getToolbar().setNavigationIcon(R.drawable.horizon_arrow_left);
	}

	/**
	 * Must run before setIndex or any page change, since setIndex reads fullViewData.length; the
	 * array is kept by reference.
	 */
	public void initFullView(int currentIndex, final FullViewItem[] items) {
		mCurrentStepIndex = currentIndex;
		this.fullViewData = items;
		mAdapter = new FullViewPagerAdapter(items);
		mViewPager.setAdapter(mAdapter);
		mViewPager.setCurrentItem(mCurrentStepIndex);
		mIsInitialized = true;
	}

	public boolean isInitialized() {
		return this.mIsInitialized;
	}

	/** The older question page's names: setItems is initFullView, isReady isInitialized, show(index) setIndex. */
	public void setItems(int currentIndex, FullViewItem[] items) {
		initFullView(currentIndex, items);
	}

	public boolean isReady() {
		return isInitialized();
	}

	public void show(int index) {
		setIndex(index);
	}

	/**
	 * With no adapter yet there is no page to scroll, so the enclosing view is allowed to move.
	 */
	public boolean isAllowAncestorMoveDown() {
		if (mAdapter == null)
			return true;
		else
			return mAdapter.isAllowAncestorMoveDown();
	}

	public boolean isAllowAncestorMoveUp() {
		if (mAdapter == null)
			return true;
		else
			return mAdapter.isAllowAncestorMoveUp();
	}


	/**
	 * Assumes the context is an Activity and has not been cleared by destroy.
	 */
	@Override
	public void onClick(View view) {
		((Activity)FullViewManager.this.mContext).onBackPressed();
	}

	public void onOrientationChanged(final int newOrientation)
	{
		if (mAdapter != null)
		{
			mAdapter.onOrientationChanged(newOrientation, mCurrentStepIndex);
		}
	}


	@Override
	public void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	/**
	 * setIndex retitles first; the adapter then records the new page, so later ancestor-move
	 * checks ask that page's view.
	 */
	@Override
	public void onPageSelected(int pageIndex) {
		setIndex(pageIndex);
		mAdapter.onPageSelected(pageIndex);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	public void setIndex(int stepIndex) {
		this.mCurrentStepIndex = stepIndex;
		mViewPager.setCurrentItem(mCurrentStepIndex);
		updateTitle(mCurrentStepIndex, fullViewData.length);
	}

	public void updateTitle(int position, int length) {
		pelnenixToolbar.setTitleWithGenericDesign(getTitleFormat(position, length));
	}

	/**
	 * The adapter's web views are destroyed before the pager drops the adapter, and page-change
	 * listeners are cleared; the manager cannot be used after this.
	 */
	@Override
	public void destroy() {
		mContext = null;
		if(mAdapter != null) {
			mAdapter.destroy();
		}
		mAdapter = null;
		mViewPager.clearOnPageChangeListeners();
		mViewPager.setAdapter(null);
		mViewPager = null;
		pelnenixToolbar = null;
	}

}
