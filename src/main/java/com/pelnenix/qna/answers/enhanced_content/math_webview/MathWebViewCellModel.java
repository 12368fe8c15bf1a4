/*
 * Holds the HTML to render in a math web view cell, together with the cache ID that
 * MathWebViewCellItemBinder uses to look up its rendered height.
 */
package com.pelnenix.qna.answers.enhanced_content.math_webview;

import com.pelnenix.qna.answers.enhanced_content.common.ECCellModel;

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
