/*
 * inflate parses activity_video_player with no parent, and the private constructor finds each view
 * by id on the root; the two included panels are found as LinearLayouts and wrapped in nested
 * bindings, which find their own child views the same way. No lookup is checked, so a view missing
 * from the layout leaves its field null, and a missing panel root makes the nested constructor
 * throw NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pelnenix.R;

/** Binding for activity_video_player (VideoPlayerActivity): the player, its loader and close button, the list under it, and the no-connection and change-plan panels. */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final StyledPlayerView playerView;
  @NonNull public final ProgressBar preparingVideoPlayer;
  @NonNull public final ImageButton closePlayerButton;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final NoInternetConnection noInternetConnection;
  @NonNull public final ChangeSubscriptionLayout changeSubscriptionLayout;

  private ActivityVideoPlayerBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.playerView = rootView.findViewById(R.id.player_view);
    this.preparingVideoPlayer = rootView.findViewById(R.id.preparing_video_player);
    this.closePlayerButton = rootView.findViewById(R.id.close_player_button);
    // The list field is named recyclerView but is looked up by the related_videos id.
    this.recyclerView = rootView.findViewById(R.id.related_videos);
    // findViewById is generic, so the found view is cast to LinearLayout on its way into the
    // nested constructor; a panel whose root is another type throws ClassCastException here.
    this.noInternetConnection = new NoInternetConnection(rootView.findViewById(R.id.no_internet_connection));
    this.changeSubscriptionLayout = new ChangeSubscriptionLayout(rootView.findViewById(R.id.change_subscription_layout));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast expects the layout's root to be a ConstraintLayout.
    return new ActivityVideoPlayerBinding((ConstraintLayout) inflater.inflate(R.layout.activity_video_player, null, false));
  }

  /** The no-connection panel: its retry button. */
  public static final class NoInternetConnection implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final Button retryButton;

    /**
     * Package-private: only the outer binding builds it, from the panel root it found.
     */
    NoInternetConnection(LinearLayout rootView) {
      this.rootView = rootView;
      this.retryButton = rootView.findViewById(R.id.retry_button);
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }

  /** The change-plan panel: the video's thumbnail. */
  public static final class ChangeSubscriptionLayout implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView thumbnail;

    ChangeSubscriptionLayout(LinearLayout rootView) {
      this.rootView = rootView;
      this.thumbnail = rootView.findViewById(R.id.thumbnail);
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }
}
