// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit;

import com.kaltura.playkit.player.PKTracks;

public class PlayerEvent implements PKEvent {
    public static class PlayheadUpdated extends PlayerEvent {
        public final long position;
        public final long bufferPosition;
        public final long duration;

        public PlayheadUpdated(long position, long bufferPosition, long duration) {
            this.position = position;
            this.bufferPosition = bufferPosition;
            this.duration = duration;
        }
    }

    public static class DurationChanged extends PlayerEvent {
        public final long duration;

        public DurationChanged(long duration) { this.duration = duration; }
    }

    public static class StateChanged extends PlayerEvent {
        public final PlayerState newState;
        public final PlayerState oldState;

        public StateChanged(PlayerState newState, PlayerState oldState) {
            this.newState = newState;
            this.oldState = oldState;
        }
    }

    public static class Error extends PlayerEvent {
        public final PKError error;

        public Error(PKError error) { this.error = error; }
    }

    public static class TracksAvailable extends PlayerEvent {
        public final PKTracks tracksInfo;

        public TracksAvailable(PKTracks tracksInfo) { this.tracksInfo = tracksInfo; }
    }

    public static class Playing extends PlayerEvent {}
    public static class Pause extends PlayerEvent {}
    public static class Ended extends PlayerEvent {}
    public static class CanPlay extends PlayerEvent {}

    public static final Class<PlayheadUpdated> playheadUpdated = PlayheadUpdated.class;
    public static final Class<DurationChanged> durationChanged = DurationChanged.class;
    public static final Class<StateChanged> stateChanged = StateChanged.class;
    public static final Class<Error> error = Error.class;
    public static final Class<TracksAvailable> tracksAvailable = TracksAvailable.class;
    public static final Class<Playing> playing = Playing.class;
    public static final Class<Pause> pause = Pause.class;
    public static final Class<Ended> ended = Ended.class;
    public static final Class<CanPlay> canPlay = CanPlay.class;
}
