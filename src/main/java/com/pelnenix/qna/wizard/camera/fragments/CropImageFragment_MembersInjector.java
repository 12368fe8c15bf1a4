/*
 * Dagger members injector for CropImageFragment. On each injectMembers call it fetches an EventBus
 * from the provider and hands it to the fragment through EventBusInjector.
 */
package com.pelnenix.qna.wizard.camera.fragments;

import com.pelnenix.sdk.foundations.EventBusInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CropImageFragment_MembersInjector implements MembersInjector<CropImageFragment> {
  private final Provider<EventBus> eventBusProvider;

  public CropImageFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CropImageFragment> create(Provider<EventBus> eventBusProvider) {
      return new CropImageFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(CropImageFragment instance) {
    // The provider is queried on every injection.
    EventBusInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
