/*
 * Contract the sheet's component implements so the base class can inject a sheet.
 */
package com.pelnenix.paq.PaQWidget;

public interface PAQWidgetFeatureIntroductionBottomSheet_GeneratedInjector {
    void injectPAQWidgetFeatureIntroductionBottomSheet(PAQWidgetFeatureIntroductionBottomSheet paqWidgetFeatureIntroductionBottomSheet);
}
