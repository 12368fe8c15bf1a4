// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit.player;

import java.util.List;

public class PKTracks {
    private final List<TextTrack> textTracks;

    public PKTracks(List<TextTrack> textTracks) { this.textTracks = textTracks; }

    public List<TextTrack> getTextTracks() { return textTracks; }
}
