/*
 * Holds a QnA body in two forms: setContent stores content after passing it through
 * Utils.formatHtmlBodyForQna, so getContent returns the formatted value, while textContent is
 * stored unchanged.
 */
package com.pelnenix.qna_old.search.api;

import com.pelnenix.utils.Utils;

public class QNAContent {


    private String content;

    private String textContent;

    public String getContent() {
        return content;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setContent(String content) {
        this.content = Utils.formatHtmlBodyForQna(content);
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
