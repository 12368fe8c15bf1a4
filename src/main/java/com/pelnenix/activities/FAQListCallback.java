/*
 * Receives FAQ repository events for FAQListFragment. It shows the loading view on start and
 * stores the returned categories, drawing the list at once only while resumed; otherwise onResume
 * draws them later.
 */
package com.pelnenix.activities;

import android.view.View;

import com.pelnenix.help.FAQCategory;
import com.pelnenix.help.FAQRepositoryCallbackListener;

public final class FAQListCallback implements FAQRepositoryCallbackListener
{
	public final FAQListFragment fragment;

	public FAQListCallback(FAQListFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onStartDownload()
	{
		fragment.loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onResponse(FAQCategory[] categories)
	{
		fragment.categories = categories;
		if (fragment.isResumed)
		{
			fragment.showFAQList();
		}
	}

}
