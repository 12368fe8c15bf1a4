/*
 * Dagger factory that builds an AdobeCampaignMessageExtractor. The application Context comes from
 * the provider, and member injection runs after construction. Each call to get returns a new
 * instance.
 */
package com.pelnenix.pushnotifications.messageextractors;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdobeCampaignMessageExtractor_Factory implements Factory<AdobeCampaignMessageExtractor> {
  private final MembersInjector<AdobeCampaignMessageExtractor> membersInjector;

  private final Provider<Context> appContextProvider;

  public AdobeCampaignMessageExtractor_Factory(MembersInjector<AdobeCampaignMessageExtractor> membersInjector, Provider<Context> appContextProvider) {  
    // These checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AdobeCampaignMessageExtractor get() {  
    AdobeCampaignMessageExtractor instance = new AdobeCampaignMessageExtractor(appContextProvider.get());
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AdobeCampaignMessageExtractor> create(MembersInjector<AdobeCampaignMessageExtractor> membersInjector, Provider<Context> appContextProvider) {  
    return new AdobeCampaignMessageExtractor_Factory(membersInjector, appContextProvider);
  }
}
