package com.pelnenix.sdk.kermit.inject;

import com.pelnenix.mobileapi.CheckoutPagePresenter;
import com.pelnenix.mobileapi.navtopage.NavPageCheckout;
import com.pelnenix.sdk.kermit.PayPalNativeActivity;
import com.pelnenix.sdk.kermit.plugins.CordovaAuthenticationPlugin;
import com.pelnenix.sdk.kermit.plugins.CordovaContestAuthenticationPlugin;
import com.pelnenix.sdk.kermit.plugins.CordovaLoggingPlugin;
import com.pelnenix.sdk.kermit.plugins.CordovaSharePlugin;
import com.pelnenix.sdk.kermit.KermitFragment;
import com.pelnenix.sdk.kermit.KermitManager;
import com.pelnenix.sdk.kermit.KermitWebView;
import com.pelnenix.sdk.kermit.LightKermitWebView;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Injector for plugins
 * so that they can use properties from SDK
 */
@Singleton
@Component(modules = {KermitModule.class})
public interface KermitInjector {
    // MODULES mirrors the modules named in @Component. @Singleton on this component lets the
    // module's @Singleton bindings live once per injector.
    Class<?>[] MODULES = {KermitModule.class};
    // Every injectable type needs its own overload here. Adding a type means adding a method, so
    // that Dagger generates member injection for it.
    void inject(KermitManager target);
    void inject(CordovaSharePlugin pelnenixCordovaSharePlugin);
    void inject(CordovaLoggingPlugin pelnenixCordovaLoggingPlugin);
    void inject(CordovaAuthenticationPlugin pelnenixCordovaAuthenticationPlugin);
    void inject(LightKermitWebView lightKermitWebView);
    void inject(KermitWebView fragment);
    void inject(KermitFragment kermitFragment);
    void inject(CordovaContestAuthenticationPlugin pelnenixCordovaContestAuthenticationPlugin);
    void inject(PayPalNativeActivity payPalNativeActivity);
    void inject(CheckoutPagePresenter presenter);
    void inject(NavPageCheckout navPage);
}
