package videotracking

/** A user's action on the video player's playback. */
enum class PlaybackAction { PLAY, PAUSE, STOP, REPLAY }
