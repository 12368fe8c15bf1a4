/*
 * Fills a MonitoredFragment's event bus field from a single provider, which is queried once per
 * injectMembers call.
 */
package com.pelnenix.qna.wizard.camera.PhotoEditTools;

import com.pelnenix.sdk.foundations.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MonitoredFragment_MembersInjector implements MembersInjector<MonitoredFragment> {
  private final Provider<EventBus> eventBusProvider;

  public MonitoredFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MonitoredFragment> create(Provider<EventBus> eventBusProvider) {
    return new MonitoredFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(MonitoredFragment instance) {
    // Hands the event bus to the base fragment layer's injector. MonitoredFragment itself declares
    // no injected fields.
    FragmentMembersInjector.inject(instance, eventBusProvider.get());
  }
}
