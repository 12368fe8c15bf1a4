// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit.player;

public class TextTrack {
    private final String uniqueId;
    private final String label;

    public TextTrack(String uniqueId, String label) {
        this.uniqueId = uniqueId;
        this.label = label;
    }

    public String getUniqueId() { return uniqueId; }

    public String getLabel() { return label; }
}
