package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout kill_switch (R.layout.kill_switch), as KillSwitchActivity binds them: the
 * root RelativeLayout (also its container field), the dismiss button, the progress bar and the
 * web view.
 */
public final class KillSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dismissImageView;

  @NonNull
  public final RelativeLayout killSwitchContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  public KillSwitchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dismissImageView,
      @NonNull RelativeLayout killSwitchContainer, @NonNull ProgressBar progress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.dismissImageView = dismissImageView;
    this.killSwitchContainer = killSwitchContainer;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
