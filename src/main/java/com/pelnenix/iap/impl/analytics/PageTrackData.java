/*
 * Holds a page name, module name and parameter list for page tracking, with no setters; the
 * two-argument constructor sets the module name to an empty string instead of null.
 */
package com.pelnenix.iap.impl.analytics;

import java.util.List;

public class PageTrackData {

    private final String pageName;
    private final String moduleName;
    private final List<String> parameters;

    public PageTrackData(String pageName, String moduleName,List<String> parameters) {
        this.pageName = pageName;
        this.moduleName = moduleName;
        // The list reference is stored as given, so changes the caller later makes to it show
        // through getParameters.
        this.parameters = parameters;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getPageName() {
        return pageName;
    }

    public List<String> getParameters() {
        return parameters;
    }
    public PageTrackData(String pageName,List<String> parameters) {
        this.pageName = pageName;
        this.moduleName = "";
        this.parameters = parameters;
    }

}
