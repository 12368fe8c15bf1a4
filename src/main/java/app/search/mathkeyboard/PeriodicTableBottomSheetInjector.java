/*
 * Declares the one call PeriodicTableBottomSheetBase makes to inject a PeriodicTableBottomSheet.
 */
package app.search.mathkeyboard;

public interface PeriodicTableBottomSheetInjector {
  void injectPeriodicTableBottomSheet(com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableBottomSheet fragment);
}
