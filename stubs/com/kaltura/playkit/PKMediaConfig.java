// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit;

public class PKMediaConfig {
    private PKMediaEntry mediaEntry;
    private Long startPosition;

    public PKMediaConfig setMediaEntry(PKMediaEntry mediaEntry) {
        this.mediaEntry = mediaEntry;
        return this;
    }

    public PKMediaEntry getMediaEntry() { return mediaEntry; }

    public PKMediaConfig setStartPosition(Long startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public Long getStartPosition() { return startPosition; }
}
