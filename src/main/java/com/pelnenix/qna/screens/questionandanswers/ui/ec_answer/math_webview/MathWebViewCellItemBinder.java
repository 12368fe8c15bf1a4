/*
 * Binds math HTML cells to a web view in a list, keeping a shimmer placeholder and a fixed height
 * in place until rendering completes. Each bind resets the recycled holder, sizes the web view
 * from the cached render height or the collapsed dimension, and hands the HTML to a shared
 * controller along with a render listener. When the listener reports a render, content that was
 * not cached at bind time is revealed after a delay by a runnable posted on the binder's handler,
 * while cached content is revealed at once. Both paths hide the shimmer, resize the view, fade it
 * in and report KaTeX errors to the adapter. The cache, controller, handler and KaTeX version
 * string are shared by every holder this binder serves.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.math_webview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.pelnenix.math_webview.Customization;
import com.pelnenix.math_webview.MathWebView;
import com.pelnenix.math_webview.RenderInfo;
import com.pelnenix.math_webview.RenderListener;
import com.pelnenix.math_webview.cache.MathWebViewCacheI;
import com.pelnenix.math_webview.cache.MathWebViewRuntimeCache;
import com.pelnenix.math_webview.controller.MathWebViewController;
import com.pelnenix.qna.R;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersAdapter;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.datapopulating.CSSProvider;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.util.AlphaUtil;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.util.ResizeUtil;
import com.pelnenix.uicomponents.loaders.PelnenixShimmer;

import java.lang.ref.WeakReference;

import javax.security.auth.Destroyable;

import mva3.adapter.ItemBinder;
import mva3.adapter.ItemViewHolder;

public class MathWebViewCellItemBinder extends
        ItemBinder<MathWebViewCellModel, MathWebViewCellItemBinder.MathWebViewViewHolder> implements Destroyable {

    /**
     * Delay in milliseconds, passed to postDelayed, between a render callback for non-cached
     * content and the view being revealed, so the shimmer stays on screen that much longer.
     */
    public static final int SHIMMER_DURATION = 500;
    /**
     * Fetched lazily on the first reveal and then reused in every error message; an empty value
     * means it has not been fetched yet.
     */
    String katex_version_name = "";

    /**
     * Held weakly so the binder does not keep the adapter alive; once the adapter is collected,
     * KaTeX errors are dropped.
     */
    private WeakReference<EcAnswersAdapter> weakAdapter;
    private Handler handler;
    private MathWebViewController mathWebViewController = new MathWebViewController();
    /**
     * Cache lookups here decide both the expected height and whether a render takes the
     * shimmer-and-delay path.
     */
    private MathWebViewCacheI mathCacheProvider;
    private Customization mathWebViewCustomization;

    public MathWebViewCellItemBinder(Context context, EcAnswersAdapter adapter) {
        this.mathCacheProvider = new MathWebViewRuntimeCache();
        mathWebViewController.setCacheProvider(mathCacheProvider);
        // The no-argument Handler binds to the looper of the thread that builds the binder, so
        // delayed reveals run on that thread.
        handler = new Handler();
        weakAdapter = new WeakReference<>(adapter);

        CSSProvider cssProvider = new CSSProvider();
        // Styles are read once here and then applied to every render through the same
        // Customization instance.
        String styles = cssProvider.getCssStyles(context);
        mathWebViewCustomization = new Customization.Builder().setStyles(styles).build();
    }

    @Override
    public void bindViewHolder(MathWebViewViewHolder holder, MathWebViewCellModel model) {
        // Reset comes first so that a reveal still pending for the previous model is removed and
        // the controller is asked to cancel that view's current render before new text is sent.
        prepareForRecycler(holder);
        // Sizing without animation gives the row its expected height right away, before any render
        // result arrives.
        updateMathWebViewSize(holder, model, false);
        updateMathWebViewText(holder, model);
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof MathWebViewCellModel;
    }

    @Override
    public MathWebViewViewHolder createViewHolder(ViewGroup parent) {
        return new MathWebViewViewHolder(inflate(parent, R.layout.qna_ec_webview_cell));
    }

    @Override
    public void destroy() {
        mathCacheProvider.clearCache();
        mathCacheProvider = null;

        mathWebViewController.destroy();
        mathWebViewController = null;

        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public int getSpanSize(int maxSpanCount) {
        // Returning the full span count makes each math cell take a whole row.
        return maxSpanCount;
    }

    private void clearRenderedDoneRunnable(MathWebViewViewHolder holder) {
        // Removing the pending runnable stops a delayed reveal posted for an earlier model from
        // running on a holder that has since been rebound.
        if (holder.renderedDoneRunnable != null) {
            handler.removeCallbacks(holder.renderedDoneRunnable);
            holder.renderedDoneRunnable = null;
        }
    }

    private int getMathWebViewCollapsedHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.qna_ec_math_webview_height_collapsed);
    }

    /**
     * Uses the larger of the cached rendered height and the collapsed dimension, so a cell never
     * shrinks below collapsed. For example, a cached height of 120 px with a collapsed height of
     * 200 px gives 200, while 350 px gives 350; an uncached id always gives the collapsed height.
     */
    private int getMathWebViewExpectedHeight(Context context, MathWebViewCellModel model) {
        int collapsedHeight = getMathWebViewCollapsedHeight(context);

        if (isMathWebViewCached(model.getCacheID())) {
            String cacheId = model.getCacheID();
            int maxCachedHeight = Math.max(
                    mathCacheProvider.getCachedRenderInfo(cacheId).getRenderedPixelHeight(),
                    collapsedHeight);
            return maxCachedHeight;
        }

        return collapsedHeight;
    }

    private void hideShimmerAnimation(MathWebViewViewHolder holder) {
        holder.pelnenixShimmer.hide();
    }

    private boolean isMathWebViewCached(String cacheId) {
        return mathCacheProvider.isCached(cacheId);
    }

    private void populateViewAfterWebViewRendered(MathWebViewViewHolder holder, MathWebViewCellModel model,
                                                  RenderInfo renderInfo, boolean requestLayout) {
        hideShimmerAnimation(holder);

        updateMathWebViewSize(holder, model, requestLayout);

        showMathWebView(holder);

        // The version is fetched before the error loop so every reported message carries it.
        getKatexVersionIfNeeded(holder);
        if (renderInfo.getKatexErrors() != null) {
            for (String katexError : renderInfo.getKatexErrors()) {
                // The adapter is looked up for each error, and errors are skipped silently if it
                // has been collected.
                EcAnswersAdapter adapter = weakAdapter.get();
                if (adapter != null) {
                    adapter.onKatexErrorFound("KatexVersion: " + katex_version_name + ", EC rendering error: " + katexError);
                }
            }
        }
    }

    private void getKatexVersionIfNeeded(MathWebViewViewHolder holder) {
        if (katex_version_name == null || katex_version_name.length() == 0) {
            // If any link in this chain is null, the version stays empty and the fetch is tried
            // again on the next reveal.
            if (holder != null && holder.mathWebView != null && holder.mathWebView.getConfig() != null && holder.mathWebView.getConfig().getHtmlProvider() != null && holder.pelnenixShimmer != null && holder.pelnenixShimmer.getContext() != null)
                katex_version_name = holder.mathWebView.getConfig().getHtmlProvider().getProviderVersion(holder.pelnenixShimmer.getContext());
        }
    }

    private void prepareForRecycler(MathWebViewViewHolder holder) {
        resetViewState(holder);
        mathWebViewController.cancelRendering(holder.mathWebView);
    }

    private void resetMathWebView(MathWebViewViewHolder holder) {
        // Making the view invisible and fully transparent means the fade started in
        // showMathWebView always begins from alpha 0.
        holder.mathWebView.setVisibility(View.INVISIBLE);
        holder.mathWebView.setAlpha(0f);

        // Cancelling running alpha and resize animations keeps an animation left over from a
        // previous bind from finishing on the new content.
        AlphaUtil.cancelAlphaAnimation(holder.mathWebView);
        ResizeUtil.cancelResizeAnimation(holder.mathWebView);
    }

    private void resetViewState(MathWebViewViewHolder holder) {
        resetMathWebView(holder);
        clearRenderedDoneRunnable(holder);
        // The shimmer starts hidden, and updateMathWebViewText shows it again only for uncached
        // content.
        hideShimmerAnimation(holder);
    }

    private void showMathWebView(MathWebViewViewHolder holder) {
        holder.mathWebView.setVisibility(View.VISIBLE);
        AlphaUtil.showViewAnimated(holder.mathWebView);
    }

    private void showShimmerAnimation(MathWebViewViewHolder holder) {
        holder.pelnenixShimmer.show();
    }

    private void updateMathWebViewSize(MathWebViewViewHolder holder, MathWebViewCellModel model,
                                       boolean requestLayout) {
        View webView = holder.mathWebView;
        int expectedHeight = getMathWebViewExpectedHeight(webView.getContext(), model);

        // An animated resize is used only when the height changes after the view has already been
        // laid out, which is the delayed reveal path.
        if (requestLayout) {
            ResizeUtil.resizeViewAnimated(webView, expectedHeight);
        } else {
            ResizeUtil.resizeView(webView, expectedHeight);
        }
    }

    private void updateMathWebViewText(MathWebViewViewHolder holder, MathWebViewCellModel model) {
        String cacheId = model.getCacheID();
        String htmlText = model.getHtmlText();

        // The cached state is sampled before rendering and fixed in the listener, so it alone
        // decides the delayed or immediate path when the render callback arrives.
        boolean notCached = !mathCacheProvider.isCached(cacheId);
        if (notCached) {
            showShimmerAnimation(holder);
        }

        CustomRenderListener renderListener = new CustomRenderListener(this, holder, model, notCached);

        // The same listener instance carries this holder and model, so the callback reveals the
        // content for the model bound at this moment.
        mathWebViewController.setInputText(
                htmlText, mathWebViewCustomization, holder.mathWebView, cacheId,
                renderListener);
    }

    public static class CustomRenderListener implements RenderListener {

        private WeakReference<MathWebViewCellItemBinder> weakBinder;
        private WeakReference<MathWebViewViewHolder> weakHolder;
        private MathWebViewCellModel model;
        private boolean isNotCached;

        private CustomRenderListener(MathWebViewCellItemBinder binder, MathWebViewViewHolder holder,
                                     MathWebViewCellModel model, boolean isNotCached) {
            weakBinder = new WeakReference<>(binder);
            weakHolder = new WeakReference<>(holder);
            this.model = model;
            this.isNotCached = isNotCached;
        }

        @Override
        public void onRendered(RenderInfo renderInfo) {
            MathWebViewCellItemBinder binder = weakBinder.get();
            MathWebViewViewHolder holder = weakHolder.get();

            // If either reference has been collected, the render result is ignored and nothing is
            // shown.
            if (binder == null || holder == null) {
                return;
            }

            dispatchRenderingDone(renderInfo, holder, binder, model, isNotCached);
        }
    }

    public static class MathWebViewViewHolder extends
            ItemViewHolder<MathWebViewCellModel> {
        MathWebView mathWebView;
        PelnenixShimmer pelnenixShimmer;
        /**
         * Pending delayed reveal for this holder, kept so that a reset or rebind can remove it
         * from the handler.
         */
        Runnable renderedDoneRunnable;

        public MathWebViewViewHolder(View itemView) {
            super(itemView);
            mathWebView = itemView.findViewById(R.id.webview);
            pelnenixShimmer = itemView.findViewById(R.id.pelnenix_shimmer);
        }
    }

    public static class RenderedDoneRunnable implements Runnable {
        /**
         * Delayed counterpart of the listener, holding the same weak references plus the render
         * result to apply when it runs.
         */
        private WeakReference<MathWebViewCellItemBinder> weakBinder;
        private WeakReference<MathWebViewViewHolder> weakHolder;
        private MathWebViewCellModel model;
        private RenderInfo renderInfo;

        private RenderedDoneRunnable(MathWebViewCellItemBinder binder, MathWebViewViewHolder holder,
                                     MathWebViewCellModel model, RenderInfo renderInfo) {
            weakBinder = new WeakReference<>(binder);
            weakHolder = new WeakReference<>(holder);
            this.model = model;
            this.renderInfo = renderInfo;
        }

        @Override
        public void run() {
            MathWebViewCellItemBinder binder = weakBinder.get();
            MathWebViewViewHolder holder = weakHolder.get();

            if (binder == null || holder == null) {
                return;
            }

            dispatchDelayedRenderDone(renderInfo, holder, binder, model);
        }
    }

    //region dispatch functions
    public static void dispatchDelayedRenderDone(RenderInfo renderInfo,
                                                 MathWebViewViewHolder holder, MathWebViewCellItemBinder binder,
                                                 MathWebViewCellModel model) {
        // Always takes the animated-resize path, because the view was already laid out at
        // collapsed or cached height when it was bound.
        binder.populateViewAfterWebViewRendered(holder, model, renderInfo, true);
    }

    public static void dispatchRenderingDone(RenderInfo renderInfo,
                                             MathWebViewViewHolder holder, MathWebViewCellItemBinder binder,
                                             MathWebViewCellModel model, boolean isNotCached) {
        binder.handleRenderingDone(holder, model, isNotCached, renderInfo);
    }

    private void handleRenderingDone(MathWebViewViewHolder holder, MathWebViewCellModel model,
                                     boolean isNotCached, RenderInfo renderInfo) {
        // Uncached content has just replaced the shimmer, so the reveal is delayed by
        // SHIMMER_DURATION; the runnable is stored on the holder so clearRenderedDoneRunnable can
        // cancel it if the holder is reset first.
        if (isNotCached) {
            holder.renderedDoneRunnable = new RenderedDoneRunnable(this,
                    holder, model, renderInfo);
            handler.postDelayed(holder.renderedDoneRunnable, SHIMMER_DURATION);
        } else {
            populateViewAfterWebViewRendered(holder, model, renderInfo, false);
        }
    }
    //endregion
}
