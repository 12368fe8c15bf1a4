package com.pelnenix.math_webview.cache;

import com.pelnenix.math_webview.MathWebView;
import com.pelnenix.math_webview.RenderInfo;

/**
 * Keeps what a MathWebView rendered, by cache ID, so the same content can be shown again at once.
 */
public interface MathWebViewCacheI {
    void clearCache();

    RenderInfo getCachedRenderInfo(String cacheID);

    boolean isCached(String cacheID);

    void putViewToCache(MathWebView view, RenderInfo renderInfo, String cacheID);
}
