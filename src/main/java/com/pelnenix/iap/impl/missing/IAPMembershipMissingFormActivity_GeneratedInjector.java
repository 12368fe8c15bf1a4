/*
 * The component is cast to this interface in inject() to fill the form activity's fields.
 */
package com.pelnenix.iap.impl.missing;

public interface IAPMembershipMissingFormActivity_GeneratedInjector {
  void injectIAPMembershipMissingFormActivity(
      IAPMembershipMissingFormActivity iAPMembershipMissingFormActivity);
}
