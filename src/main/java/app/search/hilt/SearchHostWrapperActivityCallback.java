/*
 * Injects a SearchHostWrapperActivity through its generated component when the activity's context
 * becomes available, at most once per activity. It reads and sets the activity's shared injected
 * flag, so another injection path that checks the flag also skips.
 */
package app.search.hilt;

import android.content.Context;

import com.pelnenix.feature.search.impl.core.base.ui.Hilt_SearchHostWrapperActivity;
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity;

public final class SearchHostWrapperActivityCallback implements androidx.activity.contextaware.OnContextAvailableListener {
   public final Hilt_SearchHostWrapperActivity activity;

   public SearchHostWrapperActivityCallback(Hilt_SearchHostWrapperActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      // The flag is set before the inject call. The cast fails unless the activity is a
      // SearchHostWrapperActivity.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((SearchHostWrapperActivityComponent)this.activity.generatedComponent()).injectSearchHostWrapperActivity((SearchHostWrapperActivity)this.activity);
      }
   }
}
