// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit.providers.ovp;

import com.kaltura.playkit.PKError;
import com.kaltura.playkit.PKMediaEntry;
import com.kaltura.playkit.providers.base.OnMediaLoadCompletion;
import com.kaltura.playkit.providers.base.ResultElement;

/** Hands on the entry it is given as the loaded media (there is no server to ask), given a session token (ks). */
public class KalturaOvpMediaProvider {
    private final String baseUrl;
    private final Integer partnerId;
    private final String ks;
    private String entryId;
    private boolean cancelled;

    public KalturaOvpMediaProvider(String baseUrl, Integer partnerId, String ks) {
        this.baseUrl = baseUrl;
        this.partnerId = partnerId;
        this.ks = ks;
    }

    public KalturaOvpMediaProvider setEntryId(String entryId) {
        this.entryId = entryId;
        return this;
    }

    /** Drops a load that has not completed: its completion is not called. */
    public void cancel() {
        cancelled = true;
    }

    public void load(OnMediaLoadCompletion completion) {
        if (cancelled) return;
        completion.onComplete(entryId == null
                ? new ResultElement<>(null, new PKError("no entry id"))
                : ks == null || ks.isEmpty() ? new ResultElement<>(null, new PKError("no session (ks)"))
                : new ResultElement<>(new PKMediaEntry(entryId), null));
    }
}
