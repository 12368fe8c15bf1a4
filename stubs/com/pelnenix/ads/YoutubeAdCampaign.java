package com.pelnenix.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the free trial's video-ad campaign (FreeTrialService's video variant: watching a YouTube ad earns a free
 * item). Ad services are not rebuilt: no ad is shown, and a campaign reports an error, which the trial's modal shows.
 */
public class YoutubeAdCampaign {
    public interface YoutubeAdCampaignListener {
        void onConsumeFreeItem();

        void onCampaignError();
    }

    public void startCampaign(Activity activity, YoutubeAdCampaignListener listener) {
        listener.onCampaignError();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
    }
}
