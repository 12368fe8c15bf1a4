/*
 * Declares the one method a component uses to inject RecsWidgetFragment's members.
 */
package recswidgetui;

public interface RecsWidgetFragment_GeneratedInjector {
    void injectRecsWidgetFragment(RecsWidgetFragment recsWidgetFragment);
}
