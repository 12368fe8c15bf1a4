package com.pelnenix.tutors;

import com.pelnenix.services.analytics.TutorsAnalytics;
import com.pelnenix.tutors.api.TutorsAPI;

/**
 * Sets the activity's own fields; the component sets the inherited ones first.
 */
public final class TutorsListActivity_MembersInjector {
  /**
   * Assigns the field directly, so TutorsListActivity.tutorsAPI must stay non-private.
   */
  public static void injectTutorsAPI(TutorsListActivity instance, TutorsAPI tutorsAPI) {
    instance.tutorsAPI = tutorsAPI;
  }

  public static void injectTutorsAnalytics(TutorsListActivity instance,
      TutorsAnalytics tutorsAnalytics) {
    instance.tutorsAnalytics = tutorsAnalytics;
  }
}
