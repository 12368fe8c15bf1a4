/*
 * Keeps RenderInfo objects in an in-memory HashMap keyed by cache ID for as long as the instance
 * lives. The view passed to putViewToCache is not stored, and a later put with the same ID
 * replaces the earlier entry.
 */
package com.pelnenix.math_webview.cache;

import com.pelnenix.math_webview.MathWebView;
import com.pelnenix.math_webview.RenderInfo;

import java.util.HashMap;
import java.util.Map;

public class MathWebViewRuntimeCache implements MathWebViewCacheI {
    Map<String, RenderInfo> renderInfoCache = new HashMap<>();

    @Override
    public void clearCache() {
        renderInfoCache.clear();
    }

    @Override
    public RenderInfo getCachedRenderInfo(String cacheID) {
        return renderInfoCache.get(cacheID);
    }

    @Override
    public boolean isCached(String cacheID) {
        // True only when a non-null RenderInfo is stored, so an ID mapped to null counts as not
        // cached.
        return getCachedRenderInfo(cacheID) != null;
    }

    @Override
    public void putViewToCache(MathWebView view, RenderInfo renderInfo, String cacheID) {
        renderInfoCache.put(cacheID, renderInfo);
    }
}
