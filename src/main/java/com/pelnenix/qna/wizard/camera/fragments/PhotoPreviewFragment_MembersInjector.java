/*
 * Dagger members injector for PhotoPreviewFragment. Each call to injectMembers gets an EventBus
 * from its provider and passes it to the fragment via EventBusInjector.
 */
package com.pelnenix.qna.wizard.camera.fragments;

import com.pelnenix.sdk.foundations.EventBusInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PhotoPreviewFragment_MembersInjector implements MembersInjector<PhotoPreviewFragment> {
  private final Provider<EventBus> eventBusProvider;

  public PhotoPreviewFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PhotoPreviewFragment> create(Provider<EventBus> eventBusProvider) {
      return new PhotoPreviewFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(PhotoPreviewFragment instance) {
    // The provider is queried again on every injection.
    EventBusInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
