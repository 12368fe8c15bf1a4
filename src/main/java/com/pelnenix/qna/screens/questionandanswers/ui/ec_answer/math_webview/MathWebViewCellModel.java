/*
 * Immutable pair of a cache key and the HTML to render; the binder uses the key for cache lookups
 * and to tag the render request.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.math_webview;

import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.common.ECCellModel;

public class MathWebViewCellModel implements ECCellModel {
    private String cacheID;
    private String htmlText;

    public MathWebViewCellModel(String cacheID, String htmlText) {
        this.cacheID = cacheID;
        this.htmlText = htmlText;
    }

    public String getCacheID() {
        return cacheID;
    }

    public String getHtmlText() {
        return htmlText;
    }
}
