package com.pelnenix.videos.ui.videoplayer.view;

/**
 * Hilt_VideoPlayerActivity casts its generated component to this type to inject the activity.
 */
public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
