// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.kaltura.playkit.PKEvent;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.PKMediaFormat;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.PlayerEvent;
import com.kaltura.playkit.PlayerState;
import java.util.ArrayList;
import java.util.List;

/** The player that PlayKitManager.loadPlayer hands out: no video, only its state and events. */
public class PlayerStandIn implements Player {
    private static final class Registration {
        final Object groupId;
        final Class<?> type;
        final PKEvent.Listener<PKEvent> listener;

        Registration(Object groupId, Class<?> type, PKEvent.Listener<PKEvent> listener) {
            this.groupId = groupId;
            this.type = type;
            this.listener = listener;
        }
    }

    private final View view;
    private final List<Registration> registrations = new ArrayList<>();
    /**
     * The format passed to setPreferredMediaFormat is ignored here, unlike PlayKit, which uses it
     * to choose among the media's sources.
     */
    private final Settings settings = new Settings() {
        @Override
        public Settings setPreferredMediaFormat(PKMediaFormat format) { return this; }
    };
    private PKMediaConfig mediaConfig;
    private PlayerState state = PlayerState.IDLE;
    private long position;
    private boolean playing;

    public PlayerStandIn(Context context) { view = new FrameLayout(context); }

    @Override
    public Settings getSettings() { return settings; }

    /**
     * Sends its state changes, duration, tracks and CanPlay at once, inside this call, with zero
     * duration and no tracks; PlayKit sends these as the media loads.
     */
    @Override
    public void prepare(PKMediaConfig mediaConfig) {
        this.mediaConfig = mediaConfig;
        position = mediaConfig.getStartPosition() == null ? 0 : mediaConfig.getStartPosition();
        setState(PlayerState.LOADING);
        send(new PlayerEvent.DurationChanged(getDuration()));
        send(new PlayerEvent.TracksAvailable(new PKTracks(new ArrayList<>())));
        setState(PlayerState.READY);
        send(new PlayerEvent.CanPlay());
    }

    @Override
    public void play() {
        if (mediaConfig == null || playing) return;
        playing = true;
        send(new PlayerEvent.Playing());
    }

    @Override
    public void pause() {
        if (!playing) return;
        playing = false;
        send(new PlayerEvent.Pause());
    }

    @Override
    public void replay() {
        seekTo(0);
        play();
    }

    @Override
    public void seekTo(long position) {
        this.position = Math.max(0, position);
        send(new PlayerEvent.PlayheadUpdated(this.position, this.position, getDuration()));
    }

    @Override
    public long getCurrentPosition() { return position; }

    @Override
    public long getBufferedPosition() { return position; }

    /** The length of the media: unknown (0), as this stand-in loads none. */
    @Override
    public long getDuration() { return 0; }

    @Override
    public boolean isPlaying() { return playing; }

    @Override
    public void changeTrack(String uniqueId) {}

    @Override
    public View getView() { return view; }

    @Override
    public void onApplicationPaused() { pause(); }

    @Override
    public void onApplicationResumed() {}

    @Override
    public void destroy() {
        playing = false;
        registrations.clear();
        mediaConfig = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends PKEvent> void addListener(Object groupId, Class<E> type, PKEvent.Listener<E> listener) {
        registrations.add(new Registration(groupId, type, (PKEvent.Listener<PKEvent>) (PKEvent.Listener<?>) listener));
    }

    @Override
    public void removeListeners(Object groupId) { registrations.removeIf(r -> r.groupId == groupId); }

    private void setState(PlayerState newState) {
        PlayerState old = state;
        state = newState;
        send(new PlayerEvent.StateChanged(newState, old));
    }

    /** Hands [event] to each listener registered for its type. */
    public void send(PKEvent event) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (r.type.isInstance(event)) r.listener.onEvent(event);
        }
    }
}
