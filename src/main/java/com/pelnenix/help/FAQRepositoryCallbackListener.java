/*
 * Callbacks for an FAQ load: a start notice, then the fetched categories.
 */
package com.pelnenix.help;

public interface FAQRepositoryCallbackListener {
    void onResponse(FAQCategory[] questionList);
    void onStartDownload();
}
