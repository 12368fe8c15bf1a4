package com.pelnenix.sdk.foundations;

import android.net.Uri;

/**
 * What PelnenixActivity reads from its launching intent: the deep link's parts (parsed is true when
 * there was one) and the web and animation extras. -1 marks an absent animation extra.
 */
public class DeepLinkData {
    public Uri uri;
    public String host;
    public String firstPathSegment;
    public String url;
    public boolean showWebControls;
    public boolean supportsLandscape;
    public boolean parsed;
    public int enterAnimation = -1;
    public int exitAnimation = -1;
    public boolean showUrlInBar = true;
    public boolean showProgressBar;
}
