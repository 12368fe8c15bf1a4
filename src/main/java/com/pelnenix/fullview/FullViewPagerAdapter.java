/*
 * Builds the pager pages, one per FullViewItem: type 1 becomes a zoomable image framed in white,
 * type 0 a WebView loaded with an HTML document, both read from FullViewHelper.contentCache by the
 * item's link. Page holders live in a SparseArray keyed by position, created in instantiateItem
 * and destroyed in destroyItem or destroy. A web page stays hidden until its script calls the
 * AndroidBridge interface; that event is posted through an IncomingHandler, and handleMessage then
 * pushes a content width via setContentWidth and shows the view. mCurrentPosition, set on page
 * selection, picks the holder that the ancestor scroll checks consult.
 */
package com.pelnenix.fullview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Message;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.pelnenix.analytics.api.AnalyticsLogger;
import com.pelnenix.qna.R;
import com.pelnenix.sdk.utils.Destroyable;
import com.pelnenix.sdk.utils.IncomingHandler;
import com.pelnenix.tbs.screens.solutions.customViews.solutionssteps.StepWebView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import analytics.AnalyticsParamsBuilder;
import com.pelnenix.services.analytics.BugAnalytics;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import vs.FullViewHelper;

public class FullViewPagerAdapter extends PagerAdapter implements IncomingHandler.IncomingHandlerProvider, Destroyable
{

	/**
	 * Codes for messages posted by the JavaScript bridge; handleMessage acts only on the
	 * MathJax-finished code, so a loaded message has no effect.
	 */
	private static final int JS_EVENT_LOADED               = 25;
	private static final int JS_EVENT_MATHJAX_FINISHED     = 26;

	public static IncomingHandler getHandler(FullViewPagerAdapter handlerProvider){
		return handlerProvider.mHandler;
	}

	private IncomingHandler				mHandler				= null;
	private ArrayList<FullViewItem>     mItemsArray;
	/**
	 * Holders for the pages currently built, keyed by pager position; a missing key means the page
	 * was never built or was destroyed.
	 */
	private SparseArray<SampleAdapterViewHolder> mViews;
	/**
	 * Position of the page last selected, read by the ancestor-move checks; it starts at 0 and
	 * changes only in onPageSelected.
	 */
	private int                         mCurrentPosition        = 0;


	/**
	 * Copies the item references into a list, so replacing elements in the caller's array later
	 * does not change the pages; a null array throws here.
	 */
	public FullViewPagerAdapter(final FullViewItem[] items)
	{
		// Bridge callbacks post messages here rather than touching views, because methods marked
		// @JavascriptInterface are called on a WebView background thread.
		mHandler = new IncomingHandler(this);
		mItemsArray = new ArrayList<>(0);
		mItemsArray.addAll(Arrays.asList(items));
		mViews = new SparseArray<>(items.length);
	}

	private void addViewToContainer(ViewGroup container, View view)
	{
		container.addView(view);
	}


	/**
	 * Destroys and clears a holder's WebView; image holders need no release here, and a null
	 * holder is ignored.
	 */
	private void destroyViewHolder(SampleAdapterViewHolder viewHolder)
	{
		if (viewHolder == null)
		{
			return;
		}

		if (viewHolder.webView != null)
		{
			viewHolder.webView.destroy();
			viewHolder.webView = null;
		}


	}

	@Override
	public void destroy() {
		if (mViews != null)
		{
			// Destroys every remaining web view, then empties the map; the page layouts are not
			// removed from any container here.
			for (int i = 0; i < mViews.size(); i++)
			{
				destroyViewHolder(mViews.valueAt(i));
			}
			mViews.clear();
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		AnalyticsLogger.info("FullViewPagerAdapter:destroyItem - position [%d]",position);
		container.removeView((View) object);
		if (mViews != null)
		{
			destroyViewHolder(mViews.get(position));
			mViews.remove(position);
		}
	}

	/**
	 * Image and HTML pages share one cache keyed by content link; for an image item the entry is
	 * cast to Bitmap.
	 */
	public Bitmap getBitmapForHolder(SampleAdapterViewHolder viewHolder){
		String key = viewHolder.viewItem.fullViewContentLink;
		return (Bitmap) FullViewHelper.contentCache.get(key);
	}

	@Override
	public int getCount()
	{
		return mItemsArray == null ? 0 : mItemsArray.size();
	}

	public String getHtmlForHolder(SampleAdapterViewHolder viewHolder){
		String key = viewHolder.viewItem.fullViewContentLink;
		return (String) FullViewHelper.contentCache.get(key);
	}


	@Override
	public void handleMessage(final Message msg) {
		final int messageCode = msg.what;
		final int position = (Integer) msg.obj;
		switch (messageCode)
		{
			case JS_EVENT_MATHJAX_FINISHED:
				final SampleAdapterViewHolder holder = mViews.get(position);

				if (holder == null || holder.webView == null) {
					return;
				}
				onPageLoaded(position, holder.webView);
			break;
		}
	}

	/**
	 * The enclosing view may take a downward move only when the selected page cannot scroll
	 * further. A web page answers for itself, and an image page checks canScroll(1). A page with
	 * neither view, or with no holder, allows the move.
	 */
	public boolean isAllowAncestorMoveDown() {
		SampleAdapterViewHolder firstHolder = mViews.get(mCurrentPosition);
		if (firstHolder == null)
			return true;
		if (firstHolder.webView != null)
			return firstHolder.webView.isAllowAncestorMoveDown();
		else if (firstHolder.photoView != null)
			return !firstHolder.photoView.canScroll(1);
		return true;
	}

	/**
	 * Mirror of the downward check, asking an image page about direction -1.
	 */
	public boolean isAllowAncestorMoveUp() {
		SampleAdapterViewHolder firstHolder = mViews.get(mCurrentPosition);
		if (firstHolder == null)
			return true;
		if (firstHolder.webView != null)
			return firstHolder.webView.isAllowAncestorMoveUp();
		else if (firstHolder.photoView != null)
			return !firstHolder.photoView.canScroll(-1);
		return true;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// instantiateItem returns the holder's main layout as the page key, so the key and the
		// page view are the same object.
		return view == object;
	}

	/**
	 * Does nothing for a holder without a WebView. Settings, client and bridge are all set before
	 * the load, so the page runs with JavaScript and can reach AndroidBridge from its first
	 * script.
	 */
	public void loadHtmlToViewHolder(final SampleAdapterViewHolder viewHolder, String html)
	{
		if (viewHolder.webView != null)
		{
			WebSettings webSettings = viewHolder.webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setSupportZoom(true);
			webSettings.setDisplayZoomControls(false);
			webSettings.setBuiltInZoomControls(true);

			viewHolder.webView.setWebViewClient(new WebViewClient()
			{
				@Override
				public void onPageFinished(final WebView view, final String url)
				{
					// Page finish is only logged and reported; the view stays hidden until the
					// bridge's MathJax-finished event arrives.
					AnalyticsLogger.info("FullViewPagerAdapter:loadUrlToWebView:onPageFinished - PAGE LOADED [%d]", viewHolder.position);
					AnalyticsParamsBuilder paramsBuilder = new AnalyticsParamsBuilder();
					paramsBuilder.put(SystemClock.uptimeMillis(), "uptimeMillis");
					paramsBuilder.put(viewHolder.position, "stepIndex");
					BugAnalytics.getInstance().trackBugWithParams("MOCS-522", "step WebView loaded", paramsBuilder.params);
				}

				@Override
				public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl)
				{
					AnalyticsLogger.error("FullViewPagerAdapter:loadUrlToWebView:onReceivedError - PAGE FAILED [%d]", viewHolder.position);
					super.onReceivedError(view, errorCode, description, failingUrl);
				}

			});
			AnalyticsLogger.info("FullViewPagerAdapter:loadUrlToWebView - LOAD THE HTML");
			// The bridge carries the holder position, so each callback names the page it came
			// from.
			viewHolder.webView.addJavascriptInterface(new JavaScriptInterface(viewHolder.position), "AndroidBridge");
			if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
				WebSettingsCompat.setAlgorithmicDarkeningAllowed(webSettings, true);
			}

			// The document gets an http origin instead of a data URL. Loading reads the current
			// settings, so the dark setting above is applied before this call.
			viewHolder.webView.loadDataWithBaseURL("http://localhost", html, "text/html", "UTF-8", null);

			viewHolder.webView.setBackgroundColor(Color.TRANSPARENT);
		}
	}



	/**
	 * Only a built web page is resized; image pages and positions that are not built are ignored.
	 */
	public void onOrientationChanged(final int newOrientation, int currentIndex)
	{
		final SampleAdapterViewHolder holder = mViews.get(currentIndex);
		if (holder == null)
		{
			return;
		}

		if (holder.webView != null)
		{
			updateWebViewSize(currentIndex, holder.webView);
		}

	}

	/**
	 * Sends the width first, then reveals the view that was set to GONE at creation.
	 */
	private void onPageLoaded(int currentIndex, final StepWebView webView)
	{
		AnalyticsLogger.info("FullViewPagerAdapter:onPageLoaded");
		updateWebViewSize(currentIndex, webView);
		showWebView(webView);
	}

	/**
	 * The return value says whether the page being left, not the new one, had a bitmap; in every
	 * case mCurrentPosition moves to pageIndex.
	 */
	public boolean onPageSelected(int pageIndex) {
		final SampleAdapterViewHolder holder = mViews.get(mCurrentPosition);
		if (holder == null)
		{
			mCurrentPosition = pageIndex;
			return false;
		}

		if (holder.bitmap == null) {
			mCurrentPosition = pageIndex;
			return false;
		}

		mCurrentPosition = pageIndex;
		return true;
	}
	/**
	 * On OutOfMemoryError the holder loses its bitmap and image view, so later ancestor checks for
	 * this page fall back to allowing the move.
	 */
	public void setBitmapToViewHolder(final SampleAdapterViewHolder viewHolder, final Bitmap bitmap)
	{
		try
		{
			viewHolder.bitmap = bitmap;

			// Create rectangle that is 8 pixel larger/smaller on all sides
			// This will be used as frame
			RectF rectf = new RectF(8.0f, 8.0f, bitmap.getWidth() + 8.0f, bitmap.getHeight() + 8.0f);

			Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			// Example: a 100x50 bitmap gives a 116x66 result with the original drawn into
			// (8,8)-(108,58), leaving an 8-pixel white border.
			Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth() + 16, bitmap.getHeight() + 16, bitmap.getConfig());

			// Draw frame white fill:
			Canvas canvas = new Canvas(resultBitmap);
			canvas.setDensity(bitmap.getDensity());
			canvas.drawColor(Color.WHITE);
			canvas.drawBitmap(bitmap, rect, rectf, new Paint(256));

			viewHolder.photoView.setImageBitmap(resultBitmap);
			// Resets the zoom to 1 over a 200 ms animation, so the framed image starts unzoomed.
			viewHolder.photoView.zoomTo(1.0f, 200L);
			AnalyticsParamsBuilder paramsBuilder = new AnalyticsParamsBuilder();
			paramsBuilder.put(SystemClock.uptimeMillis(), "uptimeMillis");
			paramsBuilder.put(viewHolder.position, "stepIndex");
			BugAnalytics.getInstance().trackBugWithParams("MOCS-522", "step ImageView loaded", paramsBuilder.params);

		}

		catch (java.lang.OutOfMemoryError e)
		{
			AnalyticsLogger.error("FullViewImageAdapter:instantiateTouchImageView - OUT OF MEMORY EXCEPTION");
			viewHolder.bitmap = null;
			viewHolder.photoView = null;
		}
	}

	@Override
	public View instantiateItem(ViewGroup container, int position)
	{
		AnalyticsLogger.info("FullViewPagerAdapter:instantiateItem - position [%d]",position);
		View res=null;
		SampleAdapterViewHolder holder = mViews.get(position);
		if (holder == null)
		{
			final int currentType = mItemsArray.get(position).fullViewContentType;
			switch (currentType)
			{
				// image content
				case 1:
					holder = instantiateImageView(container, position);
					addViewToContainer(container, holder.mainLayout);
					res = holder.mainLayout;
				break;

				// html content
				case 0:
					holder = instantiateWebView(container, position);
					addViewToContainer(container, holder.mainLayout);
					res = holder.mainLayout;
					break;
			}

			mViews.put(position, holder);
		}
		return res;
	}

	/**
	 * Also sets the pager container's background. Without a cached bitmap the page stays empty
	 * until setBitmapToViewHolder is called.
	 */
	private SampleAdapterViewHolder instantiateImageView(ViewGroup container, int position)
	{
		// Create the PhotoView
		SampleAdapterViewHolder viewHolder = new SampleAdapterViewHolder(mItemsArray.get(position), position);

		viewHolder.mainLayout = new FrameLayout(container.getContext());
		viewHolder.photoView = new ImageViewTouch(container.getContext(), null);
		viewHolder.mainLayout.addView(viewHolder.photoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		container.setBackgroundResource(R.drawable.background_ellipse);
		viewHolder.bitmap = getBitmapForHolder(viewHolder);
		if (viewHolder.bitmap != null)
		{// If we have cached bitmap, use it
			setBitmapToViewHolder(viewHolder, viewHolder.bitmap);
		}

		return viewHolder;
	}

	/**
	 * Without cached HTML, nothing is loaded until loadHtmlToViewHolder is called, and the view
	 * stays GONE until the bridge reports that MathJax finished.
	 */
	private SampleAdapterViewHolder instantiateWebView(ViewGroup container, int position)
	{
		AnalyticsLogger.info("FullViewPagerAdapter:instantiateWebView - Create the WebView");
		LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(
			Context.LAYOUT_INFLATER_SERVICE);

		SampleAdapterViewHolder viewHolder = new SampleAdapterViewHolder(mItemsArray.get(position), position);
		viewHolder.mainLayout = (FrameLayout) inflater.inflate(R.layout.question_view_layout, container, false);

		viewHolder.webView = viewHolder.mainLayout.findViewById(R.id.webview);
		viewHolder.webView.setVisibility(View.GONE);

		viewHolder.htmlContent = getHtmlForHolder(viewHolder);
		if (viewHolder.htmlContent != null)
		{// If we have a cached document, load it
			loadHtmlToViewHolder(viewHolder, viewHolder.htmlContent);
		}

		return viewHolder;
	}

	private void showWebView(final StepWebView webView){

		webView.setVisibility(android.view.View.VISIBLE);
	}

	/**
	 * Sends the stored width for the current orientation, or the measured one, to the page's
	 * setContentWidth script function; for example 381 becomes javascript:setContentWidth(381);.
	 */
	private void updateWebViewSize(int currentIndex, final StepWebView webView)
	{
		if (webView != null)
		{
			// how much width needed from the question body content (in DP)
			int requiredDp = getCurrentWebViewContentWidth(currentIndex);

			// With no stored width, the view width is measured and sent instead.
			if (requiredDp == FullViewItem.UNDEFINED_SIZE)
			{// need to calculate the desired body content width
				requiredDp = getWebViewWidth(webView);
			}
			{// just update the required body content width
				// Locale.US keeps the number in ASCII digits whatever the device locale.
				String url = String.format(Locale.US, "javascript:setContentWidth(%d);", requiredDp);
				AnalyticsLogger.info("FullViewPagerAdapter:updateWebViewWidth - [%s]", url);
				webView.loadUrl(url);
			}
		}
	}

	/**
	 * Any orientation other than portrait, including an undefined one, uses the landscape width.
	 */
	private int getCurrentWebViewContentWidth(int currentIndex) {
		int requiredDp;
		FullViewItem item = mItemsArray.get(currentIndex);
		int orientation = FullViewHelper.getOrientation();
		if (orientation == Configuration.ORIENTATION_PORTRAIT){
			requiredDp = item.fullViewBodyWidthRequiredPortraitDp;
		}else {
			requiredDp = item.fullViewBodyWidthRequiredLandscapeDp;
		}
		return requiredDp;
	}

	/**
	 * Converts the orientation's stored pixel width minus the WebView's side margins to dp. With
	 * 1080 px, margins of 16 and 16 and a density of 2.75, (1080-32)/2.75 = 381.09, which rounds
	 * to 381. The cast requires the WebView's layout params to be FrameLayout ones.
	 */
	private int getWebViewWidth(StepWebView webView) {
		float parentWidthMinusMargin = 0;
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)webView.getLayoutParams();
		if (FullViewHelper.getOrientation()== Configuration.ORIENTATION_PORTRAIT){
			parentWidthMinusMargin = FullViewHelper.portraitWidth - (params.leftMargin + params.rightMargin);
		}else{
			parentWidthMinusMargin = FullViewHelper.landscapeWidth - (params.leftMargin + params.rightMargin);
		}
		int desiredWidthDp = Math.round(parentWidthMinusMargin / FullViewHelper.density);
		return desiredWidthDp;
	}

	/**
	 * Per-page state: item and position are fixed, an image page fills photoView and bitmap, and a
	 * web page fills webView and htmlContent.
	 */
	public static class SampleAdapterViewHolder
	{
		public final FullViewItem viewItem;
		Bitmap bitmap;

		String htmlContent;
		ImageViewTouch photoView;
		StepWebView webView;
		public final int position;
		public FrameLayout mainLayout;


		public SampleAdapterViewHolder(final FullViewItem item, final int position)
		{
			this.viewItem = item;
			this.position = position;
		}
	}

	/**
	 * Exposed to page scripts as AndroidBridge. Each instance is tied to one page position and
	 * only posts messages, leaving all view work to handleMessage.
	 */
	public class JavaScriptInterface
	{
		private final int mPosition;

		public JavaScriptInterface(int position)
		{
			this.mPosition = position;
		}

		@JavascriptInterface
		public void mathJaxDidFinishLoading()
		{
			AnalyticsLogger.info("FullViewPagerAdapter:JavaScriptInterface:mathJaxDidFinishLoading - [%d]", mPosition);
			Message msg = getHandler(FullViewPagerAdapter.this).obtainMessage(FullViewPagerAdapter.JS_EVENT_MATHJAX_FINISHED, mPosition);
			getHandler(FullViewPagerAdapter.this).sendMessage(msg);
		}

		@JavascriptInterface
		public void windowDidFinishLoading()
		{
			AnalyticsLogger.info("FullViewPagerAdapter:JavaScriptInterface:windowDidFinishLoading - [%d]", mPosition);
			Message msg = getHandler(FullViewPagerAdapter.this).obtainMessage(FullViewPagerAdapter.JS_EVENT_LOADED, mPosition);
			getHandler(FullViewPagerAdapter.this).sendMessage(msg);
		}
	}
}
