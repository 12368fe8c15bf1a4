// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit.plugins.kava;

public enum KavaEvents {
    PLAY_REQUEST, PLAY, RESUME, PAUSE, REPLAY, SEEK, CAPTIONS, ERROR,
    PLAY_REACHED_25_PERCENT, PLAY_REACHED_50_PERCENT, PLAY_REACHED_75_PERCENT, PLAY_REACHED_100_PERCENT
}
