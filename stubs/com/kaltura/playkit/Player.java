// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit;

import android.view.View;

public interface Player {
    interface Settings {
        Settings setPreferredMediaFormat(PKMediaFormat format);
    }

    Settings getSettings();

    void prepare(PKMediaConfig mediaConfig);

    void play();

    void pause();

    void replay();

    void seekTo(long position);

    long getCurrentPosition();

    long getBufferedPosition();

    long getDuration();

    boolean isPlaying();

    void changeTrack(String uniqueId);

    View getView();

    void onApplicationPaused();

    void onApplicationResumed();

    void destroy();

    <E extends PKEvent> void addListener(Object groupId, Class<E> type, PKEvent.Listener<E> listener);

    void removeListeners(Object groupId);
}
