/*
 * Renders a cell's HTML math in a MathWebView and shows a shimmer placeholder while content not
 * yet in the render cache is drawn. Each bind resets the recycled holder and sizes the view from
 * the cache or a collapsed default. It then passes the text and cache ID to a
 * MathWebViewController, which calls back through CustomRenderListener. Uncached renders are
 * revealed with animation after a delay posted on a Handler, and cached ones at once. The
 * controller, cache, handler and KaTeX version string are shared by all holders of this binder,
 * and callbacks hold the binder and holder weakly.
 */
package com.pelnenix.qna.answers.enhanced_content.math_webview;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.pelnenix.R;
import com.pelnenix.sdk.utils.Destroyable;
import com.pelnenix.math_webview.Customization;
import com.pelnenix.math_webview.MathWebView;
import com.pelnenix.math_webview.RenderInfo;
import com.pelnenix.math_webview.RenderListener;
import com.pelnenix.math_webview.cache.MathWebViewCacheI;
import com.pelnenix.math_webview.cache.MathWebViewRuntimeCache;
import com.pelnenix.math_webview.controller.MathWebViewController;
import com.pelnenix.qna.answers.QuestionAndAnswersAdapter;
import com.pelnenix.qna.answers.enhanced_content.datapopulating.CSSProvider;
import com.pelnenix.utils.ui.AlphaUtil;
import com.pelnenix.utils.ui.ResizeUtil;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.lang.ref.WeakReference;

public class MathWebViewCellItemBinder extends ItemBinder<MathWebViewCellModel, MathWebViewCellItemBinder.MathWebViewViewHolder> implements Destroyable {

    /**
     * Delay in milliseconds, passed to Handler.postDelayed, between an uncached render finishing
     * and the view replacing the shimmer.
     */
    public static final int SHIMMER_DURATION = 500;
    /**
     * KaTeX version added to each reported render error; filled lazily by getKatexVersionIfNeeded
     * and kept for the binder's lifetime.
     */
    String katex_version_name = "";

    /**
     * Given mathCacheProvider in the constructor, so this binder and the controller consult the
     * same cache.
     */
    private MathWebViewController mathWebViewController = new MathWebViewController();
    private Customization mathWebViewCustomization;
    private Handler handler;
    private MathWebViewCacheI mathCacheProvider = new MathWebViewRuntimeCache();

    private WeakReference<QuestionAndAnswersAdapter> weakAdapter;

    public MathWebViewCellItemBinder(Context context, QuestionAndAnswersAdapter adapter) {
        mathWebViewController.setCacheProvider(mathCacheProvider);
        // The no-argument Handler uses the Looper of the thread running the constructor, so
        // delayed reveals run on that thread.
        handler = new Handler();
        weakAdapter = new WeakReference<>(adapter);

        // The CSS read from the context is built into one Customization that every cell reuses.
        CSSProvider cssStyles = new CSSProvider();
        String styles = cssStyles.getCssStyles(context);
        mathWebViewCustomization = new Customization.Builder()
                .setStyles(styles)
                .build();
    }

    @Override
    public MathWebViewViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new MathWebViewViewHolder(inflater.inflate(R.layout.qna_ec_math_webview_cell, parent, false));
    }

    @Override
    public void bind(MathWebViewViewHolder holder, MathWebViewCellModel model) {
        // Reset must come first. It cancels a pending reveal and render left from the holder's
        // previous model, which would otherwise fill this holder with stale output.
        prepareForRecycler(holder);
        // Sized without animation, so a cached cell takes its final height at once and an uncached
        // one keeps the collapsed height during the shimmer.
        updateMathWebViewSize(holder, model, false);
        updateMathWebViewText(holder, model);
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof MathWebViewCellModel;
    }


    @Override
    public void destroy() {

        mathCacheProvider.clearCache();
        mathCacheProvider = null;
        mathWebViewController.destroy();
        mathWebViewController = null;
        // Passing null removes every pending callback and message, including any scheduled
        // RenderedDoneRunnable.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Resets the view state and scheduled animations of the holder, and cancels
     * the current WebView rendering.
     */
    private void prepareForRecycler(MathWebViewViewHolder holder) {

        resetViewState(holder);
        mathWebViewController.cancelRendering(holder.mathWebView);
    }

    /**
     * Resets the Math View states and animations, to be just like a new one
     */
    private void resetViewState(MathWebViewViewHolder holder) {

        resetMathWebView(holder);
        clearRenderedDoneRunnable(holder);
        hideShimmerAnimation(holder);
    }

    /**
     * Check if there's a Runnable scheduled for the Math Web View, to be executed later,
     * if there is, we cancel it.
     */
    private void clearRenderedDoneRunnable(MathWebViewViewHolder holder) {

        if (holder.renderedDoneRunnable != null) {
            handler.removeCallbacks(holder.renderedDoneRunnable);
            holder.renderedDoneRunnable = null;
        }
    }

    private void resetMathWebView(MathWebViewViewHolder holder) {

        // Hidden and at alpha 0, so the later fade-in from showMathWebView starts from fully
        // transparent.
        holder.mathWebView.setVisibility(View.INVISIBLE);
        holder.mathWebView.setAlpha(0f);

        AlphaUtil.cancelAlphaAnimation(holder.mathWebView);
        ResizeUtil.cancelResizeAnimation(holder.mathWebView);
    }

    private void updateMathWebViewText(final MathWebViewViewHolder holder, final MathWebViewCellModel model) {
        String cacheID = model.getCacheID();
        String htmlText = model.getHtmlText();
        // Cache state is read before rendering starts and carried in the listener, so the reveal
        // choice reflects the state at bind time.
        boolean isNotCached = !mathCacheProvider.isCached(cacheID);
        if (isNotCached) {
            showShimmerAnimation(holder);
        }

        RenderListener renderListener = new CustomRenderListener(this, holder, model, isNotCached);
        mathWebViewController.setInputText(htmlText, mathWebViewCustomization, holder.mathWebView, cacheID, renderListener);
    }

    //called when WebView rendering is done
    private void handleRenderingDone(MathWebViewViewHolder holder, MathWebViewCellModel model, boolean isNotCached, RenderInfo renderInfo) {

        // Uncached views keep the shimmer for SHIMMER_DURATION ms before the animated reveal. The
        // runnable is stored on the holder so a rebind can cancel it.
        if (isNotCached) {
            //un-cached Math WebViews are shown after a short delay
            holder.renderedDoneRunnable = new RenderedDoneRunnable(this, holder, model, renderInfo);
            handler.postDelayed(holder.renderedDoneRunnable, SHIMMER_DURATION);
        }
        else {
            // Cached content is revealed at once without a resize animation, because bind already
            // set its height.
            populateViewAfterWebViewRendered(holder, model, renderInfo, false);
        }
    }

    private void populateViewAfterWebViewRendered(MathWebViewViewHolder holder, MathWebViewCellModel model, RenderInfo renderInfo, boolean animated) {

        hideShimmerAnimation(holder);
        updateMathWebViewSize(holder, model, animated);
        showMathWebView(holder);
        // Read after rendering because the web view's config can then be queried; only the first
        // successful read is stored.
        getKatexVersionIfNeeded(holder);

        //report any KaTeX render errors
        if(renderInfo.getKatexErrors() != null) {
            // Sends one report per KaTeX error, each prefixed with the version; nothing is
            // reported once the adapter has been collected.
            for(String error :renderInfo.getKatexErrors()) {
                QuestionAndAnswersAdapter adapter = weakAdapter.get();
                if(adapter != null) {
                    adapter.onKatexErrorFound("KatexVersion: " + katex_version_name + ", EC rendering error: " + error);
                }
            }
        }
    }

    private void getKatexVersionIfNeeded(MathWebViewViewHolder holder) {
        if(this.katex_version_name == null || this.katex_version_name.length()== 0) {
            // Every link in the chain is checked, and any missing one leaves the version unset so
            // a later render can try again.
            if(holder != null && holder.mathWebView != null && holder.mathWebView.getConfig() != null && holder.mathWebView.getConfig().getHtmlProvider() != null && holder.shimmerLayout != null && holder.shimmerLayout.getContext() != null) {
                this.katex_version_name= holder.mathWebView.getConfig().getHtmlProvider().getProviderVersion(holder.shimmerLayout.getContext());
            }
        }
    }

    private void showMathWebView(MathWebViewViewHolder holder) {
        holder.mathWebView.setVisibility(View.VISIBLE);
        AlphaUtil.showViewAnimated(holder.mathWebView);
    }

    private void showShimmerAnimation(MathWebViewViewHolder holder) {

        holder.shimmerLayout.setVisibility(View.VISIBLE);
        holder.shimmerLayout.startShimmerAnimation();
    }

    private void hideShimmerAnimation(MathWebViewViewHolder holder) {

        holder.shimmerLayout.stopShimmerAnimation();
        holder.shimmerLayout.setVisibility(View.GONE);
    }

    private void updateMathWebViewSize(MathWebViewViewHolder holder, MathWebViewCellModel model, boolean animated) {

        MathWebView mathWebView = holder.mathWebView;
        Context context = mathWebView.getContext();

        int expectedHeight = getMathWebViewExpectedHeight(context, model);
        if (animated) {
            ResizeUtil.resizeViewAnimated(mathWebView, expectedHeight);
        }
        else {
            ResizeUtil.resizeView(mathWebView, expectedHeight);
        }
    }

    /**
     * The collapsed dimension is the floor. With a 100px collapsed height, a cached render of
     * 240px gives 240, a cached 60px gives 100, and an uncached ID gives 100.
     */
    private int getMathWebViewExpectedHeight(Context context, MathWebViewCellModel model) {

        int viewHeight = getMathWebViewCollapsedHeight(context);

        if (isMathWebViewCached(model.getCacheID())) {

            String cacheID = model.getCacheID();
            int webViewHeight = mathCacheProvider.getCachedRenderInfo(cacheID).getRenderedPixelHeight();
            viewHeight = Math.max(webViewHeight, viewHeight);
        }

        return viewHeight;
    }

    private boolean isMathWebViewCached(String cacheID) {
        return mathCacheProvider.isCached(cacheID);
    }

    private int getMathWebViewCollapsedHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.qna_ec_math_webview_height_collapsed);
    }

    @Override
    public int getSpanSize(int position) {
        return position;
    }

    static class MathWebViewViewHolder extends ItemViewHolder<MathWebViewCellModel> {

        MathWebView mathWebView;
        ShimmerLayout shimmerLayout;
        /**
         * Pending delayed reveal for this holder, or null when none is scheduled.
         */
        Runnable renderedDoneRunnable;

        public MathWebViewViewHolder(View itemView) {
            super(itemView);
            mathWebView = itemView.findViewById(R.id.math_webview);
            shimmerLayout = itemView.findViewById(R.id.qna_ec_mathwebview_shimmer);
        }
    }

    /**
     * Delayed reveal task. Weak references let the binder and holder be collected while it waits,
     * and in that case it does nothing.
     */
    private static class RenderedDoneRunnable implements Runnable {

        private WeakReference<MathWebViewCellItemBinder> weakBinder;
        private WeakReference<MathWebViewViewHolder> weakHolder;
        private MathWebViewCellModel model;
        private RenderInfo renderInfo;

        private RenderedDoneRunnable(MathWebViewCellItemBinder binder, MathWebViewViewHolder holder, MathWebViewCellModel model, RenderInfo renderInfo) {

            weakBinder = new WeakReference<>(binder);
            weakHolder = new WeakReference<>(holder);
            this.model = model;
            this.renderInfo = renderInfo;
        }

        @Override
        public void run() {
            MathWebViewCellItemBinder binder = weakBinder.get();
            MathWebViewViewHolder holder = weakHolder.get();
            if ((binder != null) && (holder != null)) {
                binder.populateViewAfterWebViewRendered(holder, model, renderInfo, true);
            }
        }
    }

    /**
     * Controller callback that forwards a finished render to handleRenderingDone with the
     * bind-time model and cache state. It drops the render if the binder or holder is gone.
     */
    private static class CustomRenderListener implements RenderListener {

        private WeakReference<MathWebViewCellItemBinder> weakBinder;
        private WeakReference<MathWebViewViewHolder> weakHolder;
        private MathWebViewCellModel model;
        private boolean isNotCached;

        private CustomRenderListener(MathWebViewCellItemBinder binder, MathWebViewViewHolder holder, MathWebViewCellModel model, boolean isNotCached) {

            weakBinder = new WeakReference<>(binder);
            weakHolder = new WeakReference<>(holder);
            this.model = model;
            this.isNotCached = isNotCached;
        }

        @Override
        public void onRendered(RenderInfo renderInfo) {

            MathWebViewCellItemBinder binder = weakBinder.get();
            MathWebViewViewHolder holder = weakHolder.get();
            if ((binder != null) && (holder != null)) {
                binder.handleRenderingDone(holder, model, isNotCached, renderInfo);
            }
        }
    }
}
