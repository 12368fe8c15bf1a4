/*
 * Runs Hilt member injection for the barcode scanner wrapper activity once the activity's context
 * becomes available. The activity's injected flag makes the first call inject and every later call
 * do nothing.
 */
package bookpickersupport;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnenix.feature.bookpicker.screens.BarcodeScannerWrapperActivity;
import com.pelnenix.feature.bookpicker.screens.BarcodeScannerWrapperActivity_GeneratedInjector;
import com.pelnenix.feature.bookpicker.screens.Hilt_BarcodeScannerWrapperActivity;

/**
 * Injects the activity the first time a context becomes available.
 */
public final class BarcodeScannerContextListener implements OnContextAvailableListener {
  public final Hilt_BarcodeScannerWrapperActivity activity;

  public BarcodeScannerContextListener(Hilt_BarcodeScannerWrapperActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_BarcodeScannerWrapperActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before injecting; the casts need the component to implement the injector
      // and the instance to be a BarcodeScannerWrapperActivity.
      activity.injected = true;
      ((BarcodeScannerWrapperActivity_GeneratedInjector) activity.generatedComponent()).injectBarcodeScannerWrapperActivity((BarcodeScannerWrapperActivity) activity);
    }
  }
}
