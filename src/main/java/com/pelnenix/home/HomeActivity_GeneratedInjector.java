/*
 * Component entry point that fills a HomeActivity's injected fields.
 */
package com.pelnenix.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
