/*
 * Tracks one ViewHolder per MathWebView, stored in the view's tag, and routes each render through
 * a CustomRenderListener that holds only weak references. setInputText records the caller's
 * listener and cache ID in the holder, and installs a fresh wrapper bound to that call's ID. When
 * the cached HTML is present, it is shown instead of the raw text. When the render finishes, the
 * wrapper reaches handleRenderingDone, which stores the result in the optional cache provider and
 * forwards it to the caller's listener. cancelRendering and destroy break these links, and destroy
 * also tears down every view still reachable.
 */
package com.pelnenix.math_webview.controller;

import com.pelnenix.math_webview.BodyStyle;
import com.pelnenix.math_webview.Customization;
import com.pelnenix.math_webview.MathWebView;
import com.pelnenix.math_webview.R;
import com.pelnenix.math_webview.RenderInfo;
import com.pelnenix.math_webview.RenderListener;
import com.pelnenix.math_webview.cache.MathWebViewCacheI;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MathWebViewController {
    /**
     * Weak references let holders be collected along with their views, and destroy walks whatever
     * is still alive.
     */
    private List<WeakReference<ViewHolder>> weakHolders = new ArrayList<>();
    private MathWebViewCacheI cacheProvider;

    /**
     * Holds the controller, holder and view only weakly, so a pending render never keeps them
     * alive. If any of them has been collected, the result is dropped.
     */
    public static class CustomRenderListener implements RenderListener {
        private WeakReference<MathWebViewController> weakController;
        private WeakReference<ViewHolder> weakHolder;
        private String cacheId;
        WeakReference<MathWebView> weakMathWebView;

        /**
         * Private, so only setInputText creates wrappers, each capturing the cache ID of that
         * call.
         */
        private CustomRenderListener(MathWebViewController controller, ViewHolder holder, String cacheID, MathWebView view) {
            this.weakController = new WeakReference<>(controller);
            this.weakHolder = new WeakReference<>(holder);
            this.cacheId = cacheID;
            this.weakMathWebView = new WeakReference<>(view);
        }

        @Override
        public void onRendered(RenderInfo renderInfo) {
            MathWebViewController controller = weakController.get();
            MathWebView mathWebView = weakMathWebView.get();
            ViewHolder viewHolder = weakHolder.get();
            if (controller != null && mathWebView != null && viewHolder != null) {
                dispatchRenderingDone(controller, viewHolder, cacheId, mathWebView, renderInfo);
            }
        }
    }

    private int getViewHolderId() {
        return R.id.MathJax;
    }

    public static void dispatchRenderingDone(MathWebViewController controller, ViewHolder holder, String cacheID, MathWebView view, RenderInfo renderInfo) {
        controller.handleRenderingDone(holder, cacheID, view, renderInfo);
    }

    /**
     * Each wrapper carries the ID it was created with, while holder.cacheId is the latest one. If
     * a view is given ID "a" and then "b" before "a" finishes, the late "a" result returns here
     * without caching or notifying. A wrapper created with a null ID skips this check: it caches
     * nothing but still forwards to the current listener.
     */
    private void handleRenderingDone(ViewHolder holder, String cacheID, MathWebView view, RenderInfo renderInfo) {
        if (cacheID != null && !cacheID.equals(holder.cacheId)) {
            return; // Avoid override by a previously initialized wrapped listener.
        }

        if (cacheProvider != null && cacheID != null) {
            // Past the check above, holder.cacheId equals cacheID, so the result is stored under
            // the ID of the request that produced it.
            cacheProvider.putViewToCache(view, renderInfo, holder.cacheId);
        }
        if (holder.originalRenderListener != null) {
            holder.originalRenderListener.onRendered(renderInfo);
        }
    }

    /**
     * Per-view state kept in the view tag. It also keeps a strong reference to the current wrapper
     * listener, which the wrapper itself never holds.
     */
    public static class ViewHolder {
        RenderListener originalRenderListener;
        RenderListener wrapperRenderListener;
        WeakReference<MathWebView> weakMathWebView;
        String cacheId;
    }

    public void setCacheProvider(MathWebViewCacheI cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public void setInputText(String text, MathWebView view, String cacheID, RenderListener renderListener) {
        setInputText(text,null, view, cacheID, renderListener);
    }

    public void setInputText(String text, Customization customizationParams, MathWebView view, String cacheID, RenderListener renderListener) {
        int viewTagId = getViewHolderId();
        ViewHolder holder = (ViewHolder) view.getTag(viewTagId);
        // Reusing the holder already in the tag keeps one holder per view across repeated calls.
        // Only new holders are added to the list destroy walks.
        if (holder == null) {
            holder = new ViewHolder();
            weakHolders.add(new WeakReference<>(holder));
        }
        view.setTag(viewTagId, holder);
        // A new wrapper is made on every call, so stale renders are told apart by the ID each
        // wrapper captured.
        CustomRenderListener wrapperRenderListener = new CustomRenderListener(this, holder, cacheID, view);
        view.setRenderListener(wrapperRenderListener);

        holder.originalRenderListener = renderListener;
        holder.wrapperRenderListener = wrapperRenderListener;
        holder.cacheId = cacheID;
        holder.weakMathWebView = new WeakReference<>(view);

        String textToBeDisplayed = text;

        // On a hit, the cached rendered HTML replaces the input. If the cached entry has null
        // HTML, the original text is used.
        if (cacheProvider != null && cacheID != null && cacheProvider.isCached(cacheID)) {
            String cachedTextToBeDisplayed = cacheProvider.getCachedRenderInfo(cacheID).getRenderedHtmlContent();
            if (cachedTextToBeDisplayed != null) {
                textToBeDisplayed = cachedTextToBeDisplayed;
            }
        }

        view.setInputText(textToBeDisplayed, customizationParams , R.color.horizon_neutral_900, R.color.horizon_neutral_000,false, BodyStyle.NORMAL);
    }

    /**
     * Only the caller's listener is dropped. If a result still arrives, it can be cached when IDs
     * match, but nobody is notified.
     */
    public void cancelRendering(MathWebView view) {
        ViewHolder viewHolder = (ViewHolder) view.getTag(getViewHolderId());
        if (viewHolder != null) {
            viewHolder.originalRenderListener = null;
        }
        view.cancelRendering();
    }

    /**
     * Ends the controller's use: the holder list itself is set to null, so this comes after all
     * setInputText calls. Each live view is destroyed before its tag is cleared.
     */
    public void destroy() {
        for (WeakReference<ViewHolder> holderRef : weakHolders) {
            ViewHolder holder = holderRef.get();
            if (holder != null) {
                holder.originalRenderListener = null;
                holder.wrapperRenderListener = null;
                MathWebView view = holder.weakMathWebView.get();
                if (view != null) {
                    view.destroy();
                    view.setTag(getViewHolderId(), null);
                }
            }
        }
        weakHolders.clear();
        weakHolders = null;
        cacheProvider = null;
    }
}
