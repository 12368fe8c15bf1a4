/*
 * Two constants, each holding a fixed short name that getModuleName returns.
 */
package com.pelnenix.app;

public enum AdobeModules {
    QNA("qa"),
    TBS("tbs");

    private final String moduleName;
    AdobeModules(String moduleName){
        this.moduleName = moduleName;
    }

    public String getModuleName() {return moduleName;}
}
