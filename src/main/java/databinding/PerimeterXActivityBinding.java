package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * The views of layout perimeter_x_activity that EvreRenActivity binds: the help button and the
 * message. Its root is the hierarchy they were inflated in.
 */
public final class PerimeterXActivityBinding {
  @NonNull
  public final TextView pxActionBtn;

  @NonNull
  public final TextView pxMsg;

  public PerimeterXActivityBinding(@NonNull TextView pxActionBtn, @NonNull TextView pxMsg) {
    this.pxActionBtn = pxActionBtn;
    this.pxMsg = pxMsg;
  }

  @NonNull
  public View getRoot() {
    return pxMsg.getRootView();
  }
}
