/*
 * Fills a RotateImageFragment's members: each injectMembers call fetches an EventBus from the
 * provider and passes it, together with the fragment, to EventBusInjector.injectEventBus.
 */
package com.pelnenix.qna.wizard.camera.fragments;

import com.pelnenix.sdk.foundations.EventBusInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RotateImageFragment_MembersInjector implements MembersInjector<RotateImageFragment> {
  private final Provider<EventBus> eventBusProvider;

  public RotateImageFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<RotateImageFragment> create(Provider<EventBus> eventBusProvider) {
    return new RotateImageFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(RotateImageFragment instance) {
    // get() is called on every injection, so whether fragments share one bus depends on how that
    // provider is scoped.
    EventBusInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
